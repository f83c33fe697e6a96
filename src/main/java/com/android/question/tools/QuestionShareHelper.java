/*
 * Shares a question to an external channel and checks whether the current user may ask on a
 * question. shareQuestion refuses private questions and builds ShareParams: a tracked target URL,
 * a cropped title, a description and the full text. If the answer user has an avatar, it is loaded
 * as the thumbnail before sending; otherwise, or if the load fails, the launcher drawable is used.
 * sendShare hands the params to ShareHelper.shareByChannel and records a stat event.
 * checkUserCanQuestion returns false and opens an unblock-or-delete dialog when asking is not
 * allowed.
 */
package com.android.question.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.StatConstants;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.event.QuestionEvent;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.StringUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.AlertDialog;
import com.mivonia.android.sdk.share.ShareHelper;
import com.mivonia.android.sdk.share.ShareParams;

import app.question.QuestionDeleteRequest;
import app.question.QuestionForbidRequest;
import com.mivonia.android.sdk.share.ShareCallback;

public class QuestionShareHelper {

    /**
     * 直接分享
     */
    public static void shareQuestionDirect(Context context, Question question, int shareTo, ShareParams shareParams, String pageId, String scene) {
        // Entry point for callers that already built ShareParams. It skips the visibility check
        // and the thumbnail loading that shareQuestion does.
        sendShare(context, question, shareTo, shareParams, pageId, scene);
    }

