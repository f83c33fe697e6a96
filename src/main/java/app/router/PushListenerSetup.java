/*
 * Installs a push event listener with PushManager. For each message that arrives, is clicked or is
 * dismissed, the listener first fills in the parsed content object from the raw custom JSON if it
 * is missing. It then reads the jump URL from the message. Arrivals trigger an unread refresh and
 * a "function_push_show" event, and dismissals a "function_push_delete" event; each event carries
 * only the non-empty router and report content. Clicks only log the process name and the URL.
 */
package app.router;

import android.text.TextUtils;

import cn.garbevan.push.IPushEventListener;
import cn.garbevan.push.PushManager;
import cn.garbevan.push.PushMessage;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.android.tapechat.reddot.UnreadTagHelper;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.GsonHelper;
import com.zalrimex.utils.LogUtil;

import java.util.HashMap;

public class PushListenerSetup {

    public static void registerPushListener() {
        PushManager.setPushListener(new IPushEventListener() {

            @Override
            public void onMessageArrive(PushMessage msg) {
                // Content is parsed only when it is still missing. A message that already has
                // contentObj, or whose customContent is empty, keeps what it has.
                if (null == msg.contentObj && !TextUtils.isEmpty(msg.customContent)) {
                    msg.contentObj = GsonHelper.get().fromJson(msg.customContent, PushMessage.Content.class);
                }
                String router = msg.getJumpUrl();
                String reportContent = msg.getReportContent();

                // An unread refresh is requested on every arrival, whatever the message holds,
                // before the stat is sent.
                UnreadTagHelper.getInstance().requestRefresh();

                // The map has capacity 2, one slot for each possible key. When both values are
                // empty, the event is still reported, with an empty map.
                HashMap<String, String> map = new HashMap<>(2);
                if (!TextUtils.isEmpty(router)) {
                    map.put("router", router);
                }
                if (!TextUtils.isEmpty(reportContent)) {
                    map.put("reportContent", reportContent);
                }
                StatHelper.onReportData("function_push_show", map);
            }

            @Override
            public void onMessageClick(PushMessage msg) {
                if (null == msg.contentObj && !TextUtils.isEmpty(msg.customContent)) {
                    msg.contentObj = GsonHelper.get().fromJson(msg.customContent, PushMessage.Content.class);
                }
                String router = msg.getJumpUrl();
                // Logging happens only when the message has a jump URL.
                if (!TextUtils.isEmpty(router)) {
                    LogUtil.d("ProcessName=" + AppUtil.getProcessName(AppContext.get()) + "; " + router);
                    if (!TextUtils.isEmpty(msg.getVisitCode())) {
                        msg.getVisitCode();
                    }
                }
            }

            @Override
            public void onMessageDismiss(PushMessage msg) {
                if (null == msg.contentObj && !TextUtils.isEmpty(msg.customContent)) {
                    msg.contentObj = GsonHelper.get().fromJson(msg.customContent, PushMessage.Content.class);
                }
                String router = msg.getJumpUrl();
                String reportContent = msg.getReportContent();

                // Same field rules as on arrival, but no unread refresh is requested for a
                // dismissal.
                HashMap<String, String> map = new HashMap<>(2);
                if (!TextUtils.isEmpty(router)) {
                    map.put("router", router);
                }
                if (!TextUtils.isEmpty(reportContent)) {
                    map.put("reportContent", reportContent);
                }
                StatHelper.onReportData("function_push_delete", map);
            }
        });
    }

}
