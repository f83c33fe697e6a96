package com.zalrimex.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Popup window sized to its content. It is focusable, so it takes the touch outside and back key
 * and closes on them.
 */
public class BasePopupWindow extends PopupWindow {
    private final Context mContext;

    public BasePopupWindow(@NonNull Context context) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setContentView(@LayoutRes int layoutRes) {
        setContentView(LayoutInflater.from(mContext).inflate(layoutRes, null));
    }

    /**
     * Returns null before a content view is set or when the id is not in it.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View contentView = getContentView();
        return contentView == null ? null : contentView.findViewById(id);
    }
}
