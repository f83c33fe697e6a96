/*
 * A TextView that scrolls its text as a marquee only when the text is wider than the space inside
 * its padding. The platform runs a marquee only on a focused or selected view, so this view always
 * reports focus and ignores focus losses. After a size change it pins its width and height.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrimex.thread.Scheduler;

public class MarqueeTextView extends AppCompatTextView{
    private boolean mAutoMarquee = true;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void setAutoMarquee(MarqueeTextView instance, boolean autoMarquee) {
        instance.mAutoMarquee = autoMarquee;
    }

    private int getAvailableWidth() {
        return this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
    }

    /**
     * Example: width 300 with 20 px padding each side leaves 260, so text measuring 280 px
     * overflows. Before layout the width is 0, so any text of positive width counts as
     * overflowing.
     */
    private boolean isOverFlowed() {
        return this.getPaint().measureText(this.getText().toString()) > (float) this.getAvailableWidth();
    }

    public boolean isFocused() {
        return true;
    }

    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        }

    }

    /**
     * Writes the new size into the layout params and clears any LinearLayout weight, so the parent
     * keeps this exact size afterwards.
     */
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = w;
        lp.height = h;
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams)lp).weight = 0.0F;
        }
        this.setLayoutParams(lp);
    }

    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (this.mAutoMarquee && this.isOverFlowed()) {
            this.startMarquee();
        } else {
            this.stopMarquee();
        }

    }

    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }

    }

    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public void startMarquee() {
        this.startMarquee(0);
    }

    public void stopMarquee() {
        this.setEllipsize((TextUtils.TruncateAt)null);
    }

    /**
     * mAutoMarquee stays false until the task runs, so text changes meanwhile only stop the
     * marquee and cannot schedule another start. Clearing the ellipsize first lets setting MARQUEE
     * restart the scroll.
     */
    public void startMarquee(int autoPlayDelayMs) {
        stopMarquee();
        mAutoMarquee = false;
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                setAutoMarquee(MarqueeTextView.this, true);
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
        }, autoPlayDelayMs);
    }
}
