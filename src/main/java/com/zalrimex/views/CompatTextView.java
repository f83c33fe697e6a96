/*
 * AppCompatTextView that can switch fake bold drawing on and off at runtime.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CompatTextView extends AppCompatTextView {

    public CompatTextView(@NonNull Context context) {
        super(context);
    }

    public CompatTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws the current typeface emboldened (fake bold), so it works for any font.
     */
    public void setTextBold(boolean bold) {
        getPaint().setFakeBoldText(bold);
        // Changing the paint does not redraw by itself, hence invalidate. No relayout is
        // requested, so the width measured before the change is kept.
        invalidate();
    }
}
