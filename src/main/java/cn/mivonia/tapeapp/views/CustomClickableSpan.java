/*
 * A clickable text span that draws its text in the color_link colour without an underline. Its
 * click does nothing unless a subclass overrides onClick.
 */
package cn.mivonia.tapeapp.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.utils.ResourceUtil;

public class CustomClickableSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ResourceUtil.getColor(R.color.color_link));
        ds.setUnderlineText(false);
    }
}
