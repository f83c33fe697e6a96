/*
 * Clips its content to a rounded rectangle through the view outline: init installs an outline
 * provider that reads mRadius, and setRadius updates the field, then asks for the outline to be
 * rebuilt.
 */
package com.zalrimex.views.roundcorner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose content is clipped to a rounded rectangle.
 */
public class RCConstraintLayout extends ConstraintLayout {
    /**
     * Starts at 0, so until setRadius is called the outline is a plain rectangle.
     */
    private int mRadius;

    public RCConstraintLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public RCConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RCConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // With this set, drawing is clipped to the outline shape rather than the outline only
        // shaping the shadow.
        setClipToOutline(true);
    }

    /**
     * Corner radius in px for all four corners.
     */
    public void setRadius(int radius) {
        mRadius = radius;
        invalidateOutline();
    }
}
