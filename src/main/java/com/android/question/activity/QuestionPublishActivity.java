/*
 * Screen for writing a question of up to 300 characters to one user's question box, either as a
 * new question or as a follow-up to an existing one. The static entry points check login and,
 * where needed, fetch the box first, then launch with intent extras; onCreate reads those extras
 * and closes the screen if the user or box is missing. The typed text is kept as a draft in
 * preferences under a key built from the recipient's id: onPause saves it, initView offers to
 * restore it, and a successful submit or a confirmed exit deletes it. A successful submit opens
 * the detail screen for the new question and closes this one.
 */
package com.android.question.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.question.QuestionBoxGetRequest;
import app.question.QuestionPostRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.TapeBaseActivity;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.databinding.QuestionPublishActivityBinding;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.AlertDialog;
import com.zalrimex.views.LoadingDialog;

import com.gyf.immersionbar.ImmersionBar;

public class QuestionPublishActivity extends TapeBaseActivity {

    /**
     * Recipient of the question, read from the "user_info" extra and used for the header, the
     * draft key and the post request.
     */
    public UserInfo userInfo;
    public QuestionBoxInfo boxInfo;
    /**
     * Question being followed up; null for a new question, otherwise its id is sent as the
     * question being appended to.
     */
    public Question question;

    public QuestionPublishActivityBinding binding;

    /**
     * Starts without a topic by passing an empty topic id to the full overload.
     */
    public static void start(
            Context context, UserInfo userInfo, QuestionBoxInfo boxInfo,
            String from) {
        start(context, userInfo, boxInfo, "", from);
    }

    /**
     * The intent is built before the login check but is started only from the callback once login
     * succeeds; if the user stays logged out nothing opens.
     */
    public static void start(
            Context context, UserInfo userInfo, QuestionBoxInfo boxInfo,
            String topicId, String from) {
        Intent intent = new Intent();
        intent.putExtra("user_info", userInfo);
        intent.putExtra("EXTRA_QUESTION_BOX", boxInfo);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("from", from);
        intent.setClass(context, QuestionPublishActivity.class);
        LoginHelper.getInstance().tryLogin(new LoginHelper.OnLoginStateCallback() {
            @Override
            public void onState(boolean logged) {
                if (logged) {
                    MethodCompat.startActivity(context, intent);
                }
            }
        });
    }

