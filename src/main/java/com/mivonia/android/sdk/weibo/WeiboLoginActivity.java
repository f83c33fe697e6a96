/*
 * Runs a Weibo sign-in inside a short-lived activity and hands the result to AppIds. onCreate asks
 * WeiboSdkHelper for a ready IWBAPI client, stores it and posts loginTask, which calls doLogin and
 * reschedules itself 100 ms later whenever doLogin throws. doLogin authorizes through the
 * installed Weibo app, or through the web flow when the app is absent. onActivityResult forwards
 * activity results to the client so the SDK can complete. Every listener outcome finishes the
 * activity, and a non-null token becomes a ThirdUserInfo posted to the main thread.
 */
package com.mivonia.android.sdk.weibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.garbevan.third_acount.R;

import com.zalrimex.base.BaseActivity;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.mivonia.android.sdk.ThirdUserInfo;

import com.mivonia.android.sdk.AppIds;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;

public class WeiboLoginActivity extends BaseActivity {

  public IWBAPI ssoHandler;

  public static void start(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, WeiboLoginActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WeiboSdkHelper.login(this, new WeiboSdkHelper.AuthCallback() {
      @Override
      public void onReady(IWBAPI client) {
        ssoHandler = client;
        ssoHandler.setLoggerEnable(false);
        Scheduler.post(loginTask);
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // ssoHandler stays null until WeiboSdkHelper calls onReady, so results arriving before then
    // are not forwarded.
    if (ssoHandler != null) {
      ssoHandler.authorizeCallback(this, requestCode, resultCode, data);
    }
  }

  public final Runnable loginTask = new Runnable() {
    @Override
    public void run() {
      try {
        doLogin();
      } catch (Exception e) {
        LogUtil.printStackTrace(e);
        // The retry has no limit: it is rescheduled after each failure until doLogin returns
        // without throwing.
        Scheduler.post(loginTask, 100L);
      }
    }
  };

  public final void doLogin() {
    WbAuthListener authListener = new WbAuthListener() {
      @Override
      public void onError(UiError error) {
        finish();
      }

      @Override
      public void onComplete(Oauth2AccessToken accessToken) {
        if (accessToken == null) {
          ToastUtil.show(ResourceUtil.getString(R.string.login_fail) + "：accessToken=null");
          finish();
          return;
        } else {
          ThirdUserInfo info = new ThirdUserInfo();
          // The Weibo uid is stored as unionId, and type 3 marks the Weibo source.
          info.unionId = accessToken.getUid();
          info.token = accessToken.getAccessToken();
          info.type = 3;
          // Posting to the main thread makes AppIds.onLoginSuccess run there, whichever thread
          // delivers onComplete; the finish call below does not wait for it.
          Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
              AppIds.onLoginSuccess(info);
            }
          });
        }
        finish();
      }

      @Override
      public void onCancel() {
        finish();
      }
    };
    // Requires ssoHandler to be set, which holds because loginTask is only posted from onReady.
    if (ssoHandler.isWBAppInstalled()) {
      ssoHandler.authorizeClient(this, authListener);
    } else {
      ssoHandler.authorizeWeb(this, authListener);
    }
  }
}
