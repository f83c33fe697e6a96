package com.android.question.dialogs;

/**
 * Called when the user confirms binding the question shown in QuestionBindDialog.
 */
public interface BindConfirmListener {

    void onConfirm();
}
