/*
 * Receives WeChat callbacks for this app and turns a successful authorization into a logged-in
 * ThirdUserInfo. onCreate and onNewIntent hand the incoming intent to the IWXAPI, which calls
 * onReq or onResp, and both of those finish the activity when done. For an approved SendAuth
 * response, onResp builds the token-exchange URL from the returned code and passes it to HttpUtil
 * along with the handler and request code 1. WxResultHandler then parses the JSON result and
 * reports it through AppIds.onLoginSuccess, or reports null through AppIds.onLoginResult when
 * parsing fails.
 */
package com.mivonia.android.sdk.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.garbevan.third_acount.R;

import com.zalrimex.utils.LogUtil;
import com.mivonia.android.sdk.ThirdUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.mivonia.android.sdk.AppIds;
import thirdparty.HttpUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

  public static String tag = "MicroMsg.WXEntryActivity";

  public static String getTag() {
    return tag;
  }

  // Parses the access token response of the WeChat OAuth request
  public static class WxResultHandler extends Handler {
    public final WeakReference<BaseWXEntryActivity> activityRef;

    public WxResultHandler(BaseWXEntryActivity context) {
      this.activityRef = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
      // Only messages with what == 1 are parsed, which matches the request code onResp passes to
      // HttpUtil.request; any other message is ignored.
      if (msg.what != 1) {
        return;
      }
      Bundle bundle = msg.getData();
      try {
        // getString throws JSONException when any of openid, access_token, refresh_token, scope or
        // unionid is absent, so a response missing even one of them ends in the catch branch with
        // a null login result.
        JSONObject json = new JSONObject(bundle.getString("result"));
        String openId = json.getString("openid");
        String accessToken = json.getString("access_token");
        String refreshToken = json.getString("refresh_token");
        String scope = json.getString("scope");
        ThirdUserInfo info = new ThirdUserInfo();
        info.unionId = new JSONObject(bundle.getString("result")).getString("unionid");
        // WeChat logins are tagged type 1 here; the Weibo path in this package uses 3.
        info.type = 1;
        info.token = accessToken;
        info.refreshToken = refreshToken;
        info.scope = scope;
        info.openId = openId;
        AppIds.onLoginSuccess(info);
      } catch (JSONException e) {
        Log.e(getTag(), e.getMessage());
        AppIds.onLoginResult(null);
      }
    }
  }

  public IWXAPI api;
  public WxResultHandler handler;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, AppIds.wechatAppId, false);
    // The handler keeps only a weak reference, and handleMessage never reads it, so processing the
    // token response needs nothing from this activity after onResp has finished it.
    handler = new WxResultHandler(this);
    try {
      Intent intent = getIntent();
      // handleIntent dispatches to onReq or onResp; any exception thrown while handling the launch
      // intent is only logged.
      api.handleIntent(intent, this);
    } catch (Exception e) {
      LogUtil.printStackTrace(e);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent in step with the latest delivery before it is dispatched to the
    // same callbacks.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq req) {
    switch (req.getType()) {
      case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
        if (req instanceof ShowMessageFromWX.Req) {
          onShowMessage((ShowMessageFromWX.Req) req);
        }
        break;
      default:
        break;
    }
    // Every request, whether handled or not, finishes the activity.
    finish();
  }

  /**
   * Does nothing here; a subclass can override it to act on the message before onReq finishes the
   * activity.
   */
  public void onShowMessage(ShowMessageFromWX.Req req) {

  }

  @Override
  public void onResp(BaseResp resp) {
    // result holds a string resource id used only for the log line below; for example,
    // ERR_USER_CANCEL logs the errcode_cancel text.
    int result = 0;
    switch (resp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        result = R.string.errcode_success;
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        result = R.string.errcode_cancel;
        break;
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        result = R.string.errcode_deny;
        break;
      case BaseResp.ErrCode.ERR_UNSUPPORT:
        result = R.string.errcode_unsupported;
        break;
      default:
        result = R.string.errcode_unknown;
        break;
    }
    Log.e(getTag(), getString(result) + ", type=" + resp.getType());

    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      Log.d(getTag(), "onPayFinish,errCode=" + resp.errCode);
    }
    // The cast holds because the type check guarantees a SendAuth response; cancelled or denied
    // authorizations skip the token exchange entirely.
    if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
      String code = ((SendAuth.Resp) resp).code;
      String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
      url = String.format(url, AppIds.wechatAppId, AppIds.wechatAppSecret, code);
      // Request code 1 is the value WxResultHandler.handleMessage filters on.
      HttpUtil.request(handler, url, 1);
    }
    finish();
  }
}
