/*
 * Binds the spacing fragment's seek bar field from the layout by id, and nulls that field again on
 * unbind.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevio.photoframe.R;

public class FragmentSpacing$$ViewBinder<T extends FragmentSpacing> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming field 'sbSpacing', when the layout has no sb_spacing
        // view.
        view = finder.findRequiredView(source, R.id.sb_spacing, "field 'sbSpacing'");
        target.sbSpacing = finder.castView(view, R.id.sb_spacing, "field 'sbSpacing'");
    }

    @Override public void unbind(T target) {
        target.sbSpacing = null;
    }
}
