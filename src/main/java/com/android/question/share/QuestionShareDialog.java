/*
 * Dialog fragment that hosts QuestionBoxShareLayout and passes it the box info and stat fields
 * from the fragment arguments. It relays the layout's share results to an optional outside
 * listener, and it closes itself on the layout's close request and whenever it pauses.
 */
package com.android.question.share;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.zalrimex.base.BaseFragmentDialog;

public class QuestionShareDialog extends BaseFragmentDialog implements QuestionBoxShareLayout.ShareListener {
    public QuestionBoxInfo boxInfo;
    public QuestionBoxShareLayout shareLayout;
    public QuestionBoxShareLayout.ShareListener shareListener;

    /**
     * Shows the dialog before returning, so callers get an instance already on screen; the layout
     * is wired later, in onViewCreated.
     */
    public static QuestionShareDialog newInstance(Context context, QuestionBoxInfo boxInfo, String pageId, String from) {
        QuestionShareDialog dialog = new QuestionShareDialog();
        dialog.setContext(context);
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_QUESTION_BOX", boxInfo);
        args.putString("from", from);
        args.putString("page_id", pageId);
        dialog.setArguments(args);
        dialog.show();
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.question_box_share_dialog;
    }

    @Override
    public void onShareResult2(int result, int channel) {
        if (shareListener != null) {
            shareListener.onShareResult2(result, channel);
        }
    }

    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause dismisses the dialog, so it does not stay open once the user leaves the
        // screen.
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBottomTheme();
        String from = getArguments().getString("from");
        String pageId = getArguments().getString("page_id");
        boxInfo = (QuestionBoxInfo) getArguments().getSerializable("EXTRA_QUESTION_BOX");
        shareLayout = (QuestionBoxShareLayout) findViewById(R.id.share_layout);
        // setShareUrl ignores a null box, leaving the layout to rely on its own fetch.
        shareLayout.setShareUrl(boxInfo);
        shareLayout.setOnShareListener(this);
        shareLayout.setPageAndFrom(pageId, from);
    }

    /**
     * Before the view exists, the listener is only stored and is reached through onShareResult2.
     * Afterwards it replaces this dialog as the layout's listener, so close requests go to it
     * instead of to onClose.
     */
    public void setShareListener(QuestionBoxShareLayout.ShareListener listener) {
        this.shareListener = listener;
        if (shareLayout != null) {
            shareLayout.setOnShareListener(shareListener);
        }
    }
}
