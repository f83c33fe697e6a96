/*
 * Shows a dialog with a question's time and content and lets the user confirm it or back out. show
 * puts the Question in the arguments under EXTRA_QUESTION, sets the listener and displays the
 * dialog. onCreate reads the question back, and onViewCreated binds the views and calls initView
 * to fill the texts and wire the three buttons. onActivityCreated then applies 48dp left and right
 * margins to the root view.
 */
package com.android.question.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.databinding.QuestionBindDialogBinding;
import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ViewUtil;

public class QuestionBindDialog extends BaseFragmentDialog {

    /**
     * Read from the arguments in onCreate; initView dereferences it, so the dialog needs the
     * EXTRA_QUESTION argument that show supplies.
     */
    public Question question;
    public QuestionBindDialogBinding binding;
    /**
     * Kept only as a field, not in the arguments, so it can be null; the confirm click checks for
     * that.
     */
    public BindConfirmListener listener;

    public static void show(Context context, @NonNull Question question, BindConfirmListener listener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_QUESTION", question);
        QuestionBindDialog dialog = new QuestionBindDialog();
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        dialog.show(context);
    }

    public final void setListener(BindConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_bind_dialog;
    }

    public final void initView() {
        binding.questionTime.setText(question.getTimeStr());
        binding.questionContent.setText(question.content);
        // Lets long question text scroll inside the TextView instead of being cut off.
        binding.questionContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, and only this button reaches it.
                if (listener != null) listener.onConfirm();
                dismiss();
            }
        });
        binding.tvNotMyQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Not my question" and the close icon both cancel without notifying the listener.
                cancel();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 48 is converted from dp to pixels, so the side gap stays the same physical size across
        // screen densities.
        ViewUtil.setMarginL_R(getView(), DeviceUtil.dip2px(48), DeviceUtil.dip2px(48));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The Serializable is cast back to Question; without arguments, question stays null.
            question = (Question) getArguments().getSerializable("EXTRA_QUESTION");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = QuestionBindDialogBinding.bind(view);
        initView();
    }
}
