/*
 * Stand-in for the Tencent push SDK (TPNS, com.tencent.android.tpush), which can't be had here:
 * the registry serves no build of it. Only the members the app calls are present.
 * The callback of registerPush and bindAccount.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
