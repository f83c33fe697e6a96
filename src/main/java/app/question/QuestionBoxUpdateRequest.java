/*
 * Saves the user's question box settings, and only the background is added to the parameters here.
 * A null boxInfo sends nothing and never calls the callback. An empty background sends without a
 * "boxBg" parameter. A value starting with "http" or "#" is sent directly. Any other value is
 * treated as a local file and uploaded in the background, and its URL is sent instead.
 */
package app.question;

import android.text.TextUtils;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ResourceUtil;

public class QuestionBoxUpdateRequest extends TapeBaseRequest {

    public QuestionBoxInfo boxInfo;

    public void setBoxInfo(QuestionBoxInfo boxInfo) {
        this.boxInfo = boxInfo;
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_UPDATE_USER_BOX;
    }

    // A background that is neither a URL nor a color is a local file and is uploaded first
    @Override
    public void send(final BaseRequest.JsonWrapperCallback callback) {
        if (boxInfo == null) {
            return;
        }
        final String boxBg = boxInfo.boxBg;
        if (!TextUtils.isEmpty(boxBg)) {
            // A "#" prefix marks a color value, for example "#FF8800", which needs no upload.
            if (boxBg.startsWith("http") || boxBg.startsWith("#")) {
                addParams("boxBg", boxBg);
                super.send(callback);
                return ;
            }
            Scheduler.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    String url = boxBg;
                    if (!TextUtils.isEmpty(boxBg)) {
                        url = AliOSSHelper.getInstance().asQuestionBox().uploadFileSyn(boxBg);
                        // An empty upload result reports -1 with the cover upload message and
                        // stops, so nothing is sent.
                        if (TextUtils.isEmpty(url)) {
                            if (callback != null) {
                                callback.onResponse(-1, ResourceUtil.getString(R.string.question_box_cover_upload_fail), null);
                            }
                            return ;
                        }
                        addParams("boxBg", url);
                    }
                    // Called from the background thread, so the callback is reached from there.
                    QuestionBoxUpdateRequest.super.send(callback);
                }
            });
        } else {
            super.send(callback);
        }
    }
}
