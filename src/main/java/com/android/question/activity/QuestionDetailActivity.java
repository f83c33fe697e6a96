/*
 * Shows one question with its answer and follow-ups, and the actions the viewer may take on it.
 * onCreate takes the question or its id from the intent, shows a passed question at once, then
 * reloads it through loadQuestion. That response replaces the question object and resets the
 * follow-up cursor. Scrolling to the end drives loadMoreAppends, which uses hasMore, loadingMore
 * and question.appendNextCb to fetch one page at a time and rebind the answer view. bindButtons
 * derives the buttons from the current question, and the EventBus subscriber closes the page when
 * this question is deleted or replied to.
 */
package com.android.question.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.question.QuestionDetailByCodeRequest;
import app.question.QuestionDetailRequest;

import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.TapeVBBaseActivity;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.StatConstants;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionErrorCode;
import com.android.question.beans.QuestionSceneType;
import com.android.question.beans.QuestionTopType;
import com.android.question.databinding.QuestionDetailNewActivityBinding;
import com.android.question.event.QuestionEvent;
import com.android.question.tools.QuestionActionHelper;
import com.android.question.tools.QuestionShareHelper;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.CompatScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A question with its answer and follow-ups. It opens with a full question ("EXTRA_QUESTION") or
 * only its visitCode ("EXTRA_QUESTION_ID"), and always reloads the question from
 * QUESTION_DETAIL. Follow-ups page in as the page scrolls to its end.
 */
public class QuestionDetailActivity extends TapeVBBaseActivity<QuestionDetailNewActivityBinding> {

    /**
     * Null until the intent carries a question or the first load succeeds. actionBtnGroup stays
     * hidden until bindQuestion runs, so the button listeners that read this field are reachable
     * only once it is set.
     */
    public Question question;
    /**
     * The key for every QUESTION_DETAIL request and the suffix of the page id. It comes from the
     * passed question when there is one, otherwise from the EXTRA_QUESTION_ID extra.
     */
    public String questionId;
    /**
     * Whether more follow-up pages follow the cursor question.appendNextCb, from the last
     * QUESTION_DETAIL response.
     */
    public boolean hasMore = false;
    /**
     * True while a follow-up page request is in flight, so the many scroll callbacks at the end of
     * the content send only one request.
     */
    public boolean loadingMore = false;

    /**
     * A null question opens nothing.
     */
    public static void startWithQuestion(Context context, Question question, String from) {
        if (question == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, QuestionDetailActivity.class);
        // Sent as a Serializable and read back with getSerializableExtra in onCreate.
        intent.putExtra("EXTRA_QUESTION", question);
        intent.putExtra("from", from);
        MethodCompat.startActivity(context, intent);
    }

    /**
     * The visitCode is not checked here; onCreate closes the page when it arrives null or empty.
     */
    public static void startWithQuestionId(Activity activity, String visitCode, String from) {
        Intent intent = new Intent();
        intent.setClass(activity, QuestionDetailActivity.class);
        intent.putExtra("EXTRA_QUESTION_ID", visitCode);
        intent.putExtra("from", from);
        MethodCompat.startActivity(activity, intent);
    }

