/*
 * Text badge whose background is a single GradientDrawable owned by the view: the constructor
 * colours it and centres the text, and onSizeChanged keeps its corner radius at half the height.
 */
package com.zalrimex.views.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge on a tab: a short text on a red pill whose ends are half its height round.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable mBackground = new GradientDrawable();

    public MsgView(@NonNull Context context) {
        this(context, null);
    }

    public MsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        mBackground.setColor(Color.parseColor("#F6404F"));
        setBackground(mBackground);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height turns the short sides into semicircles; for example, a height of 40
        // gives radius 20, and a width equal to the height draws a circle.
        mBackground.setCornerRadius(h / 2f);
    }
}
