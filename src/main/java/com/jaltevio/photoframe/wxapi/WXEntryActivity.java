/*
 * Reuses the Umeng WeChat callback activity unchanged.
 */
package com.jaltevio.photoframe.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
