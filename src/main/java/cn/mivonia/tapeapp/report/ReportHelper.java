/*
 * Maps the report reason labels from the report_list string array to codes 1 to 4 and back.
 */
package cn.mivonia.tapeapp.report;

import com.zalrimex.utils.ResourceUtil;
import com.mivonia.common.R;

import java.util.HashMap;

public class ReportHelper {

    /**
     * Report source types; ReportActivity treats 1 as a user report.
     */
    public static final int TYPE_USER = 1;
    public static final int TYPE_QUESTION = 2;
    public static final int TYPE_ANSWER = 3;


    /**
     * Loaded once when the class initialises; the static block below needs at least four entries.
     */
    public static String[] LIST = ResourceUtil.getStringArray(R.array.report_list);

    public static HashMap<String, Integer> MAP = new HashMap<>();

    static {
        MAP.put(LIST[0], 1);
        MAP.put(LIST[1], 2);
        MAP.put(LIST[2], 3);
        MAP.put(LIST[3], 4);
    }

    /**
     * Codes outside 1 to 4, such as the initial 0, give an empty label.
     */
    public static String getReason(int reason) {
        switch (reason) {
            case 1:
                return LIST[0];
            case 2:
                return LIST[1];
            case 3:
                return LIST[2];
            case 4:
                return LIST[3];
            default:
                return "";
        }
    }

    /**
     * Unknown or null names give -1, which canSubmit rejects.
     */
    public static int getReason(String name) {
        Integer ret = MAP.get(name);
        return ret == null ? -1 : ret;
    }

}
