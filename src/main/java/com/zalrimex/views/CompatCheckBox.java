/*
 * AppCompatCheckBox subclass that adds no behaviour; the three constructors pass their arguments
 * straight through, covering creation in code and inflation from XML with or without a style
 * attribute.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class CompatCheckBox extends AppCompatCheckBox {

    public CompatCheckBox(@NonNull Context context) {
        super(context);
    }

    public CompatCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
