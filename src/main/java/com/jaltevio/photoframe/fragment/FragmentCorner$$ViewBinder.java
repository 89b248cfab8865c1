/*
 * Binds the corner SeekBar to its field by id, failing if the view is absent, and sets the field
 * back to null on unbind.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photoframe.R;

public class FragmentCorner$$ViewBinder<T extends FragmentCorner> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sb_corner, "field 'sbCorner'");
    target.sbCorner = finder.castView(view, R.id.sb_corner, "field 'sbCorner'");
  }

  @Override public void unbind(final T target) {
    target.sbCorner = null;
  }
}
