/*
 * Host used by reportRoute: once ActivityHelper creates the host activity, it starts
 * ReportActivity with the stored type, id and source and no result callback, then finishes the
 * host at once.
 */
package app.router;

import android.app.Activity;
import android.os.Bundle;

import cn.mivonia.tapeapp.report.ReportActivity;

import com.zalrimex.utils.ActivityHelper;

class ReportLauncher extends ActivityHelper {
    private final int reportType;
    private final String id;
    private final String from;

    public ReportLauncher(int reportType, String id, String from) {
        this.reportType = reportType;
        this.id = id;
        this.from = from;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ReportActivity.start(activity,reportType,id,from,null);
        activity.finish();
    }
}
