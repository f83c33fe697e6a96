/*
 * Plain data holder pairing a platform string with an openId string.
 */
package cn.mivonia.tapeapp.account.login;

import com.zalrimex.utils.INoProguard;

public class SocialiteInfo implements INoProguard {
    public String platform;

    public String openId;
}
