/*
 * A CompatCheckBox whose constructors all default to the appcompat checkboxStyle and end by
 * replacing the button with tape_checkbox_btn.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatCheckBox;

public class TapeCheckBox extends CompatCheckBox {
    public TapeCheckBox(Context context) {
        this(context, null);
    }

    public TapeCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public TapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set after super so it wins over any button drawable from the style or XML attributes.
        setButtonDrawable(R.drawable.tape_checkbox_btn);
    }
}
