package com.zalrimex.views.roundcorner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Image view with rounded corners and an optional stroke, both given by Material's shape
 * appearance (app:shapeAppearanceOverlay, app:strokeColor, app:strokeWidth).
 */
public class RCImageView extends ShapeableImageView {

    public RCImageView(@NonNull Context context) {
        super(context);
    }

    public RCImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
