/*
 * Keeps a history of logged-in accounts as one JSON array string under history_account in the
 * Account store. Adding and deleting both load the whole list through getHistoryUserList, change
 * it in memory, and write the full list back. A new login is appended after its older entry is
 * removed, so the list holds at most one entry per non-empty user id, with the latest login last.
 */
package cn.mivonia.tapeapp.account;

import android.text.TextUtils;

import cn.mivonia.tapeapp.TapePreferences;

import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.ListUtil;
import com.zalrimex.utils.LogUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccountHelper {

    public static final String CACHE_KEY = "history_account";

    /**
     * Does nothing when the account or its userInfo is null. Entries with an empty id are dropped
     * as a side effect. For example, stored [A, B] plus a new A becomes [B, A].
     */
    public static void addHistoryUser(AccountInfo accountInfo) {
        if (accountInfo != null&&accountInfo.userInfo!=null) {
            List<AccountInfo> cecheList = getHistoryUserList();
            Iterator<AccountInfo> iterator = cecheList.iterator();
            while (iterator.hasNext()) {
                AccountInfo info = iterator.next();
                if (TextUtils.isEmpty(info.getUserId()) || TextUtils.equals(info.getUserId(), accountInfo.getUserId())) {
                    iterator.remove();
                }
            }
            cecheList.add(accountInfo);
            LogUtil.d("addAccountInfo="+accountInfo.userInfo.getNickName());
            TapePreferences.getAccount().put(CACHE_KEY, JsonUtil.toJson(cecheList));
        }
    }

    public static void clear() {
        TapePreferences.getAccount().remove(CACHE_KEY);
    }

    /**
     * Uses the same match rule as addHistoryUser. If the given account has no userInfo, its id is
     * "", so only empty-id entries are removed. The list is written back even when nothing
     * matched.
     */
    public static void deleteHistoryUser(AccountInfo accountInfo) {
        List<AccountInfo> cecheList = getHistoryUserList();
        Iterator<AccountInfo> iterator = cecheList.iterator();
        while (iterator.hasNext()) {
            AccountInfo info = iterator.next();
            if (TextUtils.isEmpty(info.getUserId()) || TextUtils.equals(info.getUserId(), accountInfo.getUserId())) {
                iterator.remove();
            }
        }
        TapePreferences.getAccount().put(CACHE_KEY, JsonUtil.toJson(cecheList));
    }

    /**
     * Returns a new mutable list on each call, so callers may edit it without touching the stored
     * string. A missing or empty stored value yields an empty list.
     */
    public static List<AccountInfo> getHistoryUserList() {
        List<AccountInfo> allAccountInfo = new ArrayList<>();
        String cacheStr = TapePreferences.getAccount().get(CACHE_KEY, "");
        if (!TextUtils.isEmpty(cacheStr)) {
            Type type = new TypeToken<List<AccountInfo>>(){}.getType();
            List<AccountInfo> cacheList = JsonUtil.fromJson(cacheStr, type);
            if(!ListUtil.isEmpty(cacheList)) {
                allAccountInfo.addAll(cacheList);
            } else {
                // fall back to reading the cached accounts field by field
                JsonWrapper jsonWrapper = new JsonWrapper(cacheStr);
                // Rebuilds each array element from rememberToken, loginTimeStamp and the userInfo
                // object. userToken is not read, so it stays null in accounts built this way.
                for(int i=0; i<jsonWrapper.getLength();i++) {
                    JsonWrapper wrapper = jsonWrapper.getObject(i);
                    AccountInfo accountInfo = new AccountInfo();
                    String token = wrapper.getString("rememberToken", "");
                    accountInfo.rememberToken = token;
                    accountInfo.loginTimeStamp = wrapper.getLong("loginTimeStamp", 0L);
                    JsonWrapper userInfoWrapper = wrapper.getObject("userInfo");
                    UserInfo userInfo = JsonUtil.fromJson(userInfoWrapper.toString(), UserInfo.class);
                    accountInfo.userInfo=userInfo;
                    allAccountInfo.add(accountInfo);
                }
            }
        }
        return allAccountInfo;
    }
}
