/*
 * Runs a login screen that signs in by phone number and SMS code or through third-party accounts,
 * and everything on it is gated by a privacy-agreement checkbox. Text watchers keep the shared
 * phone and areaCode fields current and switch the code and login buttons on or off.
 * requestSmsCode starts a one-second Timer whose onTimer ticks count down 60 seconds from
 * lastCodeSentTime. Both login paths hand a LaunchInfo to the LoginHelper singleton and call
 * finish, which forwards to HomePageActivity once LoginHelper reports a login. onCreate must
 * inflate binding before initView and setupListeners, and onRelease undoes the registrations that
 * onCreate makes.
 */
package com.android.tapechat.login.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import app.helper.CaptchaHelper;

import cn.melvono.tapeapp.R;
import cn.melvono.tapeapp.databinding.LoginActivityLayoutBinding;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.AppConstants;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.account.login.LaunchInfo;
import cn.mivonia.tapeapp.account.login.SocialiteInfo;
import cn.mivonia.tapeapp.account.login.TokenInfo;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.bean.rpc.TapeApiHost;
import cn.mivonia.tapeapp.event.UserInfoEvent;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import cn.mivonia.tapeapp.views.picker.AreaCodePicker;
import cn.mivonia.tapeapp.webview.WebViewActivity;

import com.android.tapechat.HomePageActivity;
import com.android.tapechat.TapeApplication;
import com.android.tapechat.test.TestApiChangeActivity;
import com.android.tapechat.views.PrivacyProtocolDialog;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.TimeStartUtils;
import com.zalrimex.utils.Timer;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.LoadingDialog;
import com.mivonia.android.sdk.ThirdUserInfo;

import java.security.MessageDigest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mivonia.android.sdk.AppIds;

import textinput.ClearButtonHelper;

import thirdlogin.ThirdLoginRequest;

