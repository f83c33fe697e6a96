/*
 * Holds one account's tokens, login time and user profile. AccountHelper stores lists of these as
 * JSON and compares them by getUserId.
 */
package cn.mivonia.tapeapp.account;

import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.LogUtil;

public class AccountInfo implements INoProguard {
    public String rememberToken;
    public String userToken;
    public long loginTimeStamp;
    public UserInfo userInfo;

    /**
     * Clears only userInfo and userToken. rememberToken and loginTimeStamp are kept, and afterward
     * getUserId returns "".
     */
    public void clearState() {
        if(LogUtil.isLogEnable()) {
            LogUtil.showCallStack();
        }
        if(userInfo!=null) {
            LogUtil.i("userInfo="+userInfo.userId);
        } else {
            LogUtil.i("userInfo = null");
        }
        userInfo = null;
        userToken = null;
    }

    public String getUserId() {
        // Returns "" rather than null when userInfo is missing. AccountHelper treats an empty id
        // as an entry to purge.
        return userInfo!=null?userInfo.userId:"";
    }

    public void updateUserHead(String avatarPath) {
        // The update is silently skipped when no userInfo is loaded.
        if(userInfo!=null) {
            userInfo.avatar=avatarPath;
        }
    }

    public void updateUserName(String userName) {
        if(userInfo!=null) {
            userInfo.nickName=userName;
        }
    }
}