    /**
     * Looks the question up by its bind code first; a failed lookup only shows the server's
     * message.
     */
    public static void fetchAndStart(final Activity activity, String bindCode, final String from) {
        new QuestionDetailByCodeRequest(bindCode).send(new BaseRequest.ObjectCallBack<Question>() {
            @Override
            public void onResponse(int code, String msg, Question result) {
                // A 200 code with a null result counts as a failure and only shows msg.
                if (code == 200 && result != null) {
                    startWithQuestion(activity, result, from);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // With questionId "q1" this is the constant followed by "q1"; with a null id it is the
        // constant alone.
        return StatConstants.PAGE_QUESTION_DETAIL_ + (questionId == null ? "" : questionId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        question = (Question) getIntent().getSerializableExtra("EXTRA_QUESTION");
        // A passed question wins over the id extra.
        questionId = question != null ? question.questionId : getIntent().getStringExtra("EXTRA_QUESTION_ID");
        if (TextUtils.isEmpty(questionId)) {
            finish();
            return;
        }
        // Registered before any load, so delete and reply events reach the page while its requests
        // run.
        EventHelper.register(this);
        initView();
        bindListeners();
        // A passed question is drawn at once while the reload runs; with only an id, the page
        // stays unbound until the response arrives.
        if (question != null) {
            bindQuestion();
        }
        loadQuestion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventHelper.unregister(this);
    }

    /**
     * Delete closes the page. A reply closes it too, since the answer editor opens a new detail
     * page with the answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEvent event) {
        // Events for other questions are ignored, and so are all events while only an id has been
        // loaded.
        if (question == null || event.question == null
                || !TextUtils.equals(event.question.questionId, question.questionId)) {
            return;
        }
        if (event.isDeleteEvent() || event.isReplyEvent()) {
            finish();
        }
    }

    private void initView() {
        // Both stay hidden until the scroll listener or bindButtons shows them.
        binding.tvQuestionDesc.setVisibility(View.GONE);
        binding.actionBtnGroup.setVisibility(View.GONE);
        binding.answerView.setPageInfo(getPageId(), mFrom);
        binding.answerView.setShowDetail(true);
    }

    private void bindListeners() {
        binding.titlebar.setOnLeftImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvQuestionDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next scroll event recomputes the visibility again from the new offset.
                binding.scrollView.fullScroll(View.FOCUS_UP);
                binding.tvQuestionDesc.setVisibility(View.GONE);
            }
        });
        binding.scrollView.setOnScrollChanged(new CompatScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The floating question text shows once the page is scrolled 100px or more.
                binding.tvQuestionDesc.setVisibility(t >= 100 ? View.VISIBLE : View.GONE);
                // At the end of the content the next follow-up page is loaded.
                if (binding.questionQaview.getBottom() <= binding.scrollView.getHeight() + t) {
                    // With a scroll view 1000 high scrolled by 500, a content bottom at 1500 meets
                    // 1500 and loads. loadMoreAppends guards against the repeated calls this
                    // produces.
                    loadMoreAppends();
                }
            }
        });
        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                QuestionActionHelper.showMoreActions(binding.moreBtn, question, QuestionSceneType.FROM_QUESTION_DETAIL);
            }
        });
        binding.btnEditAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                QuestionAnswerEditActivity.launch(getContext(), question, getPageId());
            }
        });
        binding.btnAppendQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // When the check fails, no publish page opens.
                if (QuestionShareHelper.checkUserCanQuestion(getContext(), question, getPageId())) {
                    QuestionPublishActivity.startFromAnswer(getContext(), question, getPageId());
                }
            }
        });
        binding.btnQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // The button is shown only when getAnswerUser returned non-null in bindButtons.
                QuestionPublishActivity.startByUser(getContext(), question.getAnswerUser(), getPageId());
            }
        });
        binding.tvSeeMoreAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only for batch questions, the only case in which bindQuestion shows
                // this link.
                AnswerListActivity.launch(getContext(), question, getPageId());
            }
        });
    }

    private void bindQuestion() {
        binding.tvQuestionDesc.setText(question.content);
        binding.questionContent.setText(question.content);
        binding.questionTime.setText(question.getTimeStr());
        binding.questionFrom.setText(question.source);
        binding.ivTop.setVisibility(question.isTop == QuestionTopType.TYPE_TOP.getCode() ? View.VISIBLE : View.GONE);
        // An unanswered question is bound with an empty Answer, so the answer view still gets an
        // answer object.
        if (question.answer != null) {
            binding.answerView.bindQuestion(question, true);
        } else {
            binding.answerView.bindAnswer(question, new Question.Answer());
        }
        // Other answers exist only for a question sent to several boxes at once.
        binding.tvSeeMoreAnswer.setVisibility(question.isBatchQuestion() ? View.VISIBLE : View.GONE);
        // Runs after the content is bound and again after every reload, because the buttons depend
        // on the current question.
        bindButtons();
    }

    /**
     * The answerer writes or edits the answer; the asker of an answered question can follow up;
     * anyone but the answerer can ask the answerer a new question.
     */
    private void bindButtons() {
        // For example, the answerer of an answered question sees only the edit button with the
        // edit label. The append button needs isMyQuestion too, and the ask button is hidden for
        // the answerer.
        boolean answered = question.answer != null;
        if (question.isMyAnswer()) {
            binding.btnEditAnswer.setVisibility(View.VISIBLE);
            binding.btnEditAnswer.setText(answered ? R.string.question_answer_edit : R.string.question_to_write_answer);
        } else {
            binding.btnEditAnswer.setVisibility(View.GONE);
        }
        if (question.isMyQuestion() && answered) {
            binding.btnAppendQuestion.setVisibility(View.VISIBLE);
            binding.btnAppendQuestion.setText(R.string.question_append_question);
        } else {
            binding.btnAppendQuestion.setVisibility(View.GONE);
        }
        UserInfo answerUser = question.getAnswerUser();
        // An anonymous question, or one with no answer user, offers no way to ask that user.
        if (!question.isMyAnswer() && !question.isAnonymous() && answerUser != null && !answerUser.isMyself()) {
            binding.btnQuestion.setVisibility(View.VISIBLE);
            binding.btnQuestion.setText(R.string.question_ask);
        } else {
            binding.btnQuestion.setVisibility(View.GONE);
        }
        // The group follows the three visibilities just set, so it is hidden when the viewer can
        // do nothing.
        boolean anyButton = binding.btnEditAnswer.getVisibility() == View.VISIBLE
                || binding.btnAppendQuestion.getVisibility() == View.VISIBLE
                || binding.btnQuestion.getVisibility() == View.VISIBLE;
        binding.actionBtnGroup.setVisibility(anyButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads the question and the first follow-up page. A failure shows the server's message and
     * closes the page when there is nothing to show or the question cannot be seen.
     */
    private void loadQuestion() {
        QuestionDetailRequest request = new QuestionDetailRequest(questionId);
        request.setResultObjectClass(Resp.class);
        request.setTag(getRequestTag());
        request.send(new BaseRequest.ObjectCallBack<Resp>() {
            @Override
            public void onResponse(int code, String msg, Resp resp) {
                // A response that arrives after the page closes must not touch its views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (code == 200 && resp != null && resp.question != null) {
                    // The new object replaces the old one, so follow-ups loaded earlier are
                    // dropped and paging restarts from resp.nextCb.
                    question = resp.question;
                    question.appendList = resp.appendList;
                    question.appendNextCb = resp.nextCb;
                    // Only the value 1 allows more pages; any other value stops paging.
                    hasMore = resp.hasMore == 1;
                    bindQuestion();
                } else {
                    ToastUtil.show(msg);
                    // With a question already shown, an ordinary failure such as code 500 keeps
                    // the page open. A code listed in QuestionErrorCode, or having nothing to
                    // show, closes it.
                    if (question == null || isQuestionError(code)) {
                        finish();
                    }
                }
            }
        });
    }

    private void loadMoreAppends() {
        // No request is sent when there are no more pages, when one is in flight, when nothing is
        // loaded yet, or when the question has no answer.
        if (!hasMore || loadingMore || question == null || question.answer == null) {
            return;
        }
        loadingMore = true;
        QuestionDetailRequest request = new QuestionDetailRequest(questionId);
        // The cursor stored by the previous response selects the next page.
        request.addParams("nextCb", question.appendNextCb);
        request.setResultObjectClass(Resp.class);
        request.setTag(getRequestTag());
        request.send(new BaseRequest.ObjectCallBack<Resp>() {
            @Override
            public void onResponse(int code, String msg, Resp resp) {
                // Cleared before the finishing check, so the flag never stays set.
                loadingMore = false;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (code == 200 && resp != null) {
                    if (question.appendList == null) {
                        question.appendList = new ArrayList<>();
                    }
                    if (resp.appendList != null) {
                        // Pages are appended in order: two pages of 10 leave 20 follow-ups.
                        question.appendList.addAll(resp.appendList);
                    }
                    question.appendNextCb = resp.nextCb;
                    hasMore = resp.hasMore == 1;
                    binding.answerView.bindQuestion(question, true);
                } else {
                    // On failure the cursor and hasMore stay as they were, so the next scroll to
                    // the end asks for the same page again.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Banned, not found, private or not visible to this user.
     */
    private static boolean isQuestionError(int code) {
        // A linear scan of the enum; any matching code returns true.
        for (QuestionErrorCode errorCode : QuestionErrorCode.values()) {
            if (errorCode.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * The QUESTION_DETAIL result: the question, one page of its follow-ups and the paging cursor.
     */
    public static class Resp extends BaseResponse {
        public Question question;
        public List<Question> appendList;
        /**
         * Sent back as the nextCb parameter to get the following page.
         */
        public String nextCb;
        /**
         * 1 when more pages follow.
         */
        public int hasMore;
    }
}
