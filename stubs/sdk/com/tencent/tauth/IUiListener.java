/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which can't be had here: the registry serves
 * no build of it. Only the members the app calls are present. The listener of a QQ login or share.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
