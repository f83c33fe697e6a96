/*
 * Uploads local files to an OSS bucket with temporary STS credentials and returns the file's URL,
 * falling back to a plain FileUploadRequest when no valid credentials are held. Callers get the
 * single shared instance from getInstance(), which resets the per-upload settings, then may call
 * one asXxx() method to pick the key directory, then call uploadFile (asynchronous, result via
 * IUploadCallback) or uploadFileSyn (blocking, result returned). Both entry points fetch
 * credentials through UserStsRequest when they are missing or expired, which also replaces the
 * static bucket, host and endpoint and drops the cached client. Both then call doUploadFile up to
 * RETRY_COUNT times until it returns a non-empty URL.
 */
package cn.mivonia.tapeapp.tools.upload;

import android.text.TextUtils;

import cn.mivonia.tapeapp.tools.BuglyHelper;
import cn.mivonia.tapeapp.tools.FileUploadRequest;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalrimex.base.R;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.Md5Util;
import com.zalrimex.utils.RandomUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.TimeUtils;

import java.io.File;

public class AliOSSHelper {

    private static final String HOST = "oss-cn-hangzhou.aliyuncs.com";
    private static String OSS_ENDPOINT = "https://" + HOST;
    /**
     * Base of every returned URL; doUploadFile swaps the text of sBucketName inside it for
     * mBucketName, so an override bucket only shows in the URL if this string contains sBucketName
     * literally.
     */
    private static String OSS_HOST = "https://" + "askbox-client-file-test" + "." + HOST;// test
    private static String sBucketName = "askbox-client-file-test";// test
    /**
     * Total attempts, counting the first: each do-while loop calls doUploadFile at most three
     * times.
     */
    private static final int RETRY_COUNT = 3;

    private static AliOSSHelper sInstance;
    /**
     * Shared with the SDK's failure callback, which clears it, so doUploadFile reads it under the
     * instance lock.
     */
    private UserStsRequest.Credentials mCredentials;
    private String mFileDir = "temp";
    /**
     * When true, keys get a yyyyMMdd folder between mFileDir and the file name.
     */
    private boolean mNeedSort = true;
    /**
     * Null means "use sBucketName"; only asLog() sets it, and getInstance() clears it.
     */
    private String mBucketName;
    /**
     * Built lazily from mCredentials and reused; every code path that replaces credentials or
     * endpoint sets it back to null so the next upload rebuilds it.
     */
    private OSS mOSS = null;

    private AliOSSHelper() {

    }

    private String doUploadFile(final String filepath, final IUploadCallback callback) {
        return doUploadFile(filepath, false, true, callback);
    }

