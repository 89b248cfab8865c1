/*
 * Connects the nine clickable views of the collage screen to listener objects, each built with
 * this binder and the target activity. It binds no fields, so unbind has nothing to clear.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CollageActivity$$ViewBinder<T extends CollageActivity> implements ViewBinder<T> {
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding when the id is not in the inflated layout, and the
    // description string names the onClick method in that error. Each view is looked up once and
    // gets its own listener instance.
    view = finder.findRequiredView(source, R.id.btn_back_album, "method 'onClick'");
    view.setOnClickListener(
      new CollageBackAlbumClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(
      new CollageSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new CollageShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_promotion, "method 'onClick'");
    view.setOnClickListener(
      new CollagePromotionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_frame, "method 'onClick'");
    view.setOnClickListener(
      new CollageFramePanelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_hv_adjust, "method 'onClick'");
    view.setOnClickListener(
      new CollageHVAdjustPanelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_spacing, "method 'onClick'");
    view.setOnClickListener(
      new CollageSpacingPanelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_corner, "method 'onClick'");
    view.setOnClickListener(
      new CollageCornerPanelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_background, "method 'onClick'");
    view.setOnClickListener(
      new CollageBackgroundPanelClickListener(this, target));
  }

  /**
   * Left empty because bind stores no references on the target.
   */
  public void unbind(T target) {
  }
}
