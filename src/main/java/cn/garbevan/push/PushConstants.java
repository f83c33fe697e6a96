/*
 * Holds mutable static push settings shared across the package. It has a flag that
 * PushManager.init sets, vendor-named long values that start at zero, key strings that start
 * empty, and an activity class name.
 */
package cn.garbevan.push;

public class PushConstants {
    /**
     * Starts as false and is set to true by PushManager.init before it calls registerPush.
     */
    public static boolean isTPNSChannel;
    public static long OPPO_PUSH_BUZID = 0L;
    public static long OPPO_PUSH_BUZID_ABROAD = 0L;
    public static long XM_PUSH_BUZID = 0L;
    public static long XM_PUSH_BUZID_ABROAD = 0L;
    public static long HW_PUSH_BUZID = 0L;
    public static long HW_PUSH_BUZID_ABROAD = 0L;
    public static long VIVO_PUSH_BUZID = 0L;
    public static long VIVO_PUSH_BUZID_ABROAD = 0L;
    public static long GOOGLE_FCM_PUSH_BUZID = 0L;
    public static long GOOGLE_FCM_PUSH_BUZID_ABROAD = 0L;
    public static String BADGE_CLASS_NAME = "com.android.tapechat.SplashActivity";
    public static  String XM_PUSH_APPID="";
    public static  String XM_PUSH_APPKEY="";
    public static  String OPPO_PUSH_APPKEY="";
    public static  String OPPO_PUSH_APPSECRET="";
}
