package cn.melvono.tapeapp.wxapi;

import com.mivonia.android.sdk.wechat.BaseWXPayEntryActivity;

/**
 * The activity the WeChat SDK starts, by the name <package>.wxapi.WXPayEntryActivity, with the
 * answer to a payment.
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
