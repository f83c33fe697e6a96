/*
 * Gives callers an IWBAPI client once the Weibo SDK is registered. The static ssoEnabled flag
 * records a successful registration. The first login registers the app with the app key, redirect
 * URL and scope list, then calls back on init success. Later calls skip registration and call back
 * at once with a newly created client.
 */
package com.mivonia.android.sdk.weibo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.sina.weibo.sdk.auth.AuthInfo;

import com.mivonia.android.sdk.AppIds;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.zalrimex.utils.LogUtil;

public class WeiboSdkHelper {
  /**
   * Set only through setSsoEnabled; it stays false after a failed init, so the next login tries to
   * register again.
   */
  public static boolean ssoEnabled;

  public interface AuthCallback {
    void onReady(IWBAPI client);
  }

  public static boolean setSsoEnabled(boolean enabled) {
    WeiboSdkHelper.ssoEnabled = enabled;
    return enabled;
  }

  public static void login(Activity activity, @NonNull final AuthCallback callback) {
    final IWBAPI client = WBAPIFactory.createWBAPI(activity);
    if (ssoEnabled) {
      callback.onReady(client);
    } else {
      client.registerApp(activity, new AuthInfo(activity, AppIds.weiboAppKey,
              AppIds.weiboRedirectUrl, "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"),
              new SdkListener() {
                @Override
                public void onInitSuccess() {
                  setSsoEnabled(true);
                  callback.onReady(client);
                }

                @Override
                public void onInitFailure(Exception e) {
                  // On failure the callback is never invoked, so the caller receives no client.
                  LogUtil.printStackTrace(e);
                }
              });
    }
  }

}