    /**
     * 检查此问题权限，是否可以提问
     */
    public static boolean checkUserCanQuestion(final Context context, final Question question, String pageId) {
        // Asking is refused only when question is non-null, canUserQuestion is not 1, and the
        // answer user is not the current user. A null question returns true. For example,
        // canUserQuestion 0 with the current user as answer user returns true and shows no dialog.
        if (question != null && question.canUserQuestion != 1 && !(question.getAnswerUser() != null && question.getAnswerUser().isMyself())) {
            AlertDialog.newInstance(context, ResourceUtil.getString(R.string.question_unforbid_btn),
                    ResourceUtil.getString(R.string.question_unforbid_content), ResourceUtil.getString(R.string.question_unforbid_delete),
                    ResourceUtil.getString(R.string.question_unforbid_btn))
                    .canceledOnTouchOutside(true)
                    .cancelable(true)
                    .show(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed before acting. which == 1 sends the unblock
                            // request; any other which value passed to this listener sends the
                            // delete request.
                            dialog.dismiss();
                            if (which == 1) {
                                // 取消拉黑
                                new QuestionForbidRequest(question.questionId, false).send(new BaseRequest.ObjectCallBack() {
                                    @Override
                                    public void onResponse(int code, String msg, Object result) {
                                        if (code == 200) {
                                            // canUserQuestion is set to 1 locally, so the next
                                            // call to this check passes without fetching the
                                            // question again.
                                            question.canUserQuestion = 1;
                                            ToastUtil.show(R.string.question_unforbid_ok);
                                            EventHelper.postEvent(QuestionEvent.removeBlock(question));
                                        } else {
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
                            } else {
                                // 删除问题
                                new QuestionDeleteRequest(question.questionId).send(new BaseRequest.ObjectCallBack() {
                                    @Override
                                    public void onResponse(int code, String msg, Object result) {
                                        if (code == 200) {
                                            ToastUtil.show(R.string.question_unforbid_delete_ok);
                                            EventHelper.postEvent(QuestionEvent.delete(question));
                                        } else {
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
                            }

                        }
                    });
            // This returns false at once, before the user chooses. The user's choice in the dialog
            // never changes the return value.
            return false;
        }
        return true;
    }

    public static String getGalleryImagePath(Context context, String path) {
        String imgPathInGallery = "";
        // On API 29 and up, the public Pictures directory, a "/" and BitmapUtil's name are joined.
        // On older versions BitmapUtil's result is returned as it is.
        if (Build.VERSION.SDK_INT >= 29) {
            imgPathInGallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + BitmapUtil.getSaveGalleryImagePath(context, path);
        } else {
            imgPathInGallery = BitmapUtil.getSaveGalleryImagePath(context, path);
        }
        return imgPathInGallery;
    }

    public static void shareQuestion(final Context context, final int shareTo, final Question question, final String pageId, final String scene) {
        // visible == 0 stops with the private-question toast. Nothing is shared and no stat is
        // reported.
        if (question.visible == 0) {
            ToastUtil.show(R.string.question_share_private_tip);
            return;
        }

        final String appName = ResourceUtil.getString(R.string.app_name);
        // An anonymous question uses the anonymous string. Otherwise the answer user's nickname is
        // used, or "" when there is no answer user.
        final String userName = question.isAnonymous() ? ResourceUtil.getString(R.string.anonymous) : (question.getAnswerUser() != null ? question.getAnswerUser().nickName : "");
        final ShareParams shareParams = new ShareParams();

        String target = question.getShareUrl();
        final Uri uri = Uri.parse(target);
        // A share_to query parameter holding the stat share type of the chosen channel is
        // appended, so the shared URL records where it was sent.
        shareParams.targetUrl = UriUtil.addParam(uri, "share_to", StatConstants.getStatShareType(shareTo)).toString();

        // Null or empty content gives an empty title part; otherwise StringUtil.cropString
        // shortens it for the title.
        String shortContent = !TextUtils.isEmpty(question.content) ? StringUtil.cropString(question.content, 40, 2, 1, "") : "";
        shareParams.title = ResourceUtil.getString(R.string.question_share_title, appName, userName, shortContent);
        shareParams.description = ResourceUtil.getString(R.string.question_share_quick_read);

        // otherContent holds the uncropped content plus the tracked URL, unlike the cropped title.
        shareParams.otherContent = ResourceUtil.getString(R.string.question_share_content, appName, userName, question.content, shareParams.targetUrl);

        if (question.getAnswerUser() != null) {
            shareParams.imageUrl = question.getAnswerUser().avatar;
        }

        // imageUrl is set only when an answer user exists, so a missing user or an empty avatar
        // both take the launcher-icon branch.
        if (!TextUtils.isEmpty(shareParams.imageUrl)) {
            final String answerImageUrl = shareParams.imageUrl;
            ImageLoader.with(context)
                    .load(answerImageUrl)
                    .into(new ImageLoader.Callback<View, Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource) {
                            // Both image callbacks end in the same share and differ only in the
                            // thumbnail. The share therefore happens after the load,
                            // asynchronously, once shareQuestion has already returned.
                            shareParams.thumbData = resource;
                            shareQuestionDirect(context, question, shareTo, shareParams, pageId, scene);
                        }

                        @Override
                        public void onLoadFailed(View view, Drawable errorDrawable) {
                            shareParams.thumbData = ResourceUtil.getBitmap(R.drawable.popi_launcher);
                            shareQuestionDirect(context, question, shareTo, shareParams, pageId, scene);
                        }
                    });
        } else {
            shareParams.thumbData = ResourceUtil.getBitmap(R.drawable.popi_launcher);
            sendShare(context, question, shareTo, shareParams, pageId, scene);
        }
    }

    public static void sendShare(Context context, Question question, int shareTo, ShareParams shareParams, String pageId, String scene) {
        // Only code -2 shows the cancel toast; code 1 and every other code show nothing. The stat
        // report below runs right after shareByChannel returns, not inside the callback, so it is
        // recorded whether the share completes, is cancelled or fails.
        ShareHelper.shareByChannel(context, shareTo, shareParams, new ShareCallback() {
            @Override
            public void onShareResult(int code, int shareChannel, String detail) {
                if (code == 1) {
                } else if (code == -2) {
                    ToastUtil.show(R.string.question_share_cancel);
                }
            }
        });

        // 上报数据
        StatHelper.onReportData("content_qa_share", StatHelper.newMap()
                .putData("page_id", pageId)
                .putData("from", scene)
                .putData("share_to", StatConstants.getStatShareType(shareTo))
                .putData("type", "3")
                .putData("type_id", question.questionId));
    }

}
