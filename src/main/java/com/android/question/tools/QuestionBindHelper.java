/*
 * Binds a question looked up by a code. QuestionDetailByCodeRequest fetches the question; on
 * success the clipboard is cleared and QuestionBindDialog shows its details. Only after the user
 * confirms is QuestionRelevanceRequest sent with the scene parameter. Success of that second
 * request posts a bind event and a toast. A failure at either step shows the server message.
 */
package com.android.question.tools;

import android.content.Context;

import cn.mivonia.tapeapp.tools.EventHelper;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.dialogs.QuestionBindDialog;
import com.android.question.event.QuestionEvent;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;

import app.question.QuestionDetailByCodeRequest;
import app.question.QuestionRelevanceRequest;
import com.android.question.dialogs.BindConfirmListener;

public class QuestionBindHelper {

    /**
     * 盒子绑定链接
     */
    public static void bindQuestion(final Context context, final String questionId, final String scene) {
        new QuestionDetailByCodeRequest(questionId).send(new BaseRequest.ObjectCallBack<Question>() {
            @Override
            public void onResponse(int code, String msg, Question result) {
                // Both code 200 and a non-null result are needed. The clipboard is cleared only in
                // that case, so a failed lookup leaves it untouched.
                if (code == 200 && result != null) {
                    ClipboardUtil.clear(context);
                    final Question question = result;
                    QuestionBindDialog.show(context, question, new BindConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The relevance request uses the questionId argument that was passed
                            // in, not an id read from the fetched result, and adds scene as an
                            // extra parameter.
                            QuestionRelevanceRequest request = new QuestionRelevanceRequest(questionId);
                            request.addParams("scene", scene);
                            request.send(new BaseRequest.ObjectCallBack() {
                                @Override
                                public void onResponse(int code, String msg, Object result) {
                                    if (code == 200) {
                                        // The event carries the fetched question, so listeners get
                                        // its full details rather than just the id.
                                        EventHelper.postEvent(QuestionEvent.bind(question));
                                        ToastUtil.show(ResourceUtil.getString(R.string.toast_6));
                                    } else {
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
