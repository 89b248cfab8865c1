/*
 * Wires the frame fragment's view. It binds the frame list and the five ratio buttons to fields by
 * id, and gives each of those buttons, plus the hide button, a click listener built from this
 * binder and the target. A view that is absent makes the bind fail. On unbind the six fields are
 * cleared, while the click listeners stay on their views.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jaltevio.photoframe.R;

public class FragmentFrame$$ViewBinder<T extends FragmentFrame> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_frames, "field 'hlvFrames'");
    target.hlvFrames = finder.castView(view, R.id.listview_frames, "field 'hlvFrames'");
    // One lookup serves both the field and the listener of a button, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.btn_ratio_1_1, "field 'btnRatio_1_1' and method 'onClick'");
    target.btnRatio_1_1 = finder.castView(view, R.id.btn_ratio_1_1, "field 'btnRatio_1_1'");
    view.setOnClickListener(new FrameRatio1x1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ratio_2_3, "field 'btnRatio_2_3' and method 'onClick'");
    target.btnRatio_2_3 = finder.castView(view, R.id.btn_ratio_2_3, "field 'btnRatio_2_3'");
    view.setOnClickListener(new FrameRatio2x3ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ratio_3_2, "field 'btnRatio_3_2' and method 'onClick'");
    target.btnRatio_3_2 = finder.castView(view, R.id.btn_ratio_3_2, "field 'btnRatio_3_2'");
    view.setOnClickListener(new FrameRatio3x2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ratio_3_4, "field 'btnRatio_3_4' and method 'onClick'");
    target.btnRatio_3_4 = finder.castView(view, R.id.btn_ratio_3_4, "field 'btnRatio_3_4'");
    view.setOnClickListener(new FrameRatio3x4ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_ratio_4_3, "field 'btnRatio_4_3' and method 'onClick'");
    target.btnRatio_4_3 = finder.castView(view, R.id.btn_ratio_4_3, "field 'btnRatio_4_3'");
    view.setOnClickListener(new FrameRatio4x3ClickListener(this, target));
    // The hide button has no field, so it is looked up only for its listener and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_hide_fragment, "method 'onClick'");
    view.setOnClickListener(new FrameHideClickListener(this, target));
  }

  @Override public void unbind(final T target) {
    target.hlvFrames = null;
    target.btnRatio_1_1 = null;
    target.btnRatio_2_3 = null;
    target.btnRatio_3_2 = null;
    target.btnRatio_3_4 = null;
    target.btnRatio_4_3 = null;
  }
}
