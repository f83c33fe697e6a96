package com.android.question.questionlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.question.R;
import com.android.question.activity.QuestionAnswerEditActivity;
import com.android.question.activity.QuestionDetailActivity;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionSceneType;
import com.android.question.beans.QuestionTopType;
import com.android.question.databinding.QuestionListItemBinding;
import com.android.question.databinding.QuestionListItemGarbageBinding;
import com.android.question.tools.QuestionActionHelper;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ViewUtil;

import libx.android.listview.adapter.LibxBaseListAdapter;
import libx.android.listview.adapter.LibxBindingViewHolder;

/**
 * Rows of the question lists. listType follows QuestionListFragment: 1 new, 2 answered, 3 and 4
 * the viewer's own questions, 5 blocked. Blocked questions get the garbage row with a restore
 * button; every other type gets the plain row.
 */
public class QuestionListAdapter
        extends LibxBaseListAdapter<Question, LibxBindingViewHolder<Question, ViewBinding>> {

    public static final int TYPE_BLOCKED = 5;

    private final int listType;

    public QuestionListAdapter(int listType) {
        this.listType = listType;
    }

    /**
     * The question lists share one pool of recycled rows (RecycledViewPoolHelper), so blocked rows
     * get a view type of their own: a plain row must never be reused for one, nor the reverse.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);
        return viewType == 0 && listType == TYPE_BLOCKED ? TYPE_BLOCKED : viewType;
    }

    @NonNull
    @Override
    protected LibxBindingViewHolder<Question, ViewBinding> onCreateDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (listType == TYPE_BLOCKED) {
            return new LibxBindingViewHolder<>(QuestionListItemGarbageBinding.inflate(inflater, parent, false));
        }
        return new LibxBindingViewHolder<>(QuestionListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LibxBindingViewHolder<Question, ViewBinding> holder) {
        ViewBinding binding = holder.getBinding();
        if (binding instanceof QuestionListItemGarbageBinding) {
            bindBlocked((QuestionListItemGarbageBinding) binding, holder.getData());
        } else {
            bindQuestion((QuestionListItemBinding) binding, holder.getData());
        }
    }

    private void bindQuestion(QuestionListItemBinding binding, final Question question) {
        binding.questionContent.setText(question.content);
        binding.questionTime.setText(question.getTimeStr());
        ViewUtil.setText(binding.questionFrom, question.source, true);
        binding.ivTop.setVisibility(question.isTop == QuestionTopType.TYPE_TOP.getCode() ? View.VISIBLE : View.GONE);
        binding.ivNewTag.setVisibility(question.hasNewAppend == 1 ? View.VISIBLE : View.GONE);
        if (question.isBatchQuestion()) {
            binding.batchIc.setVisibility(View.VISIBLE);
            binding.questionCount.setVisibility(View.VISIBLE);
            binding.questionCount.setText(ResourceUtil.getString(R.string.question_answer_count, question.answerNum));
        } else {
            binding.batchIc.setVisibility(View.GONE);
            binding.questionCount.setVisibility(View.GONE);
        }
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionActionHelper.showMoreActions(v, question, getSceneType());
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // An unanswered question in the viewer's own box opens the answer editor; any
                // other row opens the detail.
                if (question.answer == null && question.isMyAnswer()) {
                    QuestionAnswerEditActivity.launch(v.getContext(), question, getPageId());
                } else {
                    QuestionDetailActivity.startWithQuestion(v.getContext(), question, getPageId());
                }
            }
        });
    }

    private void bindBlocked(QuestionListItemGarbageBinding binding, final Question question) {
        binding.questionTitle.setText(question.content);
        binding.questionTime.setText(question.getTimeStr());
        ViewUtil.setText(binding.questionAnswer, question.getAnswerText(52), true);
        binding.questionTagNew.setVisibility(View.GONE);
        binding.timeLeft.setVisibility(View.GONE);
        binding.btnRollback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                QuestionActionHelper.blockQuestion(question, false);
            }
        });
    }

    /**
     * New questions can be blocked or deleted; answered ones in the viewer's box can also be
     * pinned; the viewer's own questions use the detail menu, which depends on the role.
     */
    private QuestionSceneType getSceneType() {
        if (listType == 1) {
            return QuestionSceneType.FROM_QUESTION_LIST_DELETE_BLOCK;
        } else if (listType == 2) {
            return QuestionSceneType.FROM_MINE_QUESTION_BOX;
        }
        return QuestionSceneType.FROM_QUESTION_DETAIL;
    }
}
