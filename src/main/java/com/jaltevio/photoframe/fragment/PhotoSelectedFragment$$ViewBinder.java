/*
 * Wires the play button to the fragment's onClick through a debounced listener; no fields are
 * bound, so unbind has nothing to clear.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevio.photoframe.R;

public class PhotoSelectedFragment$$ViewBinder<T extends PhotoSelectedFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws when btn_play is missing from the layout.
        view = finder.findRequiredView(source, R.id.btn_play, "method 'onClick'");
        view.setOnClickListener(
                new PhotoSelectedClickListener(
                        this, target
                )
        );
    }

    @Override public void unbind(T target) {
    }
}
