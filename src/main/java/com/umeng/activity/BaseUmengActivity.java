package com.umeng.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.activity.BaseActivity;
import com.common.util.metadata.MetaDataUtils;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.push.PushManager;

public abstract class BaseUmengActivity extends BaseActivity {
    public final static String WEB_URL = "web_url";
    public final static String APP_URL = "app_url";
    protected GoogleApiClient googleApiClient;

    protected String getActivityTitle() {
        return "";
    }

    private String getAppUrl() {
        return MetaDataUtils.getMetaData(this, APP_URL);
    }

    private String getWebUrl() {
        return MetaDataUtils.getMetaData(this, WEB_URL);
    }

    /**
     * Indexing runs only when a subclass enables support and also provides a title and both URLs
     * in metadata.
     */
    private boolean isAppIndexEnable() {
        boolean enable = false;
        if (isSupportAppIndexing()) {
            if (!TextUtils.isEmpty(getWebUrl()) && !TextUtils.isEmpty(getAppUrl()) && !TextUtils.isEmpty(getActivityTitle())) {
                enable = true;
            }
        }
        return enable;
    }

    protected boolean isSupportAppIndexing() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Push starts on every creation of a subclass activity, before the indexing client is
        // built.
        PushManager.startPush(this, false);
        PushManager.onAppStart(this);
        if (isAppIndexEnable()) {
            // The client exists only when this returns true; onStart builds it for a title that
            // is given only after this.
            googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check is re-evaluated here, so a title given after onCreate builds the client now.
        if (isAppIndexEnable()) {
            if (googleApiClient == null) {
                googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            }
            googleApiClient.connect();
            Action action = Action.newAction(
                    Action.TYPE_VIEW,
                    getActivityTitle(),
                    Uri.parse(getWebUrl()),
                    Uri.parse(getAppUrl())
            );
            AppIndex.AppIndexApi.start(googleApiClient, action);
        }
    }

    @Override
    protected void onStop() {
        // The end call is made before disconnect and before super.onStop, while the client is
        // still connected; a title given only after onStart has no client to end.
        if (isAppIndexEnable() && googleApiClient != null) {
            Action action = Action.newAction(
                    Action.TYPE_VIEW,
                    getActivityTitle(),
                    Uri.parse(getWebUrl()),
                    Uri.parse(getAppUrl())
            );
            AppIndex.AppIndexApi.end(googleApiClient, action);
            googleApiClient.disconnect();
        }
        super.onStop();

    }
}
