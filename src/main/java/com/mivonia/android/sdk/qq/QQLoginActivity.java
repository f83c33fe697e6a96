/*
 * Runs one QQ login inside a short-lived activity. start launches it, onCreate creates the Tencent
 * client and begins login, and results come back through onActivityResult into loginListener. A
 * successful response is parsed into a ThirdUserInfo and passed to AppIds.onLoginResult. A parse
 * failure, an error or a cancel passes null instead, and each of these paths then finishes the
 * activity.
 */
package com.mivonia.android.sdk.qq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrimex.utils.LogUtil;
import com.mivonia.android.sdk.ThirdUserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.mivonia.android.sdk.AppIds;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginActivity extends AppCompatActivity {

    public Tencent mTencent;


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QQLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTencent = Tencent.createInstance(AppIds.qqAppId, getApplicationContext());
        if (mTencent != null) {
            mTencent.login(this, "all", loginListener, true);
        } else {
            // With no client, login never starts, no result is reported and the activity stays
            // open.
            LogUtil.e("mTencent = null !!!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the returned data to loginListener, which is how its onComplete, onError and
        // onCancel get called for this login.
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
    }

    public final void parseLoginResult(JSONObject jsonObject) {
        try {
            LogUtil.d(jsonObject.toString());
            // getString throws JSONException when access_token is absent, which leads to the null
            // result in the catch block; openid uses optString, so a missing openid does not fail.
            String accessToken = jsonObject.getString("access_token");
            String openId = jsonObject.optString("openid");

            ThirdUserInfo userInfo = new ThirdUserInfo();
            userInfo.type = ThirdUserInfo.TYPE_QQ;
            userInfo.token = accessToken;
            // The same openid is stored both as unionId and as openId.
            userInfo.unionId = openId;
            userInfo.openId = openId;
            AppIds.onLoginResult(userInfo);
            finish();
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
            AppIds.onLoginResult(null);
            finish();
        }
    }

    public final IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // The cast assumes the response is a JSONObject; any other type throws
            // ClassCastException here rather than reaching the catch in parseLoginResult.
            JSONObject jsonObject = (JSONObject) response;

            parseLoginResult(jsonObject);
        }

        @Override
        public void onError(UiError error) {
            AppIds.onLoginResult(null);
            finish();
        }

        @Override
        public void onCancel() {
            AppIds.onLoginResult(null);
            finish();
        }

        @Override
        public void onWarning(int i) {
            // Warnings are only logged: no result is reported and the activity stays open.
            LogUtil.d("i=" + i);
        }
    };
}
