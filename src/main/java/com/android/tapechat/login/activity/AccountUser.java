/*
 * User info extended with a public token string field.
 */
package com.android.tapechat.login.activity;

import cn.mivonia.tapeapp.account.UserInfo;

public class AccountUser extends UserInfo {
    public String token;
}
