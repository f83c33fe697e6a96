/*
 * Lottie animation view with no behaviour of its own; every constructor hands its arguments
 * unchanged to LottieAnimationView.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public class PopiLottieView extends LottieAnimationView {

    public PopiLottieView(@NonNull Context context) {
        super(context);
    }

    /**
     * This is the constructor used when inflating from XML, so the attributes reach the base class
     * as they are.
     */
    public PopiLottieView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PopiLottieView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