public class LoginActivity extends TapeBaseActivity implements LoginHelper
        .IUserInfoStateListener, View.OnClickListener, Timer.TimerListener {
    /**
     * Assigned in onCreate before any other method touches a view, so nothing that reads it may
     * run earlier.
     */
    public LoginActivityLayoutBinding binding;

    /**
     * Trimmed text of the account field, written by the watcher in initView; it is null until the
     * first edit, which the TextUtils.isEmpty checks tolerate.
     */
    public String phone;
    /**
     * Epoch millis of the last successful SMS send; 0 means none, which makes onTimer's elapsed
     * time huge and ends any countdown on its next tick.
     */
    public long lastCodeSentTime = 0;
    /**
     * Static, so it outlives this instance; set when a third-party button is pressed, sent with
     * the third-party login only when non-empty, and cleared after a 200 response.
     */
    public static CharSequence rid;
    /**
     * Only 86 gets the exact 11-character length rule; any other area code only needs a non-empty
     * phone.
     */
    public int areaCode = 86;

    /**
     * The caller's tag goes into the "from" extra; debug channels also log the call stack to show
     * who opened the page.
     */
    public static void launch(Context context, String from) {
        if (ChannelHelper.canDebug()) {
            LogUtil.showCallStack();
        }
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra("from", from);
        MethodCompat.startActivity(context, intent);
    }

    /**
     * Posted from onResume with a 200 ms delay and removed in onPause and before each repost, so
     * at most one copy is pending; the dialog attaches to the top activity, falling back to this
     * page's context.
     */
    public final Runnable showPrivacyDialogTask = new Runnable() {
        @Override
        public void run() {
            Context context = AppManager.getInstance().topActivity();
            if (context == null) {
                context = getContext();
            }
            PrivacyProtocolDialog.showIfUnchecked(context);
        }
    };

    private void openApiChange(View view) {
        TestApiChangeActivity.start(this);
    }

    /**
     * For item code 852 this shows "+852" and stores 852, so later SMS and login requests send
     * that area.
     */
    private void onAreaSelected(AreaCodePicker.AreaItem item) {
        binding.phoneArea.setText(String.format("+%d", item.code));
        areaCode = item.code;
    }

    /**
     * Both flags must hold: a valid phone with code "123" gives alpha 0.5 and a disabled button.
     */
    public final void setCodeRequestState(boolean isPhoneValid, boolean isCodeValid) {
        binding.loginCodeRequest.setAlpha(isCodeValid && isPhoneValid ? 1f : 0.5f);
        binding.loginCodeRequest.setEnabled(isCodeValid && isPhoneValid);
    }

    /**
     * 获取手机验证码
     */
    public final void requestSmsCode() {
        // The anonymous subclass only supplies the endpoint; the parameters below form the body.
        BaseRequest request = new TapeBaseRequest() {
            @Override
            public String onGetURL() {
                return ApiPath.UN_USER_SMS;
            }
        };
        request.addParams("area", String.valueOf(areaCode));
        request.addParams("phone", phone);
        request.addParams("scene", "LOGIN_BY_SMS");
        request.send(new BaseRequest.ObjectCallBack() {
            @Override
            public void onResponse(int retCode, String reason, Object object) {
                // On 200 it records the send time and starts a 1000 ms timer with this page as
                // listener, so onTimer drives the countdown; the button is made unclickable at
                // once so it cannot be pressed again before the first tick.
                if (retCode == 200) {
                    lastCodeSentTime = System.currentTimeMillis();
                    Timer.setTimer(1000L, LoginActivity.this);
                    ToastUtil.show(getString(R.string.login_verification_code_send_success));
                    binding.codeTimer.setClickable(false);
                } else {
                    ToastUtil.show(reason);
                }
            }
        });
    }

    /**
     * 三方登录账号
     */
    public final void loginWithThirdUser(ThirdUserInfo info, int type) {
        // type is one of the codes mapped in the AppIds callback set up in setupListeners.
        ThirdLoginRequest request = new ThirdLoginRequest(info.token, info.unionId, type);
        request.setOpenId(info.openId);
        request.setRefreshToken(info.refreshToken);
        if (!TextUtils.isEmpty(rid)) {
            request.addParams("rid", rid.toString());
        }
        request.send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int retCode, String reason, JsonWrapper data) {

                if (retCode == 200) {
                    // Cleared only on success, so a failed attempt resends the same rid on the
                    // next try.
                    rid = "";
                    JsonWrapper jwtInfoJson = data.getObject("jwtInfo");
                    JsonWrapper userInfoJson = data.getObject("userInfo");
                    data.getObject("userStatus");
                    JsonWrapper socialiteJson = data.getObject("socialiteInfo");

                    if (socialiteJson != null) {
                        // 返回socialiteInfo时，跳转到手机验证页面继续流程
                        SocialiteInfo sInfo = JsonUtil.fromJson(socialiteJson.toString(), SocialiteInfo.class);
                        if (!TextUtils.isEmpty(sInfo.openId)) {
                            info.openId = sInfo.openId;
                        }
                        info.platform = sInfo.platform;
                        PhoneCodeActivity.start(getContext(), 2, info);
                    } else {
                        // Fills only the parts the response contains, then finish, which opens the
                        // home page if LoginHelper now reports a login.
                        LaunchInfo launchInfo = new LaunchInfo();
                        if (jwtInfoJson != null) {
                            launchInfo.tokenInfo = JsonUtil.fromJson(jwtInfoJson.toString(), TokenInfo.class);
                        }
                        if (userInfoJson != null) {
                            launchInfo.userInfo = JsonUtil.fromJson(userInfoJson.toString(), UserInfo.class);
                        }
                        LoginHelper.getInstance().setLaunchInfo(launchInfo);
                        finish();
                    }
                } else {
                    ToastUtil.show(reason);
                }
            }
        });
    }

    /**
     * 手机登录账号
     */
    public final void loginByPhone() {
        // Shown here and hidden at the end of the callback on every outcome.
        LoadingDialog.loading(getContext());
        // Captured at send time for the register branch, so edits made while the request is in
        // flight do not change what is passed on.
        final String tempArea = String.valueOf(areaCode);
        final String tempCode = binding.loginCode.getInputText().trim();
        BaseRequest request = new TapeBaseRequest() {
            @Override
            public String onGetURL() {
                return ApiPath.AUTH_PHONE_LOGIN;
            }
        };
        request.addParams("area", String.valueOf(areaCode));
        request.addParams("phone", phone);
        request.addParams("code", binding.loginCode.getInputText().trim());
        request.send(new BaseRequest.ObjectCallBack<LoginResp>() {
            @Override
            public void onResponse(int retCode, String reason, LoginResp data) {
                // Reset on every response, so any running countdown resets on its next tick.
                lastCodeSentTime = 0;
                // A 200 response still fails without jwtInfo, and then only the token-failure
                // toast appears.
                if (retCode == 200 && data != null) {
                    if (data.jwtInfo != null) {
                        LaunchInfo launchInfo = new LaunchInfo();
                        launchInfo.tokenInfo = data.jwtInfo;
                        launchInfo.userInfo = data.userInfo;
                        LoginHelper.getInstance().setLaunchInfo(launchInfo);
                        if (getActivity() != null) getActivity().finish();
                    } else {
                        ToastUtil.show(R.string.login_tokeninfo_failed);
                    }
                } else if (retCode == 1022) {
                    LoginAccountSelectActivity.Launcher.startRegister(getContext(), tempArea, phone, tempCode, getPageId());
                } else {
                    ToastUtil.show(reason);
                }

                LoadingDialog.hide();
            }
        });
    }

    public final void showAreaPicker() {
        // The chosen item flows to onAreaSelected, which updates the label and areaCode.
        AreaCodePicker.showList(getActivity(), item -> onAreaSelected(item));
    }

    /**
     * Example: area 86 with "1380000" (7 characters) is rejected with a toast, while area 44 with
     * "123" passes and sends.
     */
    public final void sendCodeIfValid() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.login_please_enter_phone_number));
            return;
        }
        if (areaCode == 86) {
            if (phone.length() != 11) {
                ToastUtil.show(getString(R.string.login_please_enter_right_phone_number));
                return;
            }
        }
        // Focus moves to the code field before the request so the user can type the code as soon
        // as it arrives.
        binding.loginCode.requestFocus();
        requestSmsCode();
    }

    @Override
    public void finish() {
        if (LoginHelper.getInstance().hasLoggedIn()) {
            Intent intent = new Intent(getIntent());
            intent.putExtra("from", getPageId());
            HomePageActivity.launchWithIntent(getContext(), intent);
        }
        super.finish();
    }

    @Override
    public String getPageId() {
        // Also used as the "from" tag for the home page, the agreement pages and the register
        // flow.
        return "100001";
    }

    public final void initView() {
        // Widens the small checkbox's touch area by 20 dp.
        ViewUtil.expendTouchArea(binding.checkbox, DeviceUtil.dip2px(20));
        binding.checkbox.setChecked(isPrivacyChecked());
        TimeStartUtils.INSTANCE.clearStartTimeCalculate();
        CompatTextView tvApi = findViewById(R.id.tvApi);
        // The API-switch entry appears only in debug channels after agreement; it shows the icon
        // of the stored manifest, or the rocket when no manifest is parsed.
        if (PrivacyProtocolHelper.hasCheckedPrivacy() && ChannelHelper.canDebug()) {
            tvApi.setVisibility(View.VISIBLE);
            final TapeApiHost.Manifest manifest = JsonUtil.fromJson(
                    TapePreferences.getDefault().get("KEY_DEFAULT_TEST_API_CHANGE", ""),
                    TapeApiHost.Manifest.class);
            if (manifest != null) {
                tvApi.setText(manifest.getIcon());
            } else {
                tvApi.setText("🚀");
            }
            tvApi.setOnClickListener(this::openApiChange);
        } else {
            tvApi.setVisibility(View.GONE);
        }

        binding.loginAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This watcher is the only writer of phone; letter spacing widens only while the
                // field has text.
                phone = s.toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    binding.loginAccount.setLetterSpacing(0);
                }else {
                    binding.loginAccount.setLetterSpacing(0.15f);
                }
                // For example, area 86 with 10 digits is invalid, but area 44 with any text is
                // valid; the timer's alpha reflects only the phone, while the login button also
                // needs a code.
                boolean isPhoneValid = checkPhoneValid() || (areaCode != 86 && !TextUtils.isEmpty(phone));
                binding.codeTimer.setAlpha(isPhoneValid ? 1f : 0.5f);
                boolean isCodeValid = checkCodeValid(binding.loginCode.getInputText());
                setCodeRequestState(isPhoneValid, isCodeValid);
                // Typing the eleventh +86 digit jumps focus to the code field.
                if (checkPhoneValid()) {
                    binding.loginCode.requestFocus();
                }
            }
        });
        binding.loginCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.loginCode.setLetterSpacing(0);
                }else{
                    binding.loginCode.setLetterSpacing(0.4f);
                }
                // Any non-86 area counts as phone-valid here, so only the code length decides the
                // button state in that case.
                boolean isPhoneValid = checkPhoneValid() || areaCode != 86;
                boolean isCodeValid = checkCodeValid(s.toString());
                setCodeRequestState(isPhoneValid, isCodeValid);
            }
        });
        // Binds the clear icon to the account field.
        ClearButtonHelper.INSTANCE.bind(binding.loginAccount, binding.ivClear);
    }

    @Override
    public void onBackPressed() {
        // When not logged in, close the home page as well, then finish this page.
        if (!LoginHelper.getInstance().hasLoggedIn()
                && HomePageActivity.getCurrentInstance() != null) {
            HomePageActivity.getCurrentInstance().finish();
            Scheduler.post(this::finish, 50);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // 未勾选隐私协议时，无论点击什么控件，都要弹出隐私协议
        if (!isPrivacyChecked()) {
            PrivacyProtocolDialog.displayProtocol(getContext());
            return;
        }
        int id = v.getId();
        // The three third-party branches below set rid first, and the platform result returns
        // later through the AppIds callback registered in setupListeners.
        if (id == R.id.phone_area) {
            showAreaPicker();
        } else if (id == R.id.code_timer) {
            if (PrivacyProtocolHelper.hasCheckedPrivacy()) {
                sendCodeIfValid();
            } else {
                PrivacyProtocolDialog.displayProtocol(getContext());
            }
        } else if (id == R.id.login_code_request) {
            if (PrivacyProtocolHelper.hasCheckedPrivacy()) {
                loginByPhone();
            } else {
                PrivacyProtocolDialog.displayProtocol(getContext());
            }
        } else if (id == R.id.login_wechat) {
            rid = CaptchaHelper.defaultResultId;
            AppIds.loginWechat(getContext());
        } else if (id == R.id.login_qq) {
            rid = CaptchaHelper.defaultResultId;
            AppIds.loginQQ(getContext());
        } else if (id == R.id.login_weibo) {
            rid = CaptchaHelper.defaultResultId;
            AppIds.loginWeibo(getContext());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(false).init();
        // Must come before initView and setupListeners, which both dereference binding.
        binding = LoginActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        setupListeners();
        // The "need_logout" extra clears the stored login before the listener is attached.
        boolean needLogout = getIntent().getBooleanExtra("need_logout", false);
        if (needLogout) {
            LoginHelper.getInstance().clearLoginState();
        }
        // After attaching, onLogin closes this page; onRelease detaches it.
        LoginHelper.getInstance().attachUserStateListener(this);
        // Runs last and may finish the page right after creation.
        verifySignature(getContext());
    }

    @Override
    public void onLogin(UserInfo userInfo) {
        finish();
    }

    @Override
    public void onLoginSwitch(UserInfo userInfo) {
    }

    @Override
    public void onLogout() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoEvent event) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a still-pending privacy dialog so it cannot appear after this page loses the
        // foreground.
        Scheduler.removeCallbacks(showPrivacyDialogTask);
    }

    @Override
    public void onRelease() {
        AppIds.setLoginCallback(null);
        LoginHelper.getInstance().detachUserStateListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Already logged in, so leave at once; finish opens the home page.
        if (LoginHelper.getInstance().hasLoggedIn()) {
            finish();
            return;
        }

        Scheduler.removeCallbacks(showPrivacyDialogTask);
        // In the app-market channel the dialog is shown after 200 ms; elsewhere the box is ticked,
        // and if it was unchecked the listener from setupListeners stores agreement and calls
        // initSdks.
        if (ChannelHelper.isAppMarket()) {
            Scheduler.post(showPrivacyDialogTask, 200);
        } else {
            binding.checkbox.setChecked(true);
        }
    }

    @Override
    public void onTimer(Timer.TimerListener listener) {
        // Example: 12,500 ms after sending, 12,500 / 1000 = 12, so 48 is shown; past 60,000 ms the
        // button is restored and the timer stops.
        long elapsed = System.currentTimeMillis() - lastCodeSentTime;
        if (elapsed <= 60000L) {
            binding.codeTimer.setClickable(false);
            binding.codeTimer.setText(ResourceUtil.getString(R.string.login_retrieve_new, 60L - elapsed / 1000L));
            binding.codeTimer.setTextColor(ResourceUtil.getColor(R.color.color_7B8087));
        } else {
            binding.codeTimer.setClickable(true);
            binding.codeTimer.setText(ResourceUtil.getString(R.string.login_retrieve_code));
            binding.codeTimer.setTextColor(ResourceUtil.getColor(R.color.color_theme));
            Timer.killTimer(this);
        }
    }

    @Override
    public void onUserInfoUpdate(UserInfo info) {
    }

    @Override
    public void onWindowFirstFocused() {
        // The clipboard is read only after agreement; the text is lowercased, so the bindcode
        // value is lowercased as well.
        if (PrivacyProtocolHelper.hasCheckedPrivacy()) {
            ClipboardUtil.getClipData(new ClipboardUtil.GetClipCallback() {
                @Override
                public void execute(ClipData clipData) {
                    String cd = ClipboardUtil.getFirstData(clipData);
                    if (TextUtils.isEmpty(cd)) {
                        return;
                    }
                    cd = cd.toLowerCase();
                    LogUtil.d("LoginActivity clipboard=" + cd);
                    if (cd.startsWith("popi://clipboard")) {
                        // Stored as a "clipboard" extra, which finish copies into the intent it
                        // passes to the home page.
                        getIntent().putExtra("clipboard", cd);
                        // The original text is cleared, and a non-empty bindcode is written back
                        // with the "popiq" prefix.
                        ClipboardUtil.clear(getContext());
                        if (cd.contains("bindcode=")) {
                            final String bindcode = UriUtil.getParam(Uri.parse(cd), "bindcode", "");
                            if (!TextUtils.isEmpty(bindcode)) {
                                ClipboardUtil.copy("popiq" + bindcode);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {// 重新获得焦点时，同步选框的状态
            binding.checkbox.setChecked(isPrivacyChecked());
        }
    }

    /**
     * Reads only the stored flag, not the checkbox itself.
     */
    public final boolean isPrivacyChecked() {
        return PrivacyProtocolHelper.hasCheckedPrivacy();
    }

    /**
     * Hashes each signing certificate with SHA and Base64-encodes the digest; any mismatch with
     * the fixed value shows a toast and finishes the page. Exceptions are only printed, and the
     * page then stays open.
     */
    public final void verifySignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                LogUtil.i("keyHash:" + keyHash);
                // Base64.DEFAULT ends the output with a newline, so the trim is needed for a
                // matching hash to compare equal.
                if (!TextUtils.equals("9+yDzHPFRDEfzSVvozhgVG/kBY0=", keyHash.trim())) {
                    ToastUtil.show("签名校验失败");
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupListeners() {
        setClickListener(R.id.phone_area, this);
        setClickListener(R.id.code_timer, this);
        setClickListener(R.id.login_code_request, this);
        setClickListener(R.id.login_wechat, this);
        setClickListener(R.id.login_qq, this);
        setClickListener(R.id.login_weibo, this);
        // Saves every change of the box, and starts the SDKs only on a check.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrivacyProtocolHelper.setCheckedPrivacy(isChecked);
                if (isChecked) {
                    TapeApplication.initSdks();
                }
            }
        });
        // Both agreement links open WebViewActivity with the same title string and differ only in
        // the URL.
        setClickListener(R.id.protocol_user, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(getContext(), AppConstants.USER_AGREEMENT_URL, getString(R.string.privacy_agreement), getPageId());
            }
        });
        setClickListener(R.id.protocol_privaty, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(getContext(), AppConstants.USER_PRIVACY_URL, getString(R.string.privacy_agreement), getPageId());
            }
        });
        // Remains registered until onRelease clears it; a null result is ignored.
        AppIds.setLoginCallback(new AppIds.LoginCallback() {
            @Override
            public void onLoginResult(ThirdUserInfo info) {
                if (info == null) return;
                // Maps platform types 1, 2 and 3 to 1001, 1002 and 1003; any other type is sent as
                // 0.
                int type = 0;
                if (info.type == 1) {
                    type = 1001;
                } else if (info.type == 2) {
                    type = 1002;
                } else if (info.type == 3) {
                    type = 1003;
                }
                loginWithThirdUser(info, type);
            }
        });
    }

    /**
     * True only for area 86 with exactly 11 characters, so it is false for every other area,
     * whatever is typed.
     */
    public final boolean checkPhoneValid() {
        return areaCode == 86 && !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    /**
     * Checks only length: "abcd" passes and "123" fails; characters are not checked to be digits.
     */
    public final boolean checkCodeValid(String code) {
        return !TextUtils.isEmpty(code) && code.length() >= 4;
    }

    /**
     * Carries the two parts loginByPhone reads from the phone-login response; either may be null,
     * and a missing jwtInfo counts as a failed login.
     */
    public static class LoginResp extends BaseResponse {
        public TokenInfo jwtInfo;
        public UserInfo userInfo;

        private LoginResp() {
        }
    }
}
