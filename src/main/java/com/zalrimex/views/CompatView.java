/*
 * Plain View subclass that adds no behaviour; its three constructors pass their arguments straight
 * through, for creation in code or inflation from XML.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompatView extends View {

    public CompatView(@NonNull Context context) {
        super(context);
    }

    public CompatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
