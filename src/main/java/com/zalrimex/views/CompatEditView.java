package com.zalrimex.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.zalrimex.utils.StringUtil;
import com.zalrimex.utils.ToastUtil;

public class CompatEditView extends AppCompatEditText {

    public CompatEditView(@NonNull Context context) {
        super(context);
    }

    public CompatEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text as a String; "" when there is none.
     */
    @NonNull
    public String getInputText() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * Caps the input at max, counting a wide (CJK) character as 2 and any other as 1.
     */
    public void setMaxLength(int max, String tip) {
        setMaxLength(max, 2, 1, tip);
    }

    /**
     * Caps the input at max, counting a wide (CJK) character as wideWidth and any other as
     * narrowWidth. Input that would pass the cap is cut to fit and tip is shown. Replaces the
     * view's other input filters.
     */
    public void setMaxLength(final int max, final int wideWidth, final int narrowWidth, final String tip) {
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // What stays of the old text once the replaced range [dstart, dend) is gone.
                String kept = dest.subSequence(0, dstart).toString()
                        + dest.subSequence(dend, dest.length());
                int room = max - StringUtil.countString(kept, wideWidth, narrowWidth);
                String input = source.subSequence(start, end).toString();
                if (StringUtil.countString(input, wideWidth, narrowWidth) <= room) {
                    // null keeps the input as typed.
                    return null;
                }
                ToastUtil.show(tip);
                return room <= 0 ? "" : StringUtil.cropString(input, room, wideWidth, narrowWidth, "");
            }
        }});
    }
}
