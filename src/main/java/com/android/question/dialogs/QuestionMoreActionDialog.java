/*
 * Presents a list of actions for a question and forwards the chosen one to an ActionListener.
 * newInstance stores the Question and the scene's integer code in the arguments, and
 * showWithListener sets the listener and shows the dialog. onViewCreated binds the views, sets the
 * bottom theme, builds the adapter in initView and only then calls bindData, which fills that
 * adapter from QuestionMoreActionHelper.buildActions. A tapped item reaches handleAction, which
 * turns its type into one listener call and dismisses.
 */
package com.android.question.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.databinding.ActionItemLayoutBinding;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionSceneType;
import com.android.question.databinding.QuestionMoreActionDialogBinding;
import com.android.question.tools.QuestionMoreActionHelper;
import com.zalrimex.base.BaseFragmentDialog;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.LibxViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;
import libx.android.listview.listeners.OnItemClickListener;

public class QuestionMoreActionDialog extends BaseFragmentDialog {

    public QuestionMoreActionDialogBinding binding;
    /**
     * Created in initView; bindData must run after it, or adapter is still null.
     */
    public SingleTypeVBAdapter<QuestionMoreActionHelper.ActionItem,ActionItemLayoutBinding> adapter;
    public Question question;
    /**
     * Scene code taken from the arguments, or -1 when the key is absent; it is passed unchanged to
     * buildActions.
     */
    public int type;

    /**
     * Set only by showWithListener. If the dialog is shown another way, item taps do nothing and
     * the dialog stays open.
     */
    public ActionListener actionListener;

    public static QuestionMoreActionDialog newInstance(Context context,
        @NonNull Question question, QuestionSceneType scene) {
        QuestionMoreActionDialog dialog = new QuestionMoreActionDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_QUESTION", question);
        // scene must be non-null because getCode is called on it; only its int code travels in the
        // bundle.
        bundle.putInt("type", scene.getCode());
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    public final void bindData() {
        // Assumes arguments are present, which holds for dialogs made by newInstance.
        this.question = (Question) getArguments().getSerializable("EXTRA_QUESTION");
        this.type = getArguments().getInt("type", -1);
        // The list of actions depends on both the question and the scene code, and buildActions
        // decides which entries appear.
        adapter.bindData(QuestionMoreActionHelper.buildActions(question, type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_more_action_dialog;
    }

    public final void handleAction(QuestionMoreActionHelper.ActionItem actionItem) {
        // Returns before dismiss, so with no listener or no item the dialog remains visible.
        if (actionListener == null || actionItem == null) {
            return;
        }

        // An item type outside these five cases matches nothing, so no callback runs and the
        // dialog is not dismissed.
        switch (actionItem.getType()) {
            case TYPE_DELETE:
                actionListener.onDelete();
                dismiss();
                break;
            case TYPE_REPORT:
                actionListener.onReport();
                dismiss();
                break;
            case TYPE_SET_TOP:
                // Set-top and cancel-top share one callback and differ only in the boolean: true
                // for set, false for cancel.
                actionListener.setTop(true);
                dismiss();
                break;
            case TYPE_CANCEL_TOP:
                actionListener.setTop(false);
                dismiss();
                break;
            case TYPE_BLOCK:
                actionListener.onBlock();
                dismiss();
                break;
        }
    }

    public void showWithListener(ActionListener listener) {
        this.actionListener = listener;
        this.show();
    }

    public final void initView() {
        adapter = new SingleTypeVBAdapter<QuestionMoreActionHelper.ActionItem,ActionItemLayoutBinding>() {
            @Override
            public void onBindViewHolder(
                @NonNull LibxBindingViewHolder<QuestionMoreActionHelper.ActionItem,ActionItemLayoutBinding> holder) {
                // The views are looked up by ID on each bind and filled from the item currently
                // held, so a recycled row shows its new item's title and icon.
                TextView textView = (TextView) holder.findViewById(R.id.tv_title);
                ImageView imageView = holder.findImageView(R.id.iv_icon);
                textView.setText(holder.getData().getTitle());
                imageView.setImageDrawable(holder.getData().getDrawable());
            }

            @Override
            public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType,
                @NonNull LibxViewHolder<QuestionMoreActionHelper.ActionItem> holder) {
                super.onViewHolderCreated(parent, viewType, holder);
                // Attached once when the holder is created; holder.getData() is read at click
                // time, so the click reports the row's current item even after recycling.
                holder.setOnItemClickListener(new OnItemClickListener<QuestionMoreActionHelper.ActionItem>() {
                    @Override
                    public void onItemClick(
                        @NonNull LibxViewHolder<QuestionMoreActionHelper.ActionItem> holder) {
                        handleAction(holder.getData());
                    }
                });
            }
        };

        binding.rvAction.setupLinearLayout(0);
        binding.rvAction.setAdapter(adapter);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling the listener.
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = QuestionMoreActionDialogBinding.bind(view);
        setBottomTheme();
        initView();
        // Runs last because it fills the adapter that initView has just created.
        bindData();
    }

    public interface ActionListener {

        /**
         * Called with true for the set-top action and false for the cancel-top action.
         */
        void setTop(boolean isTop);

        void onDelete();

        void onBlock();

        void onReport();
    }
}
