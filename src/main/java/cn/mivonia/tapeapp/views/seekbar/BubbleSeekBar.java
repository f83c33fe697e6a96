/*
 * Labels are drawn under the track of an AppCompatSeekBar, and the seek bar's own change callbacks
 * are turned into three listener calls. The constructors all run init, which sizes the text paint,
 * grows the bottom padding to make room for the labels and installs the internal SeekBar listener.
 * setCustomSectionTextArray fills the step-to-label map that onDraw reads, and
 * setOnProgressChangedListener sets the one listener that the internal callbacks forward to. Each
 * value is passed as both int and float, with the same number in each.
 */
package cn.mivonia.tapeapp.views.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar whose steps (0 to max) carry labels, drawn under the track. Listeners hear each
 * change, the release of the thumb, and the final value of every change (by touch or by
 * setProgress).
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    public interface CustomSectionTextArray {
        /**
         * Fills the labels, keyed by step.
         */
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseArray<String> mSectionTexts = new SparseArray<>();
    private OnProgressChangedListener mProgressListener;

    public BubbleSeekBar(Context context) {
        super(context);
        init();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the super constructor, so padding and theme attributes from XML are already
     * applied and the label space is added on top of them.
     */
    private void init() {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setColor(getCurrentTextColor());
        // The labels are drawn in the bottom padding.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The extra space is one text line, descent minus ascent rounded up: with ascent -11.2 and
        // descent 2.9 it adds 15 px.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                getPaddingBottom() + (int) Math.ceil(fm.descent - fm.ascent));
        // SeekBar keeps a single change listener, so this internal one stays in place only as long
        // as nothing else is set through setOnSeekBarChangeListener; app code listens through
        // setOnProgressChangedListener.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mProgressListener != null) {
                    mProgressListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    // A change not made by the user, such as setProgress, is final at once; a user
                    // drag calls onProgressChanged many times and its final value comes only on
                    // release, from onStopTrackingTouch.
                    if (!fromUser) {
                        mProgressListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mProgressListener != null) {
                    int progress = getProgress();
                    mProgressListener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    mProgressListener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    /**
     * Reads the theme's secondary text colour, gray when the theme lacks it; the TypedArray must
     * be recycled once read.
     */
    private int getCurrentTextColor() {
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        int color = a.getColor(0, Color.GRAY);
        a.recycle();
        return color;
    }

    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        // The labels are keyed against the max at the time of this call; the callback receives
        // that max as sectionCount and an empty array to fill.
        mSectionTexts = customSectionTextArray.onCustomize(getMax(), new SparseArray<>());
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mProgressListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = getMax();
        // A max of 0 would divide by zero in the x position, so drawing stops there, as it does
        // when there are no labels.
        if (max <= 0 || mSectionTexts.size() == 0) {
            return;
        }
        // The thumb centre runs over the track width, between the left and right paddings.
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Placed so the text's descent ends at the bottom edge of the view, inside the padding
        // added in init.
        float baseline = getHeight() - mTextPaint.getFontMetrics().descent;
        for (int i = 0; i < mSectionTexts.size(); i++) {
            int step = mSectionTexts.keyAt(i);
            // The x position is the step's share of the track: left padding 20, width 300, max 10
            // and step 5 give 20 + 150 = 170.
            canvas.drawText(mSectionTexts.valueAt(i), left + width * step / max, baseline, mTextPaint);
        }
    }
}
