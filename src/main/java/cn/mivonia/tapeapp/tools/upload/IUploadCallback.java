/*
 * Receives upload progress percentages, then either the file URL or an error.
 */
package cn.mivonia.tapeapp.tools.upload;

public interface IUploadCallback {
    void onProgress(int progress);
    void onFinish(String fileUrl);
    void onError(String code, String message);
}
