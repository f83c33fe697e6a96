/*
 * Keeps the app's single login state, a token plus a user profile, in memory and saves it as JSON
 * under one preference key. It also mirrors the token and user id into global request cookies and
 * tells attached listeners about login, user switch, profile update and logout. init restores the
 * saved state at start. tryLogin either answers at once or opens the login route and parks its
 * callback until setLaunchInfo brings a token and a profile. refreshLogin reloads the profile with
 * the stored token. logout calls the server, archives the account into history and wipes the
 * state.
 */
package cn.mivonia.tapeapp.account;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.login.LaunchInfo;
import cn.mivonia.tapeapp.account.login.TokenInfo;
import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.Md5Util;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.TSimpleDispatcher;
import com.zalrimex.utils.ToastUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Used through the static getInstance only, since the constructor is private.
 */
public class LoginHelper {

    /**
     * Every call in this class passes true; when a login does not complete, the callback is simply
     * never called.
     */
    public interface OnLoginStateCallback {
        void onState(boolean isLogin);
    }

    /**
     * Fired through mUserStateDispatcher by the notify methods, on whatever thread calls them.
     */
    public interface IUserInfoStateListener {
        void onLogin(@NonNull UserInfo userInfo);

        void onLoginSwitch(@NonNull UserInfo userInfo);

        void onUserInfoUpdate(@NonNull UserInfo userInfo);

        void onLogout();
    }

    public interface OnCoinChangeListener {
        void onChange(int coinNum);
    }

    public interface OnIncomeChangeListener {
        void onChange(String income);
    }

    public interface OnLogoutRequestListener {
        void onResult(boolean success, String message);
    }

    /**
     * Empty adapter, so a listener overrides only the events it needs.
     */
    public abstract static class OnUserInfoStateListener implements IUserInfoStateListener {

        @Override
        public void onLogin(@NonNull UserInfo userInfo) {
        }

        @Override
        public void onLoginSwitch(@NonNull UserInfo userInfo) {

        }

        @Override
        public void onUserInfoUpdate(@NonNull UserInfo userInfo) {

        }

        @Override
        public void onLogout() {
        }
    }

    private static final LoginHelper sInstance = new LoginHelper();

    /**
     * Replaced in init by the restored copy; every other method edits it in place and expects it
     * to be non-null, which init keeps true by falling back to a new instance.
     */
    private AccountInfo mAccountInfo = new AccountInfo();

    private TSimpleDispatcher<IUserInfoStateListener> mUserStateDispatcher = new TSimpleDispatcher<>();

    /**
     * Set by tryLogin while a login screen is pending and taken back (then cleared) by
     * setLaunchInfo; updateToken also calls it but leaves it set.
     */
    private OnLoginStateCallback mTryLoginCallback;

    /**
     * Reset by logout and set by updateNoviceGuideState, so the guide can show again after a new
     * login.
     */
    private boolean hasShowGuide = false;

    /**
     * Appends a fixed suffix to the password, MD5-hashes it and upper-cases the hex, so the same
     * input always maps to the same string.
     */
    public static String convertPassword(String password) {
        return Md5Util.getMD5String(password + "popi2020").toUpperCase();
    }

    private LoginHelper() {

    }

    public static LoginHelper getInstance() {
        return sInstance;
    }

    public void attachUserStateListener(IUserInfoStateListener listener) {
        mUserStateDispatcher.attachListener(listener);
    }

    /**
     * Writing an empty string makes init skip restoring on the next start.
     */
    public void clearLoginState() {
        mAccountInfo.clearState();
        TapePreferences.getAccount().put("KEY_ACCOUNT_USER_INFO", "");
    }

