/*
 * A text view for the unread-question tag that adds nothing of its own; each constructor passes
 * straight to CompatTextView, so it works from code or layouts.
 */
package com.android.question.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.views.CompatTextView;

/**
 * Tag for unread questions on the question box entry.
 */
public class UnreadTagView extends CompatTextView {

    public UnreadTagView(@NonNull Context context) {
        super(context);
    }

    public UnreadTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnreadTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
