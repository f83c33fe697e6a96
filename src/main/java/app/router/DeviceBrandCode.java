/*
 * Returns a device brand code by testing the DeviceUtil brand checks in a fixed order; the first
 * match wins, and 0 is returned when none match.
 */
package app.router;

import com.zalrimex.utils.DeviceUtil;

public class DeviceBrandCode {
    public static int getBrandCode() {
        if (DeviceUtil.isBrandHuawei()) return 1;
        if (DeviceUtil.isBrandXiaoMi()) return 2;
        if (DeviceUtil.isBrandOppo()) return 4;
        if (DeviceUtil.isBrandVivo()) return 3;
        if (DeviceUtil.isBrandMeizu()) return 5;
        return 0;
    }
}
