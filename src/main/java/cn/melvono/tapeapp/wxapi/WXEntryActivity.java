package cn.melvono.tapeapp.wxapi;

import com.mivonia.android.sdk.wechat.BaseWXEntryActivity;

/**
 * The activity the WeChat SDK starts, by the name <package>.wxapi.WXEntryActivity, with the
 * answer to a login or share request.
 */
public class WXEntryActivity extends BaseWXEntryActivity {
}
