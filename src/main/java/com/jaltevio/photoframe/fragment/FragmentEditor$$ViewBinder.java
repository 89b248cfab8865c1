/*
 * Binds the editor fragment's frame container by id to its absoluteLayout field, failing if that
 * view is absent, and clears the field on unbind.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photoframe.R;

public class FragmentEditor$$ViewBinder<T extends FragmentEditor> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.absoluteLayout_frames, "field 'absoluteLayout'");
    target.absoluteLayout = finder.castView(view, R.id.absoluteLayout_frames, "field 'absoluteLayout'");
  }

  @Override public void unbind(final T target) {
    target.absoluteLayout = null;
  }
}
