/*
 * initView creates the adapter but posts PhotoDetailLayoutRunnable, so the grid is given its
 * adapter only when its width can be read. showPhotos fills the adapter and reapplies the restored
 * scroll offset, while onSaveInstanceState records the grid's live offset for the next restore.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.adapter.PhotoGridAdapter;
import com.jaltevio.photoframe.model.PhotoItem;
import com.common.fragment.v4.BaseFragment;

import java.util.List;

/**
 * Shows one group's photos in a grid and reports taps by photo path; keeps the grid's vertical
 * scroll across recreation.
 */
public class PhotoDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.gridview_group_photo_detail)
    GridView gridView;

    /**
     * Created in initView and attached to the grid later by the posted runnable, so showPhotos may
     * fill it before the grid holds it.
     */
    PhotoGridAdapter adapter;

    PhotoDetailListener listener;

    /**
     * Offset read from saved state; stays 0 on a fresh start.
     */
    private int scrollY = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_group_detail;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        adapter = new PhotoGridAdapter(getActivity());
        gridView.post(new PhotoDetailLayoutRunnable(this));
        gridView.setOnItemClickListener(this);
        if (savedInstanceState != null) {
            restoreScrollPosition(savedInstanceState);
        }
    }

    public void setListener(PhotoDetailListener listener) {
        this.listener = listener;
    }

    public void showPhotos(List<PhotoItem> list) {
        adapter.setItems(list);
        // scrollY is only set from saved state, so each call scrolls back to that same offset
        // (e.g. 480), not to where the user last was.
        gridView.scrollTo(0, scrollY);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // The listener receives the photo path at the position.
            listener.onPhotoClick(adapter.getItemPath(position));
        }
    }

    private void restoreScrollPosition(Bundle savedInstanceState) {
        scrollY = savedInstanceState.getInt("scrollY");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the grid's current offset, not the scrollY field, so the next restore matches
        // where the user left off.
        outState.putInt("scrollY", gridView.getScrollY());
    }
}
