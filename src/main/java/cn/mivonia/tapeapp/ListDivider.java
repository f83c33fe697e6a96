package cn.mivonia.tapeapp;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.utils.ResourceUtil;

/**
 * Colour of the one-pixel lines between list rows.
 */
public class ListDivider {

    public static int getColor() {
        return ResourceUtil.getColor(R.color.list_divider);
    }
}
