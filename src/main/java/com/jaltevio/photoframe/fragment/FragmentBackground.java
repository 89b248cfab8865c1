/*
 * Shows two horizontal pickers, one of colours and one of textures, plus a hide button, all set up
 * in initView once the views are bound. Each picker's listener and the hide button's listener are
 * built with this fragment, which holds the callback handed in through setCallback.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.adapter.BackgroundAdapter;
import com.jaltevio.photoframe.adapter.ColorAdapter;
import com.jaltevio.photoframe.decoration.DividerDecoration;
import com.common.fragment.v4.BaseFragment;

public class FragmentBackground extends BaseFragment {

    @Bind(R.id.hlv_color)
    RecyclerView hlvColor;

    @Bind(R.id.hlv_texutre)
    RecyclerView hlvTexture;

    private ColorAdapter colorAdapter;

    private BackgroundAdapter textureAdapter;

    /**
     * Stays null until setCallback is called.
     */
    BackgroundValueListener callback;

    public FragmentBackground(){
        super();
    }

    public void setCallback(BackgroundValueListener callback){
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_background;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The adapters get the application context, so they hold no reference to the activity.
        colorAdapter = new ColorAdapter(getActivity().getApplicationContext());
        textureAdapter = new BackgroundAdapter(getActivity().getApplicationContext());

        // set select color
        hlvColor.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // Both lists use the same dimension resource for the gap between items.
        hlvColor.addItemDecoration(new DividerDecoration(getResources().getDimensionPixelSize(R.dimen.divider_space)));
        hlvColor.setAdapter(colorAdapter);
        colorAdapter.setListener(new BackgroundColorListener(this));

        // set select texture
        hlvTexture.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        hlvTexture.addItemDecoration(new DividerDecoration(getResources().getDimensionPixelSize(R.dimen.divider_space)));
        hlvTexture.setAdapter(textureAdapter);
        textureAdapter.setListener(new BackgroundTextureListener(this));

        // hide button
        view.findViewById(R.id.btn_hide_fragment).setOnClickListener(new BackgroundBackListener(this));
    }
}
