/*
 * Binds the two adjust icons and the two adjust SeekBars of the adjust fragment to their fields by
 * id, failing if any of the four views is absent. Unbind sets all four fields back to null and
 * leaves the views themselves untouched.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photoframe.R;

public class FragmentHVAdjust$$ViewBinder<T extends FragmentHVAdjust> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The icon and the bar of a row are bound separately, and the fragment shows and hides them as
    // a pair.
    view = finder.findRequiredView(source, R.id.img_h_adjust, "field 'imgHAdjust'");
    target.imgHAdjust = finder.castView(view, R.id.img_h_adjust, "field 'imgHAdjust'");
    view = finder.findRequiredView(source, R.id.img_v_adjust, "field 'imgVAdjust'");
    target.imgVAdjust = finder.castView(view, R.id.img_v_adjust, "field 'imgVAdjust'");
    view = finder.findRequiredView(source, R.id.sb_h_adjust, "field 'sbHAdjust'");
    target.sbHAdjust = finder.castView(view, R.id.sb_h_adjust, "field 'sbHAdjust'");
    view = finder.findRequiredView(source, R.id.sb_v_adjust, "field 'sbVAdjust'");
    target.sbVAdjust = finder.castView(view, R.id.sb_v_adjust, "field 'sbVAdjust'");
  }

  @Override public void unbind(final T target) {
    target.imgHAdjust = null;
    target.imgVAdjust = null;
    target.sbHAdjust = null;
    target.sbVAdjust = null;
  }
}
