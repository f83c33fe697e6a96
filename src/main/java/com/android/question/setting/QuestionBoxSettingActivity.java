/*
 * Settings screen for the user's question box. It shows the share link code and the sensitive-word
 * filter, and it links out to contact mail, logout, account switching, the legal pages and account
 * removal. Box info can come from an intent extra and always comes from a network fetch, and each
 * source fills the two input fields through fillFields. There is no save button: a global layout
 * listener watches the visible window height and calls saveSettings when the soft keyboard closes.
 * saveSettings sends only the fields that differ from boxInfo, the shared state that both the
 * fetch and a successful save update.
 */
package com.android.question.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import app.question.QuestionBoxGetRequest;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.AppConstants;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.base.TapeVBBaseActivity;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.webview.WebViewActivity;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.databinding.QuestionBoxSetActivityBinding;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.AlertDialog;
import cn.mivonia.tapeapp.views.TapeTitleBar;

import com.gyf.immersionbar.ImmersionBar;

public class QuestionBoxSettingActivity extends TapeVBBaseActivity<QuestionBoxSetActivityBinding> {

    /**
     * Last known server state of the box. saveSettings compares the inputs against it, and while
     * it is null, saving and copying do nothing.
     */
    public QuestionBoxInfo boxInfo;
    /**
     * Holds the last visible window frame height seen by the layout listener, not a keyboard size;
     * 0 means no layout pass has been recorded yet.
     */
    public int keyboardHeight = 0;

