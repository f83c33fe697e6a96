/*
 * Holds one third-party login result as a serializable set of public fields, where type is one of
 * the three TYPE_ constants, as set by the login flow that fills it.
 */
package com.mivonia.android.sdk;

import java.io.Serializable;

public class ThirdUserInfo implements Serializable {
    // bean类，用于暂时存放第三方信息
    public String unionId;
    public int type;
    public String token;
    public String headImgUrl;
    public String nickName;
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_WEIBO = 3;

    public String refreshToken;
    public String openId;
    public String scope;
    public String platform;
}
