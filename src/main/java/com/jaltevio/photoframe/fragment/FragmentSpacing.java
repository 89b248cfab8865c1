/*
 * Shows a seek bar and forwards each progress value to an optional SpacingListener. A hide button
 * closes the panel by sending a back press to the host activity through SpacingBackListener.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Bind;

import com.jaltevio.photoframe.R;
import com.common.fragment.v4.BaseFragment;

public class FragmentSpacing extends BaseFragment implements SeekBar.OnSeekBarChangeListener {

    @Bind(R.id.sb_spacing)
    SeekBar sbSpacing;

    /**
     * Optional; while null, progress changes are dropped rather than queued.
     */
    private SpacingListener listener;

    public void setListener(SpacingListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spacing;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        sbSpacing.setOnSeekBarChangeListener(this);
        contentView.findViewById(R.id.btn_hide_fragment).setOnClickListener(new SpacingBackListener(this));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reports every change, including ones made in code where fromUser is false, so the
        // listener also sees programmatic updates.
        if (listener != null) {
            listener.onSpacingChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
