/*
 * Holds an access token with its type, expiry and user id; getToken returns accessToken unchanged.
 */
package cn.mivonia.tapeapp.account.login;

import com.zalrimex.utils.INoProguard;

public class TokenInfo implements INoProguard {
    public String accessToken;
    public String tokenType;
    public long expiresIn;
    public String userId;

    public String getToken() {
        return accessToken;
    }
}
