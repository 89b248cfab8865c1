/*
 * initView creates the adapter, posts PhotoGroupLayoutRunnable to size and attach it, and restores
 * the first visible row and the selected index. refreshPhotos attaches the adapter, clamps the
 * selection, posts PhotoGroupSelectRunnable to scroll back and pushes the selected group's photos.
 * Taps in onItemClick move the selection and push again, and onSaveInstanceState keeps both
 * positions.
 */
package com.jaltevio.photoframe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.adapter.BucketAdapter;
import com.jaltevio.photoframe.media.loader.PhotoLoader;
import com.common.fragment.v4.BaseFragment;

/**
 * Lists photo groups from PhotoLoader.buckets, marks one as selected and sends that group's photos
 * to the listener.
 */
public class PhotoGroupFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.listview_group_photo)
    ListView listView;

    BucketAdapter adapter;

    private PhotoGroupListener listener;

    /**
     * First visible row to restore; read from saved state and applied later by
     * PhotoGroupSelectRunnable, which refreshPhotos posts.
     */
    int firstPosition = 0;

    /**
     * Selected group index; one restored past the end of PhotoLoader.buckets falls back to the
     * first group.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_group;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        listView.setOnItemClickListener(this);
        adapter = new BucketAdapter(getActivity());
        listView.post(new PhotoGroupLayoutRunnable(this));
        if (savedInstanceState != null) {
            firstPosition = savedInstanceState.getInt("firstPosition");
            currentPosition = savedInstanceState.getInt("currentPosition");
        }
    }

    public void setListener(PhotoGroupListener listener) {
        this.listener = listener;
    }

    public void refreshPhotos() {
        // Attaching here too means the list has the adapter even if the posted layout runnable has
        // not run yet.
        listView.setAdapter(adapter);
        // With no buckets, no selection is set, no scroll is restored and the listener is not
        // called.
        if (PhotoLoader.buckets.size() > 0) {
            // For example, a restored index of 5 with only 3 loaded groups resets to 0.
            if (currentPosition >= PhotoLoader.buckets.size()) {
                currentPosition = 0;
            }
            adapter.setSelectedPosition(currentPosition);
            // Posted so that setSelection runs later on the UI thread, after this call and the new
            // adapter are in place.
            listView.post(new PhotoGroupSelectRunnable(this));
            if (listener != null) {
                listener.onPhotosChanged(PhotoLoader.buckets.get(currentPosition).getPhotos());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentPosition = position;
        adapter.setSelectedPosition(position);
        // Tapping the group that is already selected sends its photos again; repeats are not
        // filtered out.
        if (listener != null) {
            listener.onPhotosChanged(PhotoLoader.buckets.get(position).getPhotos());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("firstPosition", listView.getFirstVisiblePosition());
        // Saves the adapter's selection, which refreshPhotos and onItemClick set together with
        // currentPosition.
        outState.putInt("currentPosition", adapter.getSelectedPosition());
    }
}
