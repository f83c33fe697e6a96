/*
 * Adds an OSS-style resize parameter to an image URL so the requested width is no larger than
 * needed. The View overload reads the view's current width and passes it to the int overload. The
 * int overload picks a width from three sources: the URL's "w" query parameter, that width, and
 * the display width.
 */
package cn.mivonia.tapeapp.utils;

import android.net.Uri;
import android.view.View;

import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.UriUtil;

import java.util.Locale;

/**
 * 图片调整大小助手类
 */
public class ImageUrlResizeUtils {

    public static String getUrl(String url, View view) {
        int vw = view.getWidth(); // 视图的宽度，如果视图还在初始化中，那么这里取到的可能为 0
        return getUrl(url, vw);
    }

    /**
     * A negative vw is clamped to 0 and treated like an unknown width. A missing or unparsable "w"
     * parameter falls back to 0, which also counts as unknown. For example, vw=300 with w=800 in
     * the URL resolves to w=300.
     */
    public static String getUrl(String url, int vw) {
        int iw = UriUtil.getParam(Uri.parse(url), "w", 0); // 图片的原始宽度
        int dw = Math.max(vw, 0);
        int w;
        if (iw > 0 && dw > 0) {
            // 如果获取到了图片的原始宽度和视图的结束宽度，则取较小的那者
            w = Math.min(dw, iw);
        } else if (iw > 0) {
            // 只获取到了图片的原始宽度，取较小方屏幕宽度
            w = Math.min(iw, DeviceUtil.getDisplayWidth());
        } else if (dw > 0) {
            // 只获取到视图的结束宽度，取较小方屏幕宽度
            w = Math.min(dw, DeviceUtil.getDisplayWidth());
        } else {
            w = DeviceUtil.getDisplayWidth();
        }
        // The suffix is added only when 0 < w < screen width; otherwise the URL comes back
        // unchanged. A URL that already has a query gets '&' unless it already ends with one.
        if (w > 0 && w < DeviceUtil.getScreenWidth()) {
            if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    url += "&";
                }
            } else {
                url += "?";
            }
            url += String.format(Locale.US, "x-oss-process=image/resize,w_%d,limit_1", w);
        }
        return url;
    }
}
