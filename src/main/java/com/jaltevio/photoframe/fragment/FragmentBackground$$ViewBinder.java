/*
 * Binds the two RecyclerViews of a background fragment's view to its fields by id, failing if
 * either view is absent, and clears both fields again on unbind.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photoframe.R;

public class FragmentBackground$$ViewBinder<T extends FragmentBackground> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hlv_color, "field 'hlvColor'");
    target.hlvColor = finder.castView(view, R.id.hlv_color, "field 'hlvColor'");
    view = finder.findRequiredView(source, R.id.hlv_texutre, "field 'hlvTexture'");
    target.hlvTexture = finder.castView(view, R.id.hlv_texutre, "field 'hlvTexture'");
  }

  /**
   * Only drops the references; adapters and listeners already set on the views are left as they
   * are.
   */
  @Override public void unbind(final T target) {
    target.hlvColor = null;
    target.hlvTexture = null;
  }
}
