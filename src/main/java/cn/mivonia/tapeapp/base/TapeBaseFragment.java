/*
 * Fragment base that measures each visible stretch from onResume to onPause and reports it through
 * onShowFinish. Reporting needs a page id beginning with a digit, which the default empty
 * getPageId never provides, so subclasses override it.
 */
package cn.mivonia.tapeapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.tools.DataCacheHelper;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.zalrimex.base.BaseFragment;
import com.zalrimex.utils.LogUtil;

public abstract class TapeBaseFragment extends BaseFragment {
    /**
     * Last onResume time in epoch ms; 0 means never resumed, so onPause skips reporting.
     */
    protected long mResumeTimestamp = 0;
    protected String mFrom = "";

    public String getPageId() {
        return "";
    }

    @Override
    public String getPageName() {
        return "";
    }

    @Override
    public void onPause() {
        super.onPause();
        StatHelper.onPause(getContext());
        if (mResumeTimestamp > 0) {
            onShowFinish(System.currentTimeMillis() - mResumeTimestamp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatHelper.onResume(getContext());
        mResumeTimestamp = System.currentTimeMillis();
    }

    public void onShowFinish(long duration) {
        String pageId = getPageId();
        // Empty ids are checked first, so substring(0, 1) never runs on an empty string.
        if (TextUtils.isEmpty(pageId) || !TextUtils.isDigitsOnly(pageId.substring(0, 1))) {
            LogUtil.w("pageId=" + pageId + "; " + this.getClass().getName());
        } else {
            // Saved before the duration check, so even visits under 500 ms update last_page_id.
            DataCacheHelper.saveTmp("last_page_id", pageId);
            if (duration >= 500 && duration <= 86400000L) {
                StatHelper.FlowMap fm = StatHelper.newMap().putData("page_id", pageId)
                        .putData("duration", String.valueOf(duration));
                // The from value is read from the arguments at report time, not from mFrom.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    String from = bundle.getString("from");
                    if (!TextUtils.isEmpty(from)) {
                        fm.putData("from", from);
                    }
                }
                StatHelper.onReportData("user_behavior_duration", fm);
                LogUtil.i("pageId=" + pageId + "; " + this.getClass().getName() + "; duration=" + duration);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Defaults to empty when the arguments lack a from entry.
            mFrom = getArguments().getString("from", "");
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Produces the simple class name, the page id in parentheses and the hash code, for
        // example page id 12 gives "Name (12);code=345".
        StringBuilder builder = new StringBuilder(128);
        builder.append(getClass().getSimpleName()).append(" (")
                .append(getPageId()).append(")")
                .append(";code=")
                .append(hashCode());
        return builder.toString();
    }
}