    /**
     * Puts no extra on the intent, so when launched this way initData finds no box and the fields
     * stay empty until the fetch answers.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionBoxSettingActivity.class);
        MethodCompat.startActivity(context, intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true, 32)
                .init();

        // initData runs before setListener, so text set from an intent extra is in place before
        // the 8-character watcher is attached; a later fetch result does pass through the watcher.
        initView();
        initData();
        registerKeyboardListener();
        setListener();
    }

    /**
     * 初始化视图相关内容
     */
    public final void initView() {
        TapeTitleBar mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setOnLeftImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置监听事件
     */
    public final void setListener() {
        binding.etShareUrl.setOnFocusChangeListener((view, isFocus) -> {
            updateUrlTextColor(view, isFocus);
        });
        // Caps the share code at 8 characters. Typing to 10 characters, such as abcdefghij, resets
        // the text to abcdefgh, which fires this watcher again with length 8 and stops there.
        binding.etShareUrl.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 8) {
                    String newIntroduce = s.toString().substring(0, 8);
                    binding.etShareUrl.setText(newIntroduce);
                    ToastUtil.show(ResourceUtil.getString(R.string.input_char_super_max));
                }
            }
        });
        binding.tvCopy.setOnClickListener((view) -> {
            copyShareUrl(view);
        });
        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.gotoEmail(getContext(), "contact@mail.example", "", "");
            }
        });
        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only button index 1 counts as confirmation; any other index leaves the user
                // logged in.
                AlertDialog.newInstance(getContext(), "", ResourceUtil.getString(R.string.setting_quit_login_confirm))
                        .show((dialog, which) -> {
                            if (which == 1) {
                                // The local login state is cleared and the screen closed whatever
                                // the server replies, so a failed logout request still signs the
                                // user out here.
                                LoginHelper.getInstance().logout(new LoginHelper.OnLogoutRequestListener() {
                                    @Override
                                    public void onResult(boolean isSuccess, String errMsg) {
                                        LoginHelper.getInstance().clearLoginState();
                                        finish();
                                    }
                                });
                            }
                        });
            }
        });
        binding.tvAccountSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TapeRouteDispatcher.dispatch("popi://accountSwitch");
            }
        });
        binding.tvPrivacy.setOnClickListener((view) -> {
            openPrivacy(view);
        });
        binding.tvUserProtocol.setOnClickListener((view) -> {
            openUserAgreement(view);
        });
        binding.tvThird.setOnClickListener((view) -> {
            openThirdPartySdk(view);
        });
        binding.tvLogoff.setOnClickListener((view) -> {
            logOff(view);
        });
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // May be null; the fetch below is issued either way and overwrites boxInfo on a 200 reply.
        boxInfo = (QuestionBoxInfo) getIntent().getSerializableExtra("EXTRA_QUESTION_BOX");
        binding.tvHost.setText("share.example/");
        // The extra and the fetch reply both go through fillFields, so whichever is applied last
        // is what the fields show.
        loadBoxInfo();
        if (boxInfo != null) {
            fillFields();
        }
    }

    public final void loadBoxInfo() {
        QuestionBoxGetRequest questionBoxGetRequest = new QuestionBoxGetRequest(LoginHelper.getInstance().getUserId());
        questionBoxGetRequest.fetchBoxInfo(true, new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int code, String message, QuestionBoxInfo obj) {
                // Only a 200 reply replaces boxInfo. Other codes and their messages are dropped
                // silently, leaving any data from the extra in place.
                if (code == 200) {
                    boxInfo = obj;
                    fillFields();
                }
            }
        });
    }

    public final void saveSettings() {
        // nothing to compare against until the box info is known
        if (boxInfo == null) {
            return;
        }
        TapeBaseRequest.Builder builder = TapeBaseRequest.load(ApiPath.QUESTION_UPDATE_USER_BOX);
        boolean changed = false;
        String sensitiveWords = binding.questionBoxKeywordCustomEt.getInputText().trim();
        // A null stored value is normalised to empty, so an empty input counts as unchanged rather
        // than as a clear request.
        if (boxInfo.sensitiveWords == null) {
            boxInfo.sensitiveWords = "";
        }
        // Example: with a,b stored and the input cleared, the request sends
        // clearSensitiveWords=true instead of an empty sensitiveWords; with the input c, it sends
        // sensitiveWords=c.
        if (!TextUtils.equals(sensitiveWords, boxInfo.sensitiveWords)) {
            if (!TextUtils.isEmpty(sensitiveWords)) {
                builder.addParams("sensitiveWords", sensitiveWords);
            } else {
                builder.addParams("clearSensitiveWords", Boolean.TRUE);
            }
            changed = true;
        }
        String boxCode = binding.etShareUrl.getInputText().trim();
        // The code is compared as typed after trimming; apart from the 8-character watcher,
        // nothing checks its length or content here.
        if (!TextUtils.equals(boxCode, boxInfo.boxCode)) {
            builder.addParams("boxCode", boxCode);
            changed = true;
        }
        // Nothing is requested when neither field differs, so repeated keyboard closes without
        // edits make no network call.
        if (changed) {
            builder.request(new BaseRequest.ObjectCallBack() {
                @Override
                public void onResponse(int code, String message, Object o) {
                    // On success boxCode and the words are written back to boxInfo. Any other code
                    // shows the server message.
                    if (code == 200) {
                        boxInfo.boxCode = boxCode;
                        boxInfo.sensitiveWords = sensitiveWords;
                    } else {
                        ToastUtil.show(message);
                    }
                }
            });
        }
    }


    @Override
    public String getPageId() {
        return "100010";
    }


    /**
     * Darkens both the code input and the fixed host prefix while the input has focus and greys
     * both otherwise, so the two read as one link.
     */
    private void updateUrlTextColor(View view, boolean isFocusd) {
        if (isFocusd) {
            binding.etShareUrl.setTextColor(ResourceUtil.getColor(R.color.text_dark));
            binding.tvHost.setTextColor(ResourceUtil.getColor(R.color.text_dark));
        } else {
            binding.etShareUrl.setTextColor(ResourceUtil.getColor(R.color.text_desc));
            binding.tvHost.setTextColor(ResourceUtil.getColor(R.color.text_desc));
        }

    }

    /**
     * Copies the link built from boxInfo rather than from the input text. Edits not yet saved are
     * therefore not in the copied link.
     */
    private void copyShareUrl(View view) {
        if (boxInfo != null) {
            ClipboardUtil.copy(boxInfo.getShareUrl());
            ToastUtil.show(R.string.question_link_copy_success);
        }
    }

    /**
     * 填充数据
     */
    public final void fillFields() {
        binding.questionBoxKeywordCustomEt.setText(boxInfo.sensitiveWords);
        binding.etShareUrl.setText(boxInfo.boxCode);
    }

    private void openUserAgreement(View v) {
        WebViewActivity.start(getContext(), AppConstants.USER_AGREEMENT_URL, ResourceUtil.getString(R.string.terms_of_use), getPageId());
    }

    private void openPrivacy(View v) {
        WebViewActivity.start(getContext(), AppConstants.USER_PRIVACY_URL, ResourceUtil.getString(R.string.privacy_agreement), getPageId());
    }

    private void openThirdPartySdk(View v) {
        WebViewActivity.start(getContext(), AppConstants.THIRD_PARTY_SDK_URL, ResourceUtil.getString(R.string.third_sdk), getPageId());
    }

    /**
     * Static and ignores its view; account removal is handed entirely to the route dispatcher.
     */
    public static void logOff(View view) {
        TapeRouteDispatcher.dispatch("popi://logOff");
    }

    public final void registerKeyboardListener() {
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(r);
                int screenHeight = r.height();
                // The first layout pass only records a baseline height. Example: the baseline is
                // 2000. When the keyboard opens, the frame drops to 1200, a fall of 800 and so
                // over 200, and 1200 is recorded. When it closes, the frame returns to 2000, a
                // rise of 800, so 2000 is recorded and saveSettings runs.
                if (keyboardHeight == 0) {
                    keyboardHeight = screenHeight;
                    return;
                } else if (keyboardHeight == screenHeight) {
                    return;
                } else if (keyboardHeight - screenHeight > 200) {
                    LogUtil.v("软键盘显示");
                    keyboardHeight = screenHeight;
                } else if (screenHeight - keyboardHeight > 200) {
                    LogUtil.v("软键盘隐藏");
                    keyboardHeight = screenHeight;
                    // Saving is tied only to the keyboard hiding. Changes of 200 pixels or less in
                    // either direction are ignored and do not update the recorded height.
                    saveSettings();
                }
            }
        });
    }
}
