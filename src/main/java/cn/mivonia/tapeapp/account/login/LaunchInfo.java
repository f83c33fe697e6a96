/*
 * Holds a login response: token details read from the JSON key jwtInfo, a remember token and user
 * info.
 */
package cn.mivonia.tapeapp.account.login;

import cn.mivonia.tapeapp.account.UserInfo;

import com.zalrimex.utils.INoProguard;
import com.google.gson.annotations.SerializedName;

public class LaunchInfo implements INoProguard {
    @SerializedName("jwtInfo")
    public TokenInfo tokenInfo;
    public String rememberToken;
    public UserInfo userInfo;
}
