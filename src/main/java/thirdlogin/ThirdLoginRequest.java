package thirdlogin;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

/**
 * Logs in with a third-party account (AUTH_SOCIALITE_LOGIN). type is the platform: 1001 WeChat,
 * 1002 QQ, 1003 Weibo. The answer is the login (jwtInfo, userInfo) or, for an identity the server
 * does not know yet, socialiteInfo: then a phone number must be verified (PhoneCodeActivity).
 */
public class ThirdLoginRequest extends TapeBaseRequest {

    public ThirdLoginRequest(String token, String unionId, int type) {
        addParams("token", token);
        addParams("unionId", unionId);
        addParams("type", type);
    }

    public void setOpenId(String openId) {
        addParams("openId", openId);
    }

    public void setRefreshToken(String refreshToken) {
        addParams("refreshToken", refreshToken);
    }

    @Override
    public String onGetURL() {
        return ApiPath.AUTH_SOCIALITE_LOGIN;
    }
}