    /**
     * Makes one blocking upload attempt and returns the object URL, or "" on any failure; the
     * callers do the retrying. keepFileName picks the key style in generateKey.
     */
    private String doUploadFile(final String filepath, final boolean keepFileName, final boolean compress, final IUploadCallback callback) {
        String[] ss = filepath.split("\\.");
        if (ss.length > 1) {
           String p = ss[ss.length - 1];
           if ("png".equalsIgnoreCase(p) || "jpg".equalsIgnoreCase(p)) {
            } else if ("jpeg".equalsIgnoreCase(p)) {
            }
        }
        OSS oss = null;
        synchronized (this) {
            if (mCredentials != null && !mCredentials.isExpire()) {
                oss = getOssClient();
            }
        }
        // With no valid credentials the file goes through FileUploadRequest instead and its result
        // is returned as is, so no progress is reported on this path.
        if (oss == null) {
            String fileurl = FileUploadRequest.newInstance()
                    .setFile(filepath)
                    .requestSyn();
            return fileurl;
        }
        String key = generateKey(filepath, keepFileName);
        LogUtil.v("filePath=" + filepath + "; key=" + key);
        // The URL is the host with the bucket text swapped, then "/" and the key, e.g. host
        // containing bucket A, mBucketName B and key "temp/<yyyyMMdd>/<md5>.jpg" gives the host
        // with B plus "/temp/<yyyyMMdd>/<md5>.jpg".
        String fileurl = (mBucketName != null ? OSS_HOST.replace(sBucketName, mBucketName) : OSS_HOST) + "/" + key;
        LogUtil.v("url=" + fileurl);
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest(mBucketName != null ? mBucketName : sBucketName, key, filepath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Whole percent of bytes sent, e.g. 512 of 2048 bytes gives 25.
                int progress = (int) (currentSize * 100f / totalSize);
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }
        });

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.v("PutObject=UploadSuccess");
                LogUtil.v("ETag=" + result.getETag());
                LogUtil.v("RequestId=" + result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    BuglyHelper.postCatchedException(clientException);
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode=" + serviceException.getErrorCode());
                    LogUtil.e("RequestId=" + serviceException.getRequestId());
                    LogUtil.e("HostId=" + serviceException.getHostId());
                    LogUtil.e("RawMessage=" + serviceException.getRawMessage());

                    // A rejected key clears both credentials and client; later attempts in the
                    // same retry loop then see no credentials and take the FileUploadRequest path,
                    // and the next uploadFile or uploadFileSyn call fetches new STS credentials.
                    if (TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())) {
                        synchronized (AliOSSHelper.this) {
                            mCredentials = null;
                            mOSS = null;
                        }
                    }

                    StatHelper.reportException(serviceException);
                    BuglyHelper.postCatchedException(serviceException);
                }
            }
        };
        // The async put is turned into a blocking call, so doUploadFile holds the calling thread
        // for the whole transfer.
        OSSAsyncTask task = oss.asyncPutObject(put, completedCallback);
        task.waitUntilFinished();
        try {
            // Only a completed task with HTTP status 200 keeps the URL; any other result, a null
            // result or an exception from getResult() turns it into "".
            if (task.getResult() != null) {
                LogUtil.d("getResult=" + task.getResult());
                if (!task.isCompleted() || task.getResult().getStatusCode() != 200) {
                    fileurl = "";
                    StatHelper.reportError("upload result=" + JsonUtil.toJson(task.getResult()));
                    BuglyHelper.postCatchedException(new IllegalStateException(JsonUtil.toJson(task.getResult())));
                }
            } else {
                fileurl = "";
                LogUtil.w("upload result=" + JsonUtil.toJson(task.getResult()));
                StatHelper.reportError("upload result=" + JsonUtil.toJson(task.getResult()));
            }
        } catch (Exception e) {
            fileurl = "";
            BuglyHelper.postCatchedException(e);
        }
        return fileurl;
    }

    /**
     * Static helpers that take the instance explicitly; the anonymous callbacks below use them to
     * write its fields and reach its private upload method.
     */
    public static void setCredentials(AliOSSHelper instance, UserStsRequest.Credentials credentials) {
        instance.mCredentials = credentials;
    }

    public static void setOSS(AliOSSHelper instance, OSS oss) {
        instance.mOSS = oss;
    }

    public static String doUploadFileOn(AliOSSHelper instance, final String filepath, final boolean keepFileName, final boolean compress, final IUploadCallback callback) {
        return instance.doUploadFile(filepath, keepFileName, compress, callback);
    }

    public static void uploadFileAsynOn(AliOSSHelper instance, final String filepath, final boolean keepFileName, final boolean compress, final IUploadCallback callback){
        instance.uploadFileAsyn(filepath, keepFileName, compress, callback);
    }

    /**
     * These static setters affect every later upload but do not clear mOSS, so an already built
     * client keeps its old endpoint until mOSS is reset.
     */
    public static void setOssEndpoint(String endpoint) {
        OSS_ENDPOINT = endpoint;
    }

    public static void setOssHost(String host) {
        OSS_HOST = host;
    }

    public static void setBucketName(String bucketName) {
        AliOSSHelper.sBucketName = bucketName;
    }

    /**
     * Builds the object key from the directory, an optional date folder and a file name, e.g.
     * keepFileName false, file MD5 "abc", suffix "png", mNeedSort true gives
     * "temp/<yyyyMMdd>/abc.png". Identical content, or the same kept file name, on the same day
     * maps to the same key.
     */
    private String generateKey(String filepath, boolean keepFileName) {
        String key = "";
        if (keepFileName) {
            key = FileUtil.getFileNameFromPath(filepath);
        } else {
            File file = new File(filepath);
            String md5 = Md5Util.getFileMD5String(file);
            if (TextUtils.isEmpty(md5)) {
                // If the file MD5 comes back empty, a hash of the time and a random int is used so
                // the key still has a name part.
                md5 = Md5Util.getMD5String(System.currentTimeMillis() + "popi" + RandomUtil.getRandInt());
            }
            key = md5 + "." + FileUtil.getFileSuffix(filepath);
        }
        if (mNeedSort) {
            String fmt = TimeUtils.formatyyyyMMdd(System.currentTimeMillis());
            key = mFileDir + "/" + fmt + "/" + key;
        } else {
            key = mFileDir + "/" + key;
        }
        return key;
    }

    /**
     * Resets mFileDir and mNeedSort on every call, so any asXxx() must be chained after
     * getInstance(). The bucket switched by asLog() is reset here too.
     */
    public static AliOSSHelper getInstance() {
        // Lazily creates the single instance; the field resets below run on every call, not only
        // on creation.
        if (sInstance == null) {
            synchronized (AliOSSHelper.class) {
                if (sInstance == null) {
                    sInstance = new AliOSSHelper();
                }
            }
        }
        sInstance.mFileDir = "temp";
        sInstance.mNeedSort = true;
        sInstance.mBucketName = null;
        return sInstance;
    }

    /**
     * Precondition: mCredentials is non-null; doUploadFile calls this only under the lock after
     * checking the credentials are valid. The client keeps the credentials and OSS_ENDPOINT it was
     * built with.
     */
    private OSS getOssClient() {
        if (mOSS != null) {
            return mOSS;
        }
        // 初始化STS鉴权方式
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mCredentials.AccessKeyId, mCredentials.AccessKeySecret, mCredentials.SecurityToken);
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000); // 连接超时
        configuration.setSocketTimeout(60 * 1000); // socket超时
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数
        // These SDK retries happen inside each doUploadFile attempt, on top of the RETRY_COUNT
        // loop in the callers.
        configuration.setMaxErrorRetry(2); // 失败后最大重试次数
        // 初始化OSSClient
        mOSS = new OSSClient(AppContext.get(), OSS_ENDPOINT, credentialProvider, configuration);
        return mOSS;
    }

    /**
     * 初始化 OSS
     */
    public static void init(String endpoint, String bucket) {
        // If either value is empty, nothing changes and both keep their previous values.
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(bucket)) {
            return;
        }
        OSS_ENDPOINT = endpoint;
        sBucketName = bucket;
    }

    private void uploadFileAsyn(final String filepath, IUploadCallback callback) {
        uploadFileAsyn(filepath, false, true, callback);
    }

    /**
     * Each asXxx() only sets fields of the shared instance and returns it for chaining; the
     * setting lasts until the next getInstance().
     */
    public AliOSSHelper asHead() {
        mFileDir = "avatar";
        return sInstance;
    }

    /**
     * Log files go flat into the directory and into another bucket, for this upload only (the next
     * getInstance() goes back to the STS bucket).
     */
    public AliOSSHelper asLog() {
        mFileDir = "android_log";
        mNeedSort = false;
        mBucketName = "tape-client-log";
        return sInstance;
    }

    public AliOSSHelper asQuestionAudio() {
        mFileDir = "question_audio";
        return sInstance;
    }

    public AliOSSHelper asQuestionBox() {
        mFileDir = "questionbox";
        return sInstance;
    }

    public AliOSSHelper asQuestionImg() {
        mFileDir = "answerImg";
        return sInstance;
    }

    public AliOSSHelper asReport() {
        mFileDir = "report";
        return sInstance;
    }

    /**
     * Defaults: uploadFile keeps keepFileName false, and uploadFileSyn passes compress true.
     */
    public void uploadFile(String filepath, IUploadCallback callback) {
        uploadFile(filepath, false, callback);
    }

    public String uploadFileSyn(String filepath) {
        return uploadFileSyn(filepath, true);
    }

    public void uploadFile(String filepath, boolean keepFileName, IUploadCallback callback) {
        uploadFile(filepath, keepFileName, true, callback);
    }

    /**
     * Returns "" at once for an empty or missing path. With missing or expired credentials it
     * fetches STS synchronously. If that yields valid credentials it recurses once into the retry
     * loop; otherwise it makes a single fallback attempt.
     */
    public String uploadFileSyn(final String filepath, final boolean compress) {
        if (TextUtils.isEmpty(filepath) || !FileUtil.isFileExist(filepath)) {
            return "";
        }
        if (mCredentials == null || mCredentials.isExpire()) {
            UserStsRequest.Resp resp = (UserStsRequest.Resp) new UserStsRequest().requestSyn();
            if (resp != null) {
                mCredentials = resp.credentials;
                sBucketName = resp.bucketName;
                OSS_HOST = resp.host;
                OSS_ENDPOINT = resp.endpoint;
            }

            // Cleared even when the response was null, so the next client is always built from the
            // current credentials and endpoint.
            mOSS = null;
            if (mCredentials != null && !mCredentials.isExpire()) {
                return uploadFileSyn(filepath, compress);
            }
            return doUploadFile(filepath, false, compress, null);
        }
        String result = "";
        int tryCount = 0;
        // E.g. first attempt "" and second a URL returns after two calls; three empty results
        // return "".
        do {
            result = doUploadFile(filepath, false, compress, null);
            tryCount++;
            LogUtil.d("fileUrl=" + result + "; tryCount=" + tryCount);
        } while (TextUtils.isEmpty(result) && tryCount < RETRY_COUNT);
        return result;
    }

    /**
     * A missing file reports onError("-1", ...) on the calling thread and stops. Otherwise the
     * upload always proceeds, after an STS fetch when needed; if that fetch fails, doUploadFile
     * falls back to FileUploadRequest.
     */
    public void uploadFile(final String filepath, final boolean keepFileName, final boolean compress, final IUploadCallback callback) {
        if (TextUtils.isEmpty(filepath) || !FileUtil.isFileExist(filepath)) {
            if (callback != null) {
                callback.onError("-1", ResourceUtil.getString(R.string.file_not_exist));
            }
            return;
        }
        if (mCredentials == null || mCredentials.isExpire()) {
            UserStsRequest req = new UserStsRequest();
            req.send(new BaseRequest.ObjectCallBack<UserStsRequest.Resp>() {
                @Override
                public void onResponse(int code, String msg, UserStsRequest.Resp resp) {
                    if (code == 200 && resp != null) {
                        AliOSSHelper.setCredentials(AliOSSHelper.this, resp.credentials);
                        AliOSSHelper.setBucketName(resp.bucketName);
                        AliOSSHelper.setOssHost(resp.host);
                        AliOSSHelper.setOssEndpoint(resp.endpoint);
                        // The cached client is dropped so it is rebuilt with the new credentials
                        // and endpoint.
                        AliOSSHelper.setOSS(AliOSSHelper.this, null);
                        AliOSSHelper.uploadFileAsynOn(AliOSSHelper.this, filepath, keepFileName, compress, callback);
                        return;
                    }
                    AliOSSHelper.uploadFileAsynOn(AliOSSHelper.this, filepath, keepFileName, compress, callback);
                }
            });
            return;
        }

        uploadFileAsyn(filepath, keepFileName, compress, callback);
    }

    /**
     * Runs the retry loop on a background thread via Scheduler; onFinish or onError, exactly one
     * of them, is called from inside that Runnable without switching threads.
     */
    private void uploadFileAsyn(final String filepath, final boolean keepFileName, final boolean compress, final IUploadCallback callback) {
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                String fileurl = "";
                int tryCount = 0;
                do {
                    fileurl = doUploadFileOn(AliOSSHelper.this, filepath, keepFileName, compress, callback);
                    tryCount++;
                    LogUtil.d("fileUrl=" + fileurl + "; tryCount=" + tryCount);
                } while (TextUtils.isEmpty(fileurl) && tryCount < RETRY_COUNT);
                if (TextUtils.isEmpty(fileurl)) {
                    if (callback != null) {
                        callback.onError("-1", ResourceUtil.getString(R.string.upload_fail));
                    }
                } else {
                    if (callback != null) {
                        callback.onFinish(fileurl);
                    }
                }
            }
        });
    }
}
