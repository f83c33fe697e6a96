package app.helper;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.melvono.tapeapp.R;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.tools.PrivacyProtocolHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.android.question.beans.Question;
import com.android.question.dialogs.QuestionBindDialog;
import com.android.tapechat.homepage.UserFollowDialog;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;

import com.android.question.dialogs.BindConfirmListener;
import app.question.QuestionRelevanceRequest;
import app.question.QuestionDetailByCodeRequest;
import app.question.UserInfoRequest;

public class AccountBindHelper {

    /**
     * Bind codes are treated as question codes, so they follow the same fetch, dialog and confirm
     * flow.
     */
    public static void handleBindCode(Context context, String bindCode) {
        handleQuestionCode(context, bindCode);
    }

    public static void checkClipboard(final Context context) {
        // 未同意隐私协议时不读取剪切板
        if (!PrivacyProtocolHelper.hasCheckedPrivacy()) {
            return;
        }

        ClipboardUtil.getClipData(new ClipboardUtil.GetClipCallback() {
            @Override
            public void execute(ClipData clipData) {
                if (clipData == null) {
                    return;
                }

                String keyword = ClipboardUtil.getFirstData(clipData);
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }

                // Lower-casing happens before every prefix test below, so mixed-case links still
                // match, and any extracted code reaches the server in lower case.
                keyword = keyword.toLowerCase();
                LogUtil.d("AccountBindHelper checkClipboard keyword : " + keyword);

                if (keyword.startsWith("popi://clipboard")) {
                    if (keyword.contains("bindcode=")) {
                        Uri uri = Uri.parse(keyword);
                        String bindCode = UriUtil.getParam(uri, "bindcode", "");
                        if (!TextUtils.isEmpty(bindCode)) {
                            handleBindCode(context, bindCode);
                        }
                    }
                } else if (isBindLink(keyword)) {
                    consumeClipboardLink(context, keyword);
                }
            }
        });
    }

    /**
     * The clipboard is cleared only when a prefix was recognised, so unrecognised text stays in
     * place; the return value tells callers whether anything was dispatched.
     */
    public static boolean consumeClipboardLink(Context context, String keyword) {
        boolean handled = handleClipboardKeyword(context, keyword);
        if (handled) {
            ClipboardUtil.clear(context);
        }
        return handled;
    }

    public static boolean handleClipboardKeyword(Context context, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        if (keyword.startsWith("popi://question?")) {
            Uri uri = Uri.parse(keyword);
            String questionCode = UriUtil.getParam(uri, "code", "");
            handleQuestionCode(context, questionCode);
            return true;
        } else if (isQuestionLink(keyword)) {
            // popiq and tapeq have the same length, so cutting popiq's length also strips a tapeq
            // prefix.
            String questionCode = keyword.substring("popiq".length());
            handleQuestionCode(context, questionCode);
            return true;
        } else if (keyword.startsWith("qingyan")) {
            String questionCode = keyword.substring("qingyan".length());
            handleQuestionCode(context, questionCode);
            return true;
        } else if (keyword.startsWith("askbox")) {
            String questionCode = keyword.substring("askbox".length());
            handleQuestionCode(context, questionCode);
            return true;
        } else if (keyword.startsWith("followuser")) {
            String openCode = keyword.substring("followuser".length());
            handleFollowUserCode(context, openCode);
            return true;
        }

        return false;
    }

    /**
     * This accepts more than handleClipboardKeyword handles: text starting with popi or tape that
     * matches none of its cases passes here but is not consumed.
     */
    public static boolean isBindLink(String keyword) {
        return keyword.startsWith("popi")
                || keyword.startsWith("tape")
                || keyword.startsWith("qingyan")
                || keyword.startsWith("askbox")
                || keyword.startsWith("followuser");
    }

    public static boolean isQuestionLink(String keyword) {
        return keyword.startsWith("popiq") || keyword.startsWith("tapeq");
    }

    /**
     * Runs asynchronously, and nothing happens until the detail request answers with code 200 and
     * a question; otherwise the server message is toasted. The relevance request sends the
     * original code, and the question id is used only to build the answer route.
     */
    public static void handleQuestionCode(final Context context, final String code) {
        QuestionDetailByCodeRequest questionRequest = new QuestionDetailByCodeRequest(code);
        questionRequest.send(new BaseRequest.ObjectCallBack<Question>() {
            @Override
            public void onResponse(int errorCode, String message, final Question question) {
                if (errorCode == 200 && question != null) {
                    ClipboardUtil.clear(context);
                    QuestionBindDialog.show(context, question, new BindConfirmListener() {
                        @Override
                        public void onConfirm() {
                            QuestionRelevanceRequest request = new QuestionRelevanceRequest(code);
                            request.send(new BaseRequest.ObjectCallBack() {
                                @Override
                                public void onResponse(int errorCode, String message, Object data) {
                                    if (errorCode == 200) {
                                        TapeRouteDispatcher.dispatch("popi://answer?id=" + question.questionId);
                                        ToastUtil.show(ResourceUtil.getString(R.string.login_bind_question_success));
                                    } else {
                                        ToastUtil.show(message);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.show(message);
                }
            }
        });
    }

    /**
     * Unlike the question flow, a failed user lookup shows nothing to the user.
     */
    public static void handleFollowUserCode(final Context context, String code) {
        UserInfoRequest userInfoRequest = new UserInfoRequest(code);
        userInfoRequest.send(new BaseRequest.ObjectCallBack<UserInfo>() {
            @Override
            public void onResponse(int errorCode, String message, UserInfo userInfo) {
                if (errorCode == 200 && userInfo != null) {
                    ClipboardUtil.clear(context);
                    UserFollowDialog.Companion.show(context, userInfo);
                }
            }
        });
    }

}
