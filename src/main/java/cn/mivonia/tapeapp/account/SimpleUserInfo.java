/*
 * Holds a user's id, nickname and avatar for JSON mapping; userId starts as an empty string.
 */
package cn.mivonia.tapeapp.account;

import com.zalrimex.utils.INoProguard;

public class SimpleUserInfo implements INoProguard {
    public String userId = "";
    public String nickName;
    public String avatar;

    public String getNickName() {
        return nickName;
    }
}
