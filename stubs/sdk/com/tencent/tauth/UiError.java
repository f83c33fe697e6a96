/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which can't be had here: the registry serves
 * no build of it. The error handed to IUiListener.onError.
 */
package com.tencent.tauth;

public class UiError {

    private final int errorCode;
    private final String errorMessage;
    private final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
