/*
 * Holds the selected-photo strip and a play button. Paths arrive through addPhoto, and play hands
 * the selected paths to the collage screen, or shows a toast when none are selected.
 */
package com.jaltevio.photoframe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.jaltevio.photoframe.CollageActivity;
import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.widght.SelectedPhotoList;
import com.common.util.ToastUtils;
import com.common.fragment.v4.BaseFragment;

import java.util.ArrayList;

public class PhotoSelectedFragment extends BaseFragment implements View.OnClickListener {

    private SelectedPhotoList selectedPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_selected;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.linearlayout_photo_selected);
        // The panel wraps the layout's LinearLayout and owns the selection that addPhoto and
        // getSelectedPaths use; initView must run before addPhoto, or selectedPanel is still null.
        selectedPanel = new SelectedPhotoList(getActivity().getApplicationContext(), linearLayout);
    }

    @Override
    @OnClick({R.id.btn_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play:
                ArrayList<String> names = selectedPanel.getSelectedPaths();
                if (names.size() > 0) {
                    Intent intent = new Intent(getActivity().getApplicationContext(), CollageActivity.class);
                    // Paths reach CollageActivity through the static FrameResources.photoPaths
                    // rather than intent extras, so the field must be set before startActivity.
                    FrameResources.photoPaths = names;
                    startActivity(intent);
                } else {
                    ToastUtils.show(getActivity().getApplicationContext(), R.string.str_photo_frame_selected_one_photo);
                }
                break;
        }
    }

    public void addPhoto(String path) {
        selectedPanel.addPhoto(path);
    }

}
