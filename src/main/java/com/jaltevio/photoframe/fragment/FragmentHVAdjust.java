/*
 * Shows a horizontal and a vertical adjust row, each an icon plus a SeekBar, and reports user
 * drags on either bar to an HVAdjustListener. initView picks the rows to show from the first
 * repository frame whose type equals the photo count, then centres both bars. setHAdjustVisible
 * and setVAdjustVisible can change that later and keep the flags in step.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Bind;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.data.FrameRepository;
import com.jaltevio.photoframe.model.CollageModel;
import com.common.fragment.v4.BaseFragment;

public class FragmentHVAdjust extends BaseFragment implements SeekBar.OnSeekBarChangeListener{

    @Bind(R.id.img_h_adjust)
    ImageView imgHAdjust;

    @Bind(R.id.img_v_adjust)
    ImageView imgVAdjust;

    @Bind(R.id.sb_h_adjust)
    SeekBar sbHAdjust;

    @Bind(R.id.sb_v_adjust)
    SeekBar sbVAdjust;

    /**
     * Mirror the rows' visibility, so isAdjustable() can answer without reading the views.
     */
    private boolean hAdjustVisible = false;
    private boolean vAdjustVisible = false;

    private HVAdjustListener listener;

    public FragmentHVAdjust(){
        super();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hv_adjust;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        sbHAdjust.setOnSeekBarChangeListener(this);
        sbVAdjust.setOnSeekBarChangeListener(this);
        view.findViewById(R.id.btn_hide_fragment).setOnClickListener(new HVAdjustBackListener(this));
        int nType = FrameResources.photoPaths.size();
        // get(0) throws when the repository holds no frame of this type, and the rows follow this
        // first frame rather than whichever frame the editor shows later.
        CollageModel frame = FrameRepository.getInstance().getFramesByType(nType).get(0);
        setHAdjustVisible(frame.isHorizontalAdjustable());
        setVAdjustVisible(frame.isVerticalAdjustable());
        // Runs after visibility is set; the listener hears nothing, because these changes do not
        // come from the user.
        resetProgress();
    }

    public void setListener(HVAdjustListener listener){
        this.listener = listener;
    }

    public void setHAdjustVisible(boolean visible){
        if (visible){
            imgHAdjust.setVisibility(View.VISIBLE);
            sbHAdjust.setVisibility(View.VISIBLE);
            hAdjustVisible = true;
        }else{
            hAdjustVisible = false;
            imgHAdjust.setVisibility(View.GONE);
            sbHAdjust.setVisibility(View.GONE);
        }
    }

    public void setVAdjustVisible(boolean visible){
        if (visible){
            imgVAdjust.setVisibility(View.VISIBLE);
            sbVAdjust.setVisibility(View.VISIBLE);
            vAdjustVisible = true;
        }else{
            imgVAdjust.setVisibility(View.GONE);
            sbVAdjust.setVisibility(View.GONE);
            vAdjustVisible = false;
        }
    }

    public boolean isAdjustable(){
        // True when at least one row is shown; both flags are false until initView or a setter
        // runs.
        return hAdjustVisible | vAdjustVisible;
    }

    public void resetProgress(){
        // 50 is the centre while the bars keep the default maximum of 100.
        sbVAdjust.setProgress(50);
        sbHAdjust.setProgress(50);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags reach the listener, so resetProgress and other changes made in code are not
        // reported; the raw progress is passed on.
        if (fromUser){
            switch (seekBar.getId()){
                case R.id.sb_h_adjust:
                    if (null != listener){
                        listener.onHorizontalAdjust(progress);
                    }
                    break;
                case R.id.sb_v_adjust:
                    if (null != listener){
                        listener.onVerticalAdjust(progress);
                    }
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