    public void detachUserStateListener(IUserInfoStateListener listener) {
        mUserStateDispatcher.detachListener(listener);
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    /**
     * Reads the profile's id directly and gives "" while no profile is loaded.
     */
    public String getUId() {
        return mAccountInfo.userInfo == null ? "" : mAccountInfo.userInfo.userId;
    }

    public String getUserAvatar() {
        return mAccountInfo.userInfo == null ? "" : mAccountInfo.userInfo.avatar;
    }

    public String getUserId() {
        return mAccountInfo.getUserId();
    }

    public UserInfo getUserInfo() {
        return mAccountInfo.userInfo;
    }

    public CharSequence getUserName() {
        return mAccountInfo.userInfo == null ? "" : mAccountInfo.userInfo.getNickName();
    }

    /**
     * Needs both a token and a user id; each false result also logs the state and the call stack.
     */
    public boolean hasLoggedIn() {
        boolean logged = mAccountInfo != null
                && !TextUtils.isEmpty(mAccountInfo.userToken)
                && !TextUtils.isEmpty(mAccountInfo.getUserId());
        if (!logged) {
            if (mAccountInfo != null) {
                LogUtil.w("mAccountInfo=" + mAccountInfo + "; userToken=" + mAccountInfo.userToken + "; userId=" + mAccountInfo.getUserId());
            } else {
                LogUtil.w("mAccountInfo=null");
            }
            LogUtil.showCallStack();
        }
        return logged;
    }

    public boolean hasUserInfo() {
        return hasLoggedIn() && mAccountInfo.userInfo != null;
    }

    /**
     * Restores the saved JSON. If the whole-object parse returns null, it rebuilds the account
     * field by field: a saved {"userToken":"t","userInfo":{...}} gives a token of "t" plus the
     * parsed profile. It then restores the cookies and fires onLogin only when a profile came
     * back, so only listeners attached before init get that event.
     */
    public void init() {
        String data = TapePreferences.getAccount().get("KEY_ACCOUNT_USER_INFO", "");
        LogUtil.i("mUserInfo=" + data);
        if (!TextUtils.isEmpty(data)) {
            mAccountInfo = JsonUtil.fromJson(data, AccountInfo.class);
            if (mAccountInfo == null) {
                LogUtil.w("convert failed");
                JsonWrapper accountJson = new JsonWrapper(data);
                mAccountInfo = new AccountInfo();
                mAccountInfo.userToken = accountJson.getString("userToken", "");
                String userInfoStr = accountJson.getObject("userInfo").toString();
                mAccountInfo.userInfo = JsonUtil.fromJson(userInfoStr, UserInfo.class);
            } else {
                LogUtil.i("userId = " + mAccountInfo.getUserId());
            }
        }

        LogUtil.d("mAccountInfo = " + mAccountInfo);

        if (mAccountInfo != null) {
            BaseRequest.addGlobalCookie("Authorization", mAccountInfo.userToken);
            if (mAccountInfo.userInfo != null) {
                BaseRequest.addGlobalCookie("Uid", mAccountInfo.userInfo.userId);
                notifyLoginEvent();
            }
        } else {
            mAccountInfo = new AccountInfo();
        }

    }

    public boolean isFirstLogin() {
        return false;
    }

    /**
     * TextUtils.equals treats two nulls as equal.
     */
    public boolean isMyself(String userId) {
        return mAccountInfo != null && TextUtils.equals(userId, mAccountInfo.getUserId());
    }

    /**
     * Implicit intent whose action is the package name plus ".Login"; it is started from whatever
     * activity AppManager reports as available.
     */
    public void jumpLogin() {
        Intent intent = new Intent();
        intent.putExtra("need_logout", true);
        intent.setAction(AppContext.get().getPackageName() + ".Login");
        MethodCompat.startActivity(AppManager.getInstance().getAvailableActivity(), intent);
    }

    /**
     * The guide flag is reset before the request, so it stays reset even when the server call
     * fails.
     */
    public void logout(OnLogoutRequestListener listener) {
        hasShowGuide = false;
        logoutRequest(listener);
    }


    /**
     * isFirstLogin returns false, so this returns false whatever hasShowGuide holds.
     */
    public boolean needNoviceGuide() {
        return isFirstLogin() && !hasShowGuide;
    }

    /**
     * mAccountInfo is checked again inside the lambda because the lambda runs once per listener.
     */
    private void notifyLoginEvent() {
        if (mAccountInfo != null) {
            mUserStateDispatcher.fireEvent((listener, args) -> {
                if (listener != null && mAccountInfo != null) {
                    listener.onLogin(mAccountInfo.userInfo);
                }
            });
        }
    }

    private void notifyLogoutEvent() {
        mUserStateDispatcher.fireEvent((listener, args) -> {
            if (listener != null) {
                listener.onLogout();
            }
        });
    }


    /**
     * 切换用户成功
     */
    public void notifySwitchUser() {
        mUserStateDispatcher.fireEvent((listener, args) -> {
            if (listener != null) {
                listener.onLoginSwitch(mAccountInfo.userInfo);
            }
        });
    }

    public void notifyUserInfoChanged() {
        mUserStateDispatcher.fireEvent((listener, args) -> {
            if (listener != null) {
                listener.onUserInfoUpdate(mAccountInfo.userInfo);
            }
        });
    }

    /**
     * With no token there is nothing to refresh, so it falls back to the interactive login.
     */
    public void refreshLogin(final OnLoginStateCallback callback) {
        if (TextUtils.isEmpty(mAccountInfo.userToken)) {
            tryLogin(callback);
            return;
        }

        refreshLogin(mAccountInfo.userToken, callback);
    }

    public void setLaunchInfo(@NonNull LaunchInfo launchInfo) {
        // The action tryLogin kept belongs to this login only, not to a later switch or token. It
        // runs once both the token and the user are in.
        OnLoginStateCallback callback = mTryLoginCallback;
        // Clearing the field before updateToken keeps updateToken from calling the same callback
        // too; the local copy runs once at the end instead.
        mTryLoginCallback = null;
        if (launchInfo.tokenInfo != null) {
            updateToken(launchInfo.tokenInfo);
        }

        if (launchInfo.userInfo != null) {
            setProfileInfo(launchInfo.userInfo);
        }
        if (callback != null && hasUserInfo()) {
            callback.onState(true);
        }
    }

    /**
     * A login needs both a profile and a token. A second call while a login is pending replaces
     * the parked callback, and the earlier one never fires.
     */
    public void tryLogin(OnLoginStateCallback callback) {
        if (mAccountInfo.userInfo == null || TextUtils.isEmpty(mAccountInfo.userToken)) {
            mTryLoginCallback = callback;

            TapeRouteDispatcher.dispatch("popi://login");
        } else {
            if (callback != null) {
                callback.onState(true);
            }
        }
    }

    public void updateNoviceGuideState() {
        hasShowGuide = true;
    }

    public void updateToken(TokenInfo tokenInfo) {
        updateToken(tokenInfo.getToken());
    }

    /**
     * Empty URLs are ignored. The change is in memory only and reaches the saved JSON at the next
     * updateToken or setProfileInfo.
     */
    public void updateUserHead(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }

        mAccountInfo.updateUserHead(avatarUrl);
        notifyUserInfoChanged();
    }

