/*
 * Shows a corner-size SeekBar and a hide button. The fragment listens to the bar itself and passes
 * each progress value on to the CornerSizeListener set through setListener.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Bind;

import com.jaltevio.photoframe.R;
import com.common.fragment.v4.BaseFragment;

public class FragmentCorner extends BaseFragment implements SeekBar.OnSeekBarChangeListener{

    @Bind(R.id.sb_corner)
    SeekBar sbCorner;

    /**
     * Null until setListener is called.
     */
    private CornerSizeListener listener;

    public FragmentCorner() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corner;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        sbCorner.setOnSeekBarChangeListener(this);

        // hide button
        view.findViewById(R.id.btn_hide_fragment).setOnClickListener(new CornerBackListener(this));
    }

    public void setListener(CornerSizeListener listener){
        this.listener = listener;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so changes made in code are forwarded too; with no listener set,
        // the value is dropped.
        if (null != listener){
            listener.onCornerSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
