/*
 * Receives WeChat Pay results and finishes the activity after each callback. onCreate and
 * onNewIntent pass the intent to the IWXAPI, which calls onResp. For pay responses, the outcome
 * and prepay id go to PayReporter; a success logs the task id carried in extData, and a
 * cancellation shows a toast.
 */
package com.mivonia.android.sdk.wechat;

import android.content.Intent;
import android.os.Bundle;

import cn.garbevan.third_acount.R;

import com.zalrimex.base.BaseActivity;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.NumberUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import payment.PayReporter;
import com.mivonia.android.sdk.AppIds;

public class BaseWXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

  public IWXAPI api = null; // 微信支付sdk api

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, AppIds.wechatAppId, false);
    // api must be assigned here because onNewIntent uses it without a null check.
    api.handleIntent(getIntent(), this);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  // 微信支付请求的回调
  @Override
  public void onReq(BaseReq req) {

  }

  // 微信支付请求结果，通过errCode判断请求结果
  @Override
  public void onResp(BaseResp resp) {
    LogUtil.v("onPayFinish, errCode = " + JsonUtil.toJson(resp));

    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      PayResp payResp = (PayResp) resp;
      // Every pay response is reported, including error codes that the switch below does not
      // handle.
      PayReporter.report(resp.errCode, payResp.prepayId);
      switch (resp.errCode) {
        // 0 and -2 equal BaseResp.ErrCode.ERR_OK and ERR_USER_CANCEL; any other code gets no log
        // or toast.
        case 0:
          LogUtil.v("taskId=" + NumberUtil.toInt(payResp.extData));
          break;
        case -2:
          ToastUtil.show(ResourceUtil.getString(R.string.cancel_pay));
          break;
      }
    }

    // finish runs for every response type, not only payments.
    finish();
  }

}
