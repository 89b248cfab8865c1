/*
 * Shows the about screen: the app's icon, name and version, plus rows for the website, sharing,
 * promotions and rating, all routed to one onClick. Whether the app runs in China decides which
 * share rows appear, what link shareApp appends and which rating page opens. Each handled click
 * performs its action and then logs a named event through MobclickAgent.
 */
package com.jaltevio.promotion;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.market.RatingUtils;
import com.common.share.ShareUtils;
import com.common.util.ToastUtils;
import com.common.app.AppUtils;
import com.umeng.activity.BaseUmengActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;

public class AboutActivity extends BaseUmengActivity implements View.OnClickListener {

    private ImageView appIconView;
    private TextView appNameView;
    private TextView appVersionView;

    private void bindViews() {
        appIconView = findViewById(R.id.img_app_icon);
        appNameView = findViewById(R.id.tv_app_name);
        appVersionView = findViewById(R.id.tv_app_version);
    }

    /**
     * Only this path sets listeners on the weibo and weixin rows, so outside China their ids never
     * reach onClick.
     */
    private void showShareEntries() {
        findViewById(R.id.rl_about_weibo).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_about_weixin).setVisibility(View.VISIBLE);

        findViewById(R.id.view_line_about_weibo).setVisibility(View.VISIBLE);
        findViewById(R.id.view_line_about_weixin).setVisibility(View.VISIBLE);

        findViewById(R.id.rl_about_weibo).setOnClickListener(this);
        findViewById(R.id.rl_about_weixin).setOnClickListener(this);
    }

    /**
     * Hides the rows and their divider lines and leaves their listeners unset.
     */
    private void hideShareEntries() {
        findViewById(R.id.rl_about_weibo).setVisibility(View.GONE);
        findViewById(R.id.rl_about_weixin).setVisibility(View.GONE);
        findViewById(R.id.view_line_about_weibo).setVisibility(View.GONE);
        findViewById(R.id.view_line_about_weixin).setVisibility(View.GONE);
    }

    /**
     * Formats the app name into the share string, then appends the website in China or the market
     * link elsewhere.
     */
    public void shareApp() {
        String appName = AppUtils.getAppName(getApplicationContext());
        String shareContent = "";
        try {
            shareContent = MessageFormat.format(getString(R.string.str_share_content), appName);
            if (AppUtils.isRunInChina(getApplicationContext())) {
                shareContent += (" " + PromotionConfig.websiteUrl);
            } else {
                shareContent += (" " + RatingUtils.getAppMarketUrl(getApplicationContext()));
            }
        } catch (Exception e) {
            // An exception keeps whatever text was built so far: empty if formatting failed, or
            // the formatted text without a link if only the link failed. The share still goes out
            // either way.
            e.printStackTrace();
        }
        ShareUtils.shareText(this, shareContent);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // Views are looked up here, so this must run after the layout from getContentViewResId is
        // in place.
        bindViews();

        findViewById(R.id.rl_about_website).setOnClickListener(this);
        findViewById(R.id.rl_about_share).setOnClickListener(this);
        findViewById(R.id.rl_about_promotion).setOnClickListener(this);
        findViewById(R.id.rl_about_rating).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);

        // 根据渠道不同，中国渠道有更多的分享入口
        if (AppUtils.isRunInChina(getApplicationContext())) {
            showShareEntries();
        } else {
            hideShareEntries();
        }

        appIconView.setImageDrawable(AppUtils.getAppIcon(getApplicationContext()));
        appNameView.setText(AppUtils.getAppName(getApplicationContext()));
        appVersionView.setText(AppUtils.getVersionName(getApplicationContext()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            // The event is still logged after onBackPressed, because closing the screen does not
            // stop this method.
            onBackPressed();
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_back");
        } else if (id == R.id.rl_about_weibo) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PromotionConfig.weiboUrl)));
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_weibo");
        } else if (id == R.id.rl_about_weixin) {
            // Copies the id to the clipboard rather than opening an app, and confirms with a
            // toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(PromotionConfig.weixinId);
            ToastUtils.show(getApplicationContext(), R.string.str_about_weixin_copy);
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_weixin");
        } else if (id == R.id.rl_about_website) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PromotionConfig.websiteUrl)));
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_website");
        } else if (id == R.id.rl_about_share) {
            shareApp();
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_share");
        } else if (id == R.id.rl_about_rating) {
            // China builds open a different rating page from the one used in other regions.
            if (AppUtils.isRunInChina(getApplicationContext())) {
                RatingUtils.openChinaRatingPage(this);
            } else {
                RatingUtils.openRatingPage(this);
            }
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_rating");
        } else if (id == R.id.rl_about_promotion) {
            // If promotion data has not loaded, PromotionLauncher shows a toast instead of opening
            // anything.
            PromotionLauncher.openPromotion(this);
            MobclickAgent.onEvent(getApplicationContext(), "btn_about_promotion");
        }
    }
}
