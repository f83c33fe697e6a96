/*
 * Loads a user's profile by user id, and the response is parsed into UserInfo.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.UserInfo;

public class UserInfoRequest extends TapeBaseRequest {

    public UserInfoRequest(String userId) {
        super();
        addParams("userId", userId);
    }

    @Override
    public Class<?> onGetObjectClass() {
        return UserInfo.class;
    }

    @Override
    public String onGetURL() {
        return ApiPath.USER_USER;
    }
}
