/*
 * Sends the device's push tokens to the endpoint given by onGetURL. The last values are kept in
 * static fields, so the TPNS-only upload can include vendor token data that is already known.
 */
package app.router;

import android.text.TextUtils;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

/**
 * 上传设备Token信息
 */
public class DeviceTokenRequest extends TapeBaseRequest {

    /**
     * -1 means no vendor platform is known; any value of 0 or more makes uploadPushToken attach
     * firmToken and firmPlatform.
     */
    public static int firmPlatform = -1;
    public static String pushToken = "";
    public static String firmToken = "";

    /**
     * 仅上传TPNS Token
     * @param token TPNS
     */
    public static void uploadPushToken(String token) {
        // Once pushToken is non-empty, whether set here or by uploadFirmToken, later calls send
        // nothing. An empty token is stored as is, so the next call is still free to upload.
        if (!TextUtils.isEmpty(pushToken)) {
            //TPNS Token 只上传一次
            return;
        }
        pushToken = token;
        DeviceTokenRequest request = new DeviceTokenRequest();
        request.addParams("tpnsToken", token);
        if (firmPlatform >= 0) {
            request.addParams("firmToken", firmToken);
            request.addParams("firmPlatform", String.valueOf(firmPlatform));
        }
        request.send(null);
    }

    /**
     * 上传厂商推送token
     * @param tpnsToken TPNS Token
     * @param platform 厂商平台
     * @param token 厂商Token
     */
    public static void uploadFirmToken(String tpnsToken, int platform, String token) {
        // This path always sends and overwrites all three fields, whatever was uploaded before.
        pushToken = tpnsToken;
        firmPlatform = platform;
        firmToken = token;
        DeviceTokenRequest request = new DeviceTokenRequest();
        request.addParams("tpnsToken", tpnsToken);
        request.addParams("firmToken", firmToken);
        request.addParams("firmPlatform", String.valueOf(firmPlatform));
        request.send(null);
    }

    @Override
    public String onGetURL() {
        return ApiPath.USER_DEVICE_TOKEN;
    }

}
