/*
 * Serializable holder for one push message, with the parsed payload in Content. The three getters
 * return an empty string when contentObj is null, but can still return null when contentObj exists
 * and its own field is unset.
 */
package cn.garbevan.push;

import java.io.Serializable;

public class PushMessage implements Serializable {

    public String title;
    public String content;
    /**
     * Boxed, so unlike the int fields it can be null.
     */
    public Integer id;
    public String msg_id;
    public int pushChannel;
    public String activity;
    public Content contentObj;
    public String customContent;
    public int notificationActionType;
    public long update_time;


    public String getVisitCode() {
        return contentObj != null ? contentObj.visitCode : "";
    }

    public String getJumpUrl() {
        return contentObj != null ? contentObj.jumpUrl : "";
    }

    public String getReportContent() {
        return contentObj != null ? contentObj.reportContent : "";
    }

    /**
     * Payload fields read by the getters above; toString prints all four of them.
     */
    public static class Content implements Serializable {
        public int routerId;
        public String jumpUrl;
        public String visitCode;
        public String reportContent;

        @Override
        public String toString() {
            return "Content{" +
                    "routerId=" + routerId +
                    ", jumpUrl='" + jumpUrl + '\'' +
                    ", visitCode='" + visitCode + '\'' +
                    ", reportContent='" + reportContent + '\'' +
                    '}';
        }
    }
}
