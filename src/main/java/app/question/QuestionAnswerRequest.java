/*
 * Answers a question identified by its visit code by sending text, an optional audio clip and
 * optional images as one POST request. Text goes into the parameters at once, while the audio and
 * image paths are only stored until send runs. If there are local files, send uploads them one by
 * one on a background thread, writes the resulting URLs into the parameters and then sends the
 * request. The first upload that fails reports code -1 with a localized message and stops, so the
 * request is not sent.
 */
package app.question;

import android.text.TextUtils;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;

import com.android.question.R;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.HttpMethod;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerRequest extends TapeBaseRequest {

    /**
     * Local file path or an address starting with "http"; null or empty means no audio is
     * attached.
     */
    public String audioPath;
    /**
     * Sent as the string "mp3Length" only when audio is attached, for example 12 becomes "12".
     */
    public int audioLength;
    /**
     * Each entry is a local file path or an "http" address; null or empty means no images.
     */
    public List<String> imagePaths;

    public QuestionAnswerRequest(String visitCode) {
        super();
        addParams("visitCode", visitCode);
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    /**
     * Joins the URLs with commas into "imgContent", so ["a", "b?w=640&h=480"] becomes
     * "a,b?w=640&h=480". A null or empty list adds nothing. Because the separator depends on the
     * builder being empty, an empty first entry makes the next entry start without a comma.
     */
    public final void appendImageContent(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String url : urls) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(url);
            } else {
                sb.append(",");
                sb.append(url);
            }
        }
        addParams("imgContent", sb.toString());
    }

    /**
     * Stores the list as given; the paths are resolved and uploaded only in send.
     */
    public void setImagePaths(List<String> paths) {
        this.imagePaths = paths;
    }

    /**
     * Null or empty text adds no "txtContent" parameter.
     */
    public void setTextContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            addParams("txtContent", content);
        }
    }

    /**
     * Only stored here; the upload and the "mp3Content" and "mp3Length" parameters come later in
     * send.
     */
    public void setAudio(String audioPath, int audioLength) {
        this.audioPath = audioPath;
        this.audioLength = audioLength;
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_ANSWER;
    }

    // Local audio and image files are uploaded in the background before the request is sent
    @Override
    public void send(final BaseRequest.JsonWrapperCallback callback) {
        // With neither audio nor images nothing needs uploading, so the request goes out directly
        // on the caller's thread.
        if (TextUtils.isEmpty(this.audioPath) && (imagePaths == null || imagePaths.size() <= 0)) {
            super.send(callback);
            return;
        }
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(audioPath)) {
                    String audioUrl;
                    // A prefix of "http" (which also matches "https") marks an address that is
                    // already remote, so it is used as is.
                    if (audioPath.startsWith("http")) {
                        audioUrl = audioPath;
                    } else {
                        audioUrl = AliOSSHelper.getInstance().asQuestionAudio().uploadFileSyn(audioPath);
                    }
                    // An empty upload result means failure, and the request is abandoned.
                    if (TextUtils.isEmpty(audioUrl)) {
                        if (callback != null) {
                            callback.onResponse(-1, ResourceUtil.getString(R.string.edit_voice_failure), null);
                        }
                        return ;
                    }
                    QuestionAnswerRequest.this.addParams("mp3Content", audioUrl);
                    QuestionAnswerRequest.this.addParams("mp3Length", String.valueOf(audioLength));
                }
                if (imagePaths != null && imagePaths.size() > 0) {
                    List<String> imageUrls = new ArrayList<>();
                    for (String path : imagePaths) {
                        String url;
                        if (path.startsWith("http")) {
                            url = path;
                        } else {
                            url = AliOSSHelper.getInstance().asQuestionImg().uploadFileSyn(path);
                            if (TextUtils.isEmpty(url)) {
                                if (callback != null) {
                                    callback.onResponse(-1, ResourceUtil.getString(R.string.edit_picture_failure), null);
                                }
                                // Any audio parameters added earlier stay on this request object.
                                return ;
                            }
                            // Only freshly uploaded images get their size appended; a 640x480 file
                            // gives url + "?w=640&h=480". Remote entries are left unchanged.
                            FileUtil.Size size = FileUtil.getImageSize(path);
                            if (size != null) {
                                url += "?w=" + size.width + "&h=" + size.height;
                            }
                        }
                        imageUrls.add(url);
                    }
                    appendImageContent(imageUrls);
                }
                // This runs on the background thread, so the callback is reached from there as
                // well.
                QuestionAnswerRequest.super.send(callback);
            }
        });
    }
}
