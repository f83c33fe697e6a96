package com.zalrimex.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import libx.android.view.extend.R;

/**
 * Text view that shows at most limitLines lines of its content, ending in "… Expand" when the
 * content is longer. Expand shows the whole content, followed by "Collapse" to shrink it again.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "\u2026";

    private String mContent = "";
    private int mLimitLines = 3;
    private boolean mNeedExpend = true;
    private boolean mNeedContract = true;
    private boolean mExpanded = false;

    public ExpandableTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Makes the Expand and Collapse labels clickable.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows content collapsed.
     */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        updateText();
    }

    /**
     * False cuts long content with a plain "…" and no Expand label.
     */
    public void setNeedExpend(boolean needExpend) {
        mNeedExpend = needExpend;
        updateText();
    }

    /**
     * False leaves expanded content without the Collapse label.
     */
    public void setNeedContract(boolean needContract) {
        mNeedContract = needContract;
        updateText();
    }

    public int getLimitLines() {
        return mLimitLines;
    }

    public void setLimitLines(int limitLines) {
        mLimitLines = limitLines;
        updateText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cut depends on the width, so it is redone once the width is known or changes.
        if (w != oldw) {
            post(this::updateText);
        }
    }

    private void updateText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (mExpanded) {
            if (mNeedContract) {
                SpannableStringBuilder text = new SpannableStringBuilder(mContent).append(" ");
                appendLabel(text, getContext().getString(R.string.contract), false);
                setText(text);
            } else {
                setText(mContent);
            }
            return;
        }
        // Before layout the width is unknown: the whole content shows until onSizeChanged.
        if (width <= 0 || makeLayout(mContent, width).getLineCount() <= mLimitLines) {
            setText(mContent);
            return;
        }
        String label = mNeedExpend ? getContext().getString(R.string.expand) : "";
        String suffix = mNeedExpend ? ELLIPSIS + " " + label : ELLIPSIS;
        // Start from the end of the last allowed line and drop characters until the cut text
        // plus the suffix fits in limitLines lines.
        int end = makeLayout(mContent, width).getLineEnd(mLimitLines - 1);
        while (end > 0 && makeLayout(mContent.substring(0, end) + suffix, width).getLineCount() > mLimitLines) {
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(mContent.substring(0, end)).append(ELLIPSIS);
        if (mNeedExpend) {
            text.append(" ");
            appendLabel(text, label, true);
        }
        setText(text);
    }

    private void appendLabel(SpannableStringBuilder text, String label, final boolean expand) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableLinkSpan(getLinkTextColors().getDefaultColor(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = expand;
                updateText();
            }
        }), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout makeLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
