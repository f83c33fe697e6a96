/*
 * AppCompatImageView subclass that adds no behaviour; the three constructors pass their arguments
 * straight through, covering creation in code and inflation from XML with or without a style
 * attribute.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CompatImageView extends AppCompatImageView {

    public CompatImageView(@NonNull Context context) {
        super(context);
    }

    public CompatImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
