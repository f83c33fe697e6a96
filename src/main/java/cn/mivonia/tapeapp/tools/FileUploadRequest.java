package cn.mivonia.tapeapp.tools;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.OkHttpHelper;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads a file through the app server (ApiPath.USER_OSS), for when there are no OSS credentials:
 * a multipart POST with the file as part "file" and the common params, the timestamp and the sign
 * as fields. The server answers {code, msg, data: {url}}.
 */
public class FileUploadRequest {

    private String mFilePath;

    public static FileUploadRequest newInstance() {
        return new FileUploadRequest();
    }

    public FileUploadRequest setFile(String filePath) {
        mFilePath = filePath;
        return this;
    }

    /**
     * Uploads on the calling thread (never the main thread).
     *
     * @return the URL of the uploaded file, or "" on failure
     */
    public String requestSyn() {
        File file = new File(mFilePath);
        Map<String, Object> params = TapeBaseRequest.getCommonParams();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", TapeBaseRequest.getSign(params));
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
        Request.Builder request = new Request.Builder().url(ApiPath.USER_OSS).post(body.build());
        for (Map.Entry<String, String> header : BaseRequest.getGlobalHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = OkHttpHelper.getInstance().getClient().newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                LogUtil.w("upload failed: " + response.code());
                return "";
            }
            JsonWrapper json = new JsonWrapper(responseBody.string());
            if (json.getInt("code", -1) != 200) {
                LogUtil.w("upload failed: " + json);
                return "";
            }
            JsonWrapper data = json.getObject("data");
            return data == null ? "" : data.getString("url", "");
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return "";
        }
    }
}
