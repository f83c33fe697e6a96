package com.android.tapechat.tools;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.INoProguard;

/**
 * The server's settings for the app (SYSTEM_SETTING). Until a fetch succeeds, the defaults apply.
 */
public class SystemConfig implements INoProguard {

    private static SystemConfig sConfig = new SystemConfig();

    /**
     * Version of the user agreement and privacy policy; a stored consent to an older version asks
     * again (PrivacyUpdateDialog).
     */
    public int protocolVer = 1;

    public static SystemConfig getConfig() {
        return sConfig;
    }

    /**
     * Replaces the config with the server's on success; on failure the current one stays.
     */
    public static void fetch() {
        TapeBaseRequest.load(ApiPath.SYSTEM_SETTING)
                .request(new BaseRequest.ObjectCallBack<SystemConfig>() {
                    @Override
                    public void onResponse(int code, String msg, SystemConfig data) {
                        if (code == 200 && data != null) {
                            sConfig = data;
                        }
                    }
                });
    }
}
