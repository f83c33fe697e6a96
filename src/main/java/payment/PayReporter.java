package payment;

import com.zalrimex.utils.LogUtil;

/**
 * The outcome of a WeChat payment. The app has no pay server to report it to, so it is logged.
 */
public class PayReporter {

    public static void report(int errCode, String prepayId) {
        LogUtil.i("PayReporter", "WeChat pay errCode=" + errCode + ", prepayId=" + prepayId);
    }
}
