/*
 * Handles the cancellation dialog's clicks for the activity it was given.
 */
package com.android.tapechat.homepage.profile.setting;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final AccountDeleteActivity activity;
    public DeleteConfirmListener(AccountDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        // Only button value 1 starts the request; other values do nothing.
        if(b == 1) {
            AccountDeleteActivity.requestCancelAccount(activity,"");
        }
    }
}
