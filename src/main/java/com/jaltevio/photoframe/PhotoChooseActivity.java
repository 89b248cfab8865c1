/*
 * Runs photo choosing with three fragments found in the layout. The group and detail fragments
 * take this activity as their listener. Photo lists reported through onPhotosChanged go to the
 * detail fragment, and file paths reported through onPhotoClick are added to the selected
 * fragment. Loading is started through PhotoLoader with a handler, and the banner uses the base
 * adView so the base class handles its lifecycle.
 */
package com.jaltevio.photoframe;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.jaltevio.photoframe.fragment.PhotoDetailFragment;
import com.jaltevio.photoframe.fragment.PhotoDetailListener;
import com.jaltevio.photoframe.fragment.PhotoGroupFragment;
import com.jaltevio.photoframe.fragment.PhotoGroupListener;
import com.jaltevio.photoframe.fragment.PhotoSelectedFragment;
import com.jaltevio.photoframe.media.loader.PhotoLoader;
import com.jaltevio.photoframe.model.PhotoItem;
import com.common.ads.AdHelper;
import com.google.android.gms.ads.AdView;
import com.umeng.channel.GoogleAdEnableCheckUtils;

import java.util.List;

public class PhotoChooseActivity extends BaseAdMobActivity implements PhotoGroupListener, PhotoDetailListener {

    private FragmentManager fragmentManager;
    PhotoGroupFragment photoGroupFragment;
    private PhotoDetailFragment photoDetailFragment;
    private PhotoSelectedFragment photoSelectedFragment;
    private Handler handler;

    @Override
    public void onPhotoClick(String filePath) {
        // Each clicked path is passed on unchanged; this method does no filtering for duplicates
        // or nulls.
        photoSelectedFragment.addPhoto(filePath);
    }

    @Override
    public void onPhotosChanged(List<PhotoItem> photoItems) {
        photoDetailFragment.showPhotos(photoItems);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_photo_choose;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        adView = findViewById(R.id.adView);

        // The handler is tied to the looper of the thread running initVariable, the main thread.
        // Its messages are therefore processed only after initVariable returns and the fragment
        // fields below are set, even though loading starts first.
        handler = new Handler(new PhotoChooseHandlerCallback(this));
        PhotoLoader.load(this, handler);

        fragmentManager = getSupportFragmentManager();
        photoGroupFragment = (PhotoGroupFragment) fragmentManager.findFragmentById(R.id.fragment_photogroup);
        photoDetailFragment = (PhotoDetailFragment) fragmentManager.findFragmentById(R.id.fragment_photo_detail);
        photoSelectedFragment = (PhotoSelectedFragment) fragmentManager.findFragmentById(R.id.fragment_photo_selectd);

        // Only the group and detail fragments get a listener; the selected fragment is only
        // written to through addPhoto.
        photoGroupFragment.setListener(this);
        photoDetailFragment.setListener(this);

        if (GoogleAdEnableCheckUtils.isShowMiddleAd(getApplicationContext())) {
            AdHelper.loadBanner(adView);
        }
    }
}