    /**
     * Fetches the recipient's box first and then goes through start, so login is checked only
     * after the network round trip. A null user returns at once and a non-200 code opens nothing;
     * a 200 with no box body still launches, and onCreate then finishes.
     */
    public static void startByUser(Context context,
                                   UserInfo userInfo, String from) {
        if (userInfo == null) {
            return;
        }
        new QuestionBoxGetRequest(userInfo.userId).send(new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int code, String msg, @Nullable QuestionBoxInfo result) {
                if (code == 200) {
                    start(context, userInfo, result, from);
                }
            }
        });
    }

    /**
     * 追问
     */
    public static void startFromAnswer(final Context context, final Question question, String from) {
        // Follow-up entry point: after login it fetches the answerer's box and addresses the new
        // question to that answerer, passing the original question so that submit marks the post
        // as an append. Nothing opens if login fails, the question has no answerer, or the fetch
        // does not return 200.
        LoginHelper.getInstance().tryLogin(new LoginHelper.OnLoginStateCallback() {
            @Override
            public void onState(boolean logged) {
                if (logged && question.getAnswerUser() != null) {
                    new QuestionBoxGetRequest(question.getAnswerUser().userId)
                            .send(new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
                                @Override
                                public void onResponse(int code, String msg, @Nullable QuestionBoxInfo result) {
                                    if (code == 200) {
                                        Intent intent = new Intent();
                                        intent.putExtra("user_info", question.getAnswerUser());
                                        intent.putExtra("EXTRA_QUESTION", question);
                                        intent.putExtra("EXTRA_QUESTION_BOX", result);
                                        intent.putExtra("from", from);
                                        intent.setClass(context, QuestionPublishActivity.class);
                                        MethodCompat.startActivity(context, intent);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "90012";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true, 32).init();
        binding = QuestionPublishActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras are read back with the same keys the start methods write.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
        boxInfo = (QuestionBoxInfo) getIntent().getSerializableExtra("EXTRA_QUESTION_BOX");
        question = (Question) getIntent().getSerializableExtra("EXTRA_QUESTION");
        // initView and buildCacheKey dereference both fields, so the screen closes before they run
        // when either extra is missing.
        if (userInfo == null || boxInfo == null) {
            finish();
            return;
        }
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        if (binding.questionContent != null) {
            KeyboardUtil.hide(binding.questionContent);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The draft is saved only while the screen is not finishing. Exits through confirmExit or
        // submit call finish first, so the draft they remove is not written back here, and the
        // early finish in onCreate never reaches buildCacheKey with a null user.
        if (!isFinishing()) {
            TapePreferences.getDefault().put(buildCacheKey(), binding.questionContent.getInputText());
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @SuppressWarnings("ConstantConditions")
    public final void initView() {
        KeyboardUtil.hideKeyboardInNeed(binding.scrollView);
        setText(R.id.user_name, userInfo.getNickName());
        boxInfo.showBoxBg(binding.questionBoxBg);
        // The publish button starts dimmed, and the text watcher set up in setListener raises it
        // to full opacity once there is text.
        binding.questionPublish.setAlpha(0.5f);
        // Caps input at 300 characters and supplies a localized message that shows the limit.
        binding.questionContent.setMaxLength(300,1,1,
                getString(R.string.word_max_limit_length, 300));
        if (!TextUtils.isEmpty(boxInfo.description)) {
            setText(R.id.question_message, boxInfo.description);
        }
        ImageLoader.showImage(binding.userHead, userInfo.avatar, R.drawable.default_head);
        // A non-empty saved draft brings up a restore prompt: which == 1 puts the draft into the
        // input, and any other choice deletes it.
        final String cache = TapePreferences.getDefault().get(buildCacheKey(), "");
        if (!TextUtils.isEmpty(cache)) {
            AlertDialog.newInstance(getContext(), "", ResourceUtil.getString(R.string.topic_publish_cache_restore_tip),
                    ResourceUtil.getString(R.string.topic_publish_cache_restore_cancel),
                    ResourceUtil.getString(R.string.topic_publish_cache_restore_confirm))
                    .show(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 1) {
                                binding.questionContent.setText(cache);
                            } else {
                                TapePreferences.getDefault().remove(buildCacheKey());
                            }
                            dialog.dismiss();
                        }
                    });
        }
        binding.questionContent.requestFocus();
    }

    /**
     * With an empty input the screen closes at once. Otherwise a prompt appears: which == 1
     * deletes the draft and finishes, and any other choice only dismisses the prompt and keeps
     * editing, so a later onPause saves the text again.
     */
    public final void confirmExit() {
        if (!TextUtils.isEmpty(binding.questionContent.getInputText())) {
            AlertDialog.newInstance(getContext(), "", ResourceUtil.getString(R.string.question_cache_tip),
                    ResourceUtil.getString(R.string.question_cache_continue),
                    ResourceUtil.getString(R.string.question_cache_exit)).show(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == 1) {
                        TapePreferences.getDefault().remove(buildCacheKey());
                        finish();
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * The draft key is per recipient, so drafts to different users don't overwrite each other;
     * userId 42 gives question_cache_42.
     */
    public final String buildCacheKey() {
        return "question_cache_" + userInfo.userId;
    }

    /**
     * Set while a post request is in flight so that repeated taps cannot send the same question
     * twice; cleared when the response arrives, whether it succeeded or not.
     */
    public boolean submitting = false;

    public final void submit(final String content) {
        if (submitting) {
            return;
        }
        LoadingDialog.loading(getContext());
        submitting = true;
        QuestionPostRequest request = new QuestionPostRequest(userInfo.userId, content);
        // In follow-up mode the post carries the original question's id.
        if (question != null) {
            request.setAppendQuestion(question.questionId);
        }
        request.setResultObjectClass(Question.class);
        request.send(new BaseRequest.ObjectCallBack<Question>() {
            @Override
            public void onResponse(int code, String msg, @Nullable Question result) {
                submitting = false;
                LoadingDialog.hide();
                // Success needs both code 200 and a parsed question body. Otherwise the server
                // message is shown and the draft and screen stay, so the user can retry.
                if (code == 200 && result != null) {
                    ToastUtil.show(getContext(), R.string.answer_ask_succeed);
                    TapePreferences.getDefault().remove(buildCacheKey());
                    // The returned question may lack its answerer, so the recipient is filled in.
                    // The role is set to questioner because the current user asked it, and this
                    // happens before the question is handed to the detail screen.
                    if (result.getAnswerUser() == null) {
                        result.setAnswerUser(userInfo);
                    }
                    result.role = Question.ROLE_QUESTIONER;
                    //跳转去答案详情页
                    QuestionDetailActivity.startWithQuestion(getContext(), result, getPageId());
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public final void setListener() {
        setClickListener(R.id.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        setClickListener(R.id.question_publish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped. The trimmed text must be non-empty, so
                // whitespace-only input does nothing even though the watcher has brightened the
                // button.
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                String content = binding.questionContent.getInputText().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                submit(content);
            }
        });
        binding.questionContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Opacity follows the raw, untrimmed text: 0.5 when it is empty, 1.0 otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.questionPublish.setAlpha(0.5f);
                } else {
                    binding.questionPublish.setAlpha(1.0f);
                }
            }
        });
    }
}
