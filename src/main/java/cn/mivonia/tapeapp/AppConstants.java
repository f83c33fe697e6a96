package cn.mivonia.tapeapp;

/**
 * Web pages of the app, all on the H5 host. They take the host that is current when this class
 * is first used.
 */
public class AppConstants {

    public static final String USER_AGREEMENT_URL = Constants.HOST_TAPE_H5 + "/agreement.html";

    public static final String USER_PRIVACY_URL = Constants.HOST_TAPE_H5 + "/privacy.html";

    public static final String THIRD_PARTY_SDK_URL = Constants.HOST_TAPE_H5 + "/thirdSdk.html";
}
