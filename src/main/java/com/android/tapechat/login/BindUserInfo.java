/*
 * User info extended with a public share URL field.
 */
package com.android.tapechat.login;

import cn.mivonia.tapeapp.account.UserInfo;

public class BindUserInfo extends UserInfo {

    public String weixinShareUrl;
}
