/*
 * Stores MainActivity's logo and app-name views in its fields and connects five clickable views to
 * listener objects built with this binder and the activity. Every lookup goes through
 * findRequiredView, so a view missing from the layout fails binding with the description naming
 * the field or method.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The logo view is looked up once and used both for the imgLogo field and for its click
    // listener.
    view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'");
    view.setOnClickListener(
      new MainLogoClickListener(this, target));
    // tvAppName is bound as a field only; it gets no listener.
    target.tvAppName = finder.castView(finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'");
    view = finder.findRequiredView(source, R.id.ll_btn_more_apps, "method 'onClick'");
    view.setOnClickListener(
      new MainMoreAppsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_play, "method 'onClick'");
    view.setOnClickListener(
      new MainPlayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_about, "method 'onClick'");
    view.setOnClickListener(
      new MainAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_btn_rating, "method 'onClick'");
    view.setOnClickListener(
      new MainRatingClickListener(this, target));
  }

  /**
   * Only the two fields are cleared; the click listeners set in bind stay on their views.
   */
  public void unbind(T target) {
    target.imgLogo = null;
    target.tvAppName = null;
  }
}
