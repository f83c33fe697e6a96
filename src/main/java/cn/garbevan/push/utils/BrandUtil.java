/*
 * Forwards the Oppo brand check to DeviceUtil.
 */
package cn.garbevan.push.utils;

import com.zalrimex.utils.DeviceUtil;

public class BrandUtil {

    public static boolean isBrandOppo() {
        return DeviceUtil.isBrandOppo();
    }
}
