/*
 * Builds the report request with type, reason, description, target id and witness text, and on
 * send uploads any attached images before posting. Images are uploaded one at a time on a
 * background thread, and their remote urls go into an "imgs" JSON array. Any upload failure is
 * reported to the callback on the main thread with code -1, and the report is not sent.
 */
package cn.mivonia.tapeapp.report;

import android.text.TextUtils;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.tools.BuglyHelper;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.mivonia.common.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ReportRequest extends TapeBaseRequest {

    /**
     * Local paths to upload; the caller's list itself is stored here, not a copy.
     */
    private List<String> mImageList;

    public ReportRequest(int type, int reason, String desc) {
        addParams("type", type);
        addParams("reason", reason);
        addParams("desc", desc);
    }

    /**
     * setUserId and setVisitCode write the same "dataId" parameter, so the later call wins.
     */
    public void setUserId(String uid) {
        addParams("dataId", uid);
    }

    public void setVisitCode(String visitCode) {
        addParams("dataId", visitCode);

    }

    public void setWitnessTxt(String witnessTxt) {
        addParams("witnessTxt", witnessTxt);
    }

    public void setWitnessImgs(List<String> imgs) {
        mImageList = imgs;

    }

    @Override
    public String onGetURL() {
        return ApiPath.SYSTEM_WITNESS;
    }


    @Override
    public void send(final BaseRequest.ObjectCallBack callback) {
        // Without images, the request is sent straight away on the calling thread.
        if (mImageList != null && !mImageList.isEmpty()) {
            // Upload the attached images first, then send the request with their remote urls
            Scheduler.runOnBackground(new Runnable() {

                @Override
                public void run() {
                    List<String> uploadList = new ArrayList<>();
                    Throwable error = null;
                    try {
                        for (int i = 0; i < mImageList.size(); i++) {
                            String local = mImageList.get(i);
                            // Each upload is synchronous, so only one runs at a time; an empty url
                            // means that image failed.
                            String remote = AliOSSHelper.getInstance().asReport().uploadFileSyn(local);
                            if (TextUtils.isEmpty(remote)) {
                                // The index is zero-based, so a failure on the third image reports
                                // 2 in the message.
                                final int errIndex = i;
                                Scheduler.runOnMainThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.onResponse(-1, ResourceUtil.getString(R.string.report_image_upload_fail, errIndex), null);
                                        }
                                    }

                                });
                                // Stops without sending the report and without trying the
                                // remaining images.
                                return;
                            }
                            uploadList.add(remote);
                        }
                    } catch (OutOfMemoryError e) {
                        error = e;
                        LogUtil.printStackTrace(e);
                    } catch (Throwable e) {
                        LogUtil.printStackTrace(e);
                        Scheduler.runOnMainThread(new Runnable() {

                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResponse(-1, e.getMessage(), null);
                                }
                            }

                        });
                        BuglyHelper.postCatchedException(e);
                        return;
                    }
                    if (error != null) {
                        Scheduler.runOnMainThread(new Runnable() {

                            @Override
                            public void run() {
                                // Requests garbage collection and trims ImageLoader memory before
                                // telling the caller.
                                System.gc();
                                ImageLoader.trimMemory(AppContext.get(), 40);
                                if (callback != null) {
                                    callback.onResponse(-1, ResourceUtil.getString(R.string.report_image_upload_fail_oom), null);
                                }
                            }

                        });
                        BuglyHelper.postCatchedException(error);
                        return;
                    }
                    // The remote urls keep the order of the selected images.
                    if (!uploadList.isEmpty()) {
                        JSONArray array = new JSONArray();
                        for (String item : uploadList) {
                            array.put(item);
                        }
                        ReportRequest.this.addParams("imgs", array);
                    }
                    // The qualified super call reaches TapeBaseRequest.send; a plain send here
                    // would re-enter this override and upload everything again.
                    ReportRequest.super.send(callback);
                }

            });
        } else {
            super.send(callback);
        }
    }

}
