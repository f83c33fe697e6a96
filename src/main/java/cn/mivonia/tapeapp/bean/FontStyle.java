/*
 * Holds a text style and applies it to a TextView. The static entry point skips a null style, and
 * the private method sets the size with a floor of 14 and picks a color, falling back to the
 * text_dark resource. Equality and hashing use all three fields.
 */
package cn.mivonia.tapeapp.bean;

import android.text.TextUtils;
import android.widget.TextView;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.ResourceUtil;

import java.util.Objects;

public class FontStyle implements INoProguard {
    public String fontName;
    public int fontSize;
    public String fontColor;

    /**
     * Lets callers pass a style that may be absent without checking for null first.
     */
    public static void updateTextStyle(FontStyle style, TextView view) {
        if (style == null) {
            return;
        }
        style.updateTextStyle(view);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FontStyle fontStyle = (FontStyle) o;
        return fontSize == fontStyle.fontSize &&
                Objects.equals(fontName, fontStyle.fontName) &&
                Objects.equals(fontColor, fontStyle.fontColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontName, fontSize, fontColor);
    }

    private void updateTextStyle(TextView view) {
        // A fontSize of 0 or less leaves the view's size alone. A value from 1 to 13 is raised to
        // 14 and written back into the field, so the style object itself changes.
        if (fontSize > 0) {
            if (fontSize < 14) {
                fontSize = 14;
            }
            view.setTextSize(fontSize);
        }
        if (!TextUtils.isEmpty(fontColor)) {
            int color = ResourceUtil.getColor(fontColor);
            // The color is applied only when it differs from -1, from -16777216 and from the value
            // parsed from #333333; an empty or matching color becomes text_dark instead.
            if (color != -1 && color != -16777216 && color != ResourceUtil.getColor("#333333")) {
                view.setTextColor(color);
            } else {
                view.setTextColor(ResourceUtil.getColor(R.color.text_dark));
            }
        } else {
            view.setTextColor(ResourceUtil.getColor(R.color.text_dark));
        }
    }
}
