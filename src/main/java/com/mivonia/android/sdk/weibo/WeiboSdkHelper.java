package com.mivonia.android.sdk.weibo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.sina.weibo.sdk.auth.AuthInfo;

import thirdparty.AppIds;
import weiboapi.SsoAuthListener;
import weiboapi.SsoFactory;
import weiboapi.WeiboClient;

public class WeiboSdkHelper {
  public static boolean ssoEnabled;

  public interface AuthCallback {
    void onReady(WeiboClient client);
  }

  public static boolean setSsoEnabled(boolean enabled) {
    WeiboSdkHelper.ssoEnabled = enabled;
    return enabled;
  }

  public static void login(Activity activity, @NonNull final AuthCallback callback) {
    final WeiboClient client = SsoFactory.create(activity);
    if (ssoEnabled) {
      callback.onReady(client);
    } else {
      client.registerApp(activity, new AuthInfo(activity, AppIds.weiboAppKey,
              AppIds.weiboRedirectUrl, "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"),
              new SsoAuthListener() {
                @Override
                public void onInitSuccess() {
                  setSsoEnabled(true);
                  callback.onReady(client);
                }
              });
    }
  }

}
