/*
 * Turns user actions on a question into server requests: pin or unpin, block or unblock, delete,
 * and the more-actions menus that lead to them. Each request answers through a callback. On code
 * 200 it posts a QuestionEvent through EventHelper for listeners elsewhere and shows a success
 * toast; any other code shows the server message. showMoreActions and showAnswerMoreActions open
 * QuestionMoreActionDialog and put a confirm AlertDialog in front of delete and block. Pin state
 * is kept in the Question object and is flipped before its request is sent.
 */
package com.android.question.tools;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.report.ReportActivity;
import cn.mivonia.tapeapp.tools.EventHelper;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionSceneType;
import com.android.question.dialogs.QuestionMoreActionDialog;
import com.android.question.event.QuestionEvent;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.AlertDialog;

import app.question.QuestionDeleteRequest;
import app.question.QuestionForbidRequest;
import app.question.QuestionSetTopRequest;

public class QuestionActionHelper {

    /**
     * 问题置顶，取消置顶
     */
    public static void toggleTop(Question question) {
        // Only delegates; the flip of question.isTop and its rollback on failure both happen in
        // updateTopStatus.
        updateTopStatus(question);
    }

    /**
     * 问题拉黑，取消拉黑
     */
    public static void blockQuestion(final Question question, final boolean isBlock) {
        // The same isBlock flag goes to the server and, on success, picks which event and toast
        // follow. The question object itself is not changed here, so listeners of the block and
        // removeBlock events must update their own state.
        new QuestionForbidRequest(question.questionId, isBlock).send(new BaseRequest.ObjectCallBack() {
            @Override
            public void onResponse(int code, String msg, Object result) {
                if (code == 200) {
                    if (isBlock) {
                        EventHelper.postEvent(QuestionEvent.block(question));
                        ToastUtil.show(R.string.question_forbid_success);
                    } else {
                        EventHelper.postEvent(QuestionEvent.removeBlock(question));
                        ToastUtil.show(R.string.question_unforbid_success);
                    }
                } else {
                    // Any non-200 code only shows the server message and posts no event.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 删除问题
     */
    public static void deleteQuestion(final Question question) {
        // A null question returns quietly, with no request and no toast.
        if (question == null) return;

        new QuestionDeleteRequest(question.questionId).send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int code, String msg, JsonWrapper result) {
                if (code == 200) {
                    // The delete event is posted only after the server confirms, so listeners
                    // never drop a question that the server kept.
                    EventHelper.postEvent(QuestionEvent.delete(question));
                    ToastUtil.show(R.string.delete_success);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 更新盒子TOP状态
     */
    public static void updateTopStatus(final Question question) {
        // Optimistic flip: isTop is toggled first so the request carries the new value. For
        // example, 0 becomes 1 and the request is sent with true. Any value other than 1 counts as
        // not pinned and becomes 1.
        question.isTop = question.isTop == 1 ? 0 : 1;
        new QuestionSetTopRequest(question.questionId, question.isTop == 1).send(new BaseRequest.ObjectCallBack() {
            @Override
            public void onResponse(int code, String msg, Object result) {
                if (code == 200) {
                    EventHelper.postEvent(QuestionEvent.top(question));
                    // This reads the already flipped value, so 1 here means the question was just
                    // pinned.
                    if (question.isTop == 1) {
                        ToastUtil.show(R.string.toast_11);
                    } else {
                        ToastUtil.show(R.string.box_unpin_tips);
                    }
                } else {
                    // On failure the same toggle is applied again to restore the old value, for
                    // example 1 back to 0. Until the response arrives, question.isTop already
                    // shows the new state.
                    question.isTop = question.isTop == 1 ? 0 : 1;
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 显示更多的弹框
     */
    public static void showMoreActions(View view, final Question question, @NonNull QuestionSceneType type) {
        // A null question only logs a warning and opens no dialog.
        if (question == null) {
            LogUtil.w("mQuestion = null");
            return;
        }

        QuestionMoreActionDialog.newInstance(view.getContext(), question, type).showWithListener(new QuestionMoreActionDialog.ActionListener() {
            @Override
            public void onDelete() {
                // Delete needs a second confirmation; only a click reported as which == 1 sends
                // the delete request.
                AlertDialog.newInstance(view.getContext(), ResourceUtil.getString(R.string.question_delete_confirm)).show(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 1) {
                            deleteQuestion(question);
                        }
                    }
                });
            }

            @Override
            public void setTop(boolean isTop) {
                // The new state comes from question.isTop through toggleTop, not from the isTop
                // flag the dialog passes in.
                toggleTop(question);
            }

            @Override
            public void onBlock() {
                // Only blocking is offered from this menu, and only a confirmed click (which == 1)
                // sends it with isBlock true.
                AlertDialog.newInstance(view.getContext(), ResourceUtil.getString(R.string.box_blacklist_confirm)).show(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 1) {
                            blockQuestion(question, true);
                        }
                    }
                });
            }

            @Override
            public void onReport() {
                // 问题
                ReportActivity.start(view.getContext(), 2, question.questionId, "", null);
            }
        });
    }

    //========================== 答案的更多操作 ==========================//

    /**
     * 显示更多的弹框
     */
    public static void showAnswerMoreActions(View view, final Question question, final Question.Answer answer, @NonNull QuestionSceneType type) {
        // There is no null guard here, so question must be non-null, because its id is read in the
        // callbacks.
        QuestionMoreActionDialog.newInstance(view.getContext(), question, type).showWithListener(new QuestionMoreActionDialog.ActionListener() {
            @Override
            public void onDelete() {
                AlertDialog.newInstance(view.getContext(), ResourceUtil.getString(R.string.answer_delete_confirm)).show(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 1) {
                            deleteQuestion(question);
                        }
                    }
                });
            }

            @Override
            public void onBlock() {

            }

            @Override
            public void onReport() {
                // 回答
                ReportActivity.start(view.getContext(), 3, question.questionId, "", null);
            }

            @Override
            public void setTop(boolean isTop) {

            }
        });
    }
}