    /**
     * Needs an existing profile, since there is nothing to rename otherwise.
     */
    public void updateUserName(String nickName) {
        if (TextUtils.isEmpty(nickName) || mAccountInfo.userInfo == null) {
            LogUtil.w("name=" + nickName + "; userInfo=" + mAccountInfo.userInfo);
            return;
        }

        mAccountInfo.updateUserName(nickName);
        notifyUserInfoChanged();
    }

    /**
     * Saves the whole account, not just the token, so the saved JSON also picks up any in-memory
     * profile edits.
     */
    public void updateToken(String token) {
        mAccountInfo.userToken = token;
        BaseRequest.addGlobalCookie("Authorization", token);
        TapePreferences.getAccount().put("KEY_ACCOUNT_USER_INFO", JsonUtil.toJson(mAccountInfo));

        if (mTryLoginCallback != null && mAccountInfo.userInfo != null) {
            mTryLoginCallback.onState(true);
        }
    }

    /**
     * On 200 it stamps the time, keeps the server's rememberToken and archives the account before
     * clearState runs, then wipes the saved JSON and fires onLogout. Any other code leaves all
     * state untouched; the listener hears the result either way.
     */
    private void logoutRequest(OnLogoutRequestListener listener) {
        new TapeBaseRequest() {
            @Override
            public String onGetURL() {
                return ApiPath.AUTH_LOGOUT;
            }
        }.send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int responseCode, String responseMsg, JsonWrapper data) {
                if (responseCode == 200) {
                    //退出成功，保存用户信息（rememberToken 和 loginTimeStamp），不保存Token
                    if (mAccountInfo != null) {
                        mAccountInfo.loginTimeStamp = System.currentTimeMillis();
                        mAccountInfo.rememberToken = data.getString("rememberToken", "");

                        AccountHelper.addHistoryUser(mAccountInfo);

                        mAccountInfo.clearState();
                    }
                    TapePreferences.getAccount().put("KEY_ACCOUNT_USER_INFO", "");

                    notifyLogoutEvent();
                }
                if (listener != null) {
                    listener.onResult(responseCode == 200, responseMsg);
                }
            }
        });
    }

    /**
     * Looks up the profile by the current user id. On success the profile is applied, which fires
     * onLogin only if the id changed, and the callback gets true. On failure only a toast is shown
     * and the callback is never called.
     */
    private void refreshLogin(String token, OnLoginStateCallback callback) {
        mAccountInfo.userToken = token;

        TapeBaseRequest.load(ApiPath.USER_USER)
                .addParams("userId", mAccountInfo.getUserId())
                .request(new BaseRequest.ObjectCallBack<UserInfo>() {
                    @Override
                    public void onResponse(int responseCode, String responseMsg, UserInfo responseData) {
                        if (responseCode == 200 && responseData != null) {
                            applyProfileInfo(LoginHelper.this, responseData);

                            if (callback != null) {
                                callback.onState(true);
                            }
                        } else {
                            ToastUtil.show(R.string.login_startinfo_failed);
                        }
                    }
                });

    }

    /**
     * Compares ids to decide whether this is a new login. With a stored id of "42", a new profile
     * with id "42" saves and sets the cookie but fires nothing; a first profile or id "43" fires
     * onLogin.
     */
    private void setProfileInfo(@NonNull UserInfo userInfo) {
        boolean userChanged = mAccountInfo.userInfo == null || !TextUtils.equals(mAccountInfo.userInfo.getUserId(), userInfo.userId);
        mAccountInfo.userInfo = userInfo;
        TapePreferences.getAccount().put("KEY_ACCOUNT_USER_INFO", JsonUtil.toJson(mAccountInfo));

        BaseRequest.addGlobalCookie("Uid", userInfo.userId);
        if (userChanged) {
            notifyLoginEvent();
        }
    }

    /**
     * Static bridges that let other code reach this instance's private state and methods.
     */
    public static AccountInfo accountInfoOf(LoginHelper helper) {
        return helper.mAccountInfo;
    }

    public static void fireLogoutEvent(LoginHelper helper) {
        helper.notifyLogoutEvent();
    }

    public static void applyProfileInfo(LoginHelper helper, UserInfo userInfo) {
        helper.setProfileInfo(userInfo);
    }

    /**
     * The server's "jwtInfo" JSON field maps onto tokenInfo.
     */
    public static class RefreshResp extends BaseResponse {

        /**
         * jwt token返回
         */
        @SerializedName("jwtInfo")
        public TokenInfo tokenInfo;

    }
}
