/*
 * CardView subclass that adds no behaviour; its three constructors pass straight through, so it
 * can be built in code or inflated from XML, with or without a default style attribute.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CompatCardView extends CardView {

    public CompatCardView(@NonNull Context context) {
        super(context);
    }

    public CompatCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
