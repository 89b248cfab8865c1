/*
 * Lets the user pick a collage frame from a horizontal list and switch between five aspect ratios.
 * A ratio button marks itself as the only selected one, passes the new ratio to the FrameCallback,
 * then animates the adapter's ratio toward it in fifteen steps posted on a Handler. The list shows
 * the repository's frames whose type equals the photo count, and the hide button goes back through
 * the activity.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.adapter.FrameAdapter;
import com.jaltevio.photoframe.data.FrameRepository;
import com.jaltevio.photoframe.decoration.DividerDecoration;
import com.jaltevio.photoframe.model.AspectRatio;
import com.jaltevio.photoframe.model.CollageModel;
import com.common.fragment.v4.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FragmentFrame extends BaseFragment {

    @Bind(R.id.listview_frames)
    RecyclerView hlvFrames;

    @Bind(R.id.btn_ratio_1_1)
    Button btnRatio_1_1;

    @Bind(R.id.btn_ratio_2_3)
    Button btnRatio_2_3;

    @Bind(R.id.btn_ratio_3_2)
    Button btnRatio_3_2;

    @Bind(R.id.btn_ratio_3_4)
    Button btnRatio_3_4;

    @Bind(R.id.btn_ratio_4_3)
    Button btnRatio_4_3;

    FrameAdapter frameAdapter;
    /**
     * Public and also settable through setListener; while it is null, ratio changes are not
     * reported.
     */
    public FrameCallback listener;
    /**
     * Static, so every instance shares it; applyRatio sets it to 0 before each animation starts.
     */
    static int animationStep = 0;

    public FragmentFrame(){
        super();
    }

    /**
     * Clears all five buttons before selecting btn, so at most one stays selected; null leaves
     * none selected.
     */
    private void resetRatioSelection(View btn){
        btnRatio_1_1.setSelected(false);
        btnRatio_2_3.setSelected(false);
        btnRatio_3_2.setSelected(false);
        btnRatio_3_4.setSelected(false);
        btnRatio_4_3.setSelected(false);
        if (null != btn){
            btn.setSelected(true);
        }
    }

    private void applyRatio(AspectRatio aspectRatio){
        // The callback gets the final ratio immediately, before any animation step runs.
        if (null != listener){
            listener.setAspectRatio(aspectRatio);
        }
        animationStep = 0;
        // move from the current ratio to the new one in 15 steps
        AspectRatio current = frameAdapter.getAspectRatio();
        // Each step is one fifteenth of the gap between the target and the ratio the adapter
        // reports now, taken per dimension.
        final float stepX = (aspectRatio.width - current.width) / 15;
        final float stepY = (aspectRatio.height - current.height) / 15;
        // The Handler is bound to the calling thread, which is the main thread when the call comes
        // from onClick, so the runnable runs there.
        final Handler handler = new Handler();
        handler.post(new RatioAnimationRunnable(this,stepX,stepY,handler,aspectRatio));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frame;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        frameAdapter = new FrameAdapter(getActivity().getApplicationContext());

        // set select frame
        hlvFrames.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        hlvFrames.addItemDecoration(new DividerDecoration(getResources().getDimensionPixelSize(R.dimen.divider_space)));
        hlvFrames.setAdapter(frameAdapter);
        frameAdapter.setListener(new FrameSelectionListener(this));

        // set default
        resetRatioSelection(btnRatio_1_1);

        // The frame type is the count of photo paths, the same lookup the editor uses for its
        // first frame.
        int nType = FrameResources.photoPaths.size();
        List<CollageModel> collages = FrameRepository.getInstance().getFramesByType(nType);
        // Items are set last. The 1:1 default only marks the button and never calls applyRatio, so
        // no callback or animation runs at start.
        frameAdapter.setItems(collages);
    }

    public void setListener(FrameCallback listener){
        this.listener = listener;
    }

    @OnClick({R.id.btn_ratio_1_1,R.id.btn_hide_fragment,R.id.btn_ratio_2_3
            ,R.id.btn_ratio_3_2,R.id.btn_ratio_4_3,R.id.btn_ratio_3_4})
    public void onClick(View v) {
        // Each ratio case marks its button, applies the ratio, then logs an analytics event named
        // after the button id; the hide case only goes back through the activity.
        switch (v.getId()){
            case R.id.btn_ratio_1_1:
                resetRatioSelection(v);
                applyRatio(new AspectRatio(1,1));
                MobclickAgent.onEvent(getActivity().getApplicationContext(),"btn_ratio_1_1");
                break;
            case R.id.btn_ratio_2_3:
                resetRatioSelection(v);
                applyRatio(new AspectRatio(2,3));
                MobclickAgent.onEvent(getActivity().getApplicationContext(),"btn_ratio_2_3");
                break;
            case R.id.btn_ratio_3_2:
                resetRatioSelection(v);
                applyRatio(new AspectRatio(3,2));
                MobclickAgent.onEvent(getActivity().getApplicationContext(),"btn_ratio_3_2");
                break;
            case R.id.btn_ratio_3_4:
                resetRatioSelection(v);
                applyRatio(new AspectRatio(3,4));
                MobclickAgent.onEvent(getActivity().getApplicationContext(),"btn_ratio_3_4");
                break;
            case R.id.btn_ratio_4_3:
                resetRatioSelection(v);
                applyRatio(new AspectRatio(4,3));
                MobclickAgent.onEvent(getActivity().getApplicationContext(),"btn_ratio_4_3");
                break;
            case R.id.btn_hide_fragment:
                getActivity().onBackPressed();
                break;
        }
    }
}
