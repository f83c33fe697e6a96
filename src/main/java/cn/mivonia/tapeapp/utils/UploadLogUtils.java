/*
 * Packs the app's log directory into a zip in a cache folder, then uploads it or hands it to a
 * share chooser. uploadLogs runs a three-step Serializer chain. The first background step clears
 * the cache folder and zips the logs, and the second background step uploads the zip through
 * AliOSSHelper's log instance. A final main-thread step hides the loading dialog and shows the
 * result toast. getZipCacheDir recreates the cache folder on each call, so it may be deleted
 * freely beforehand, and a failed upload offers the same zip through sendTo.
 */
package cn.mivonia.tapeapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.tools.upload.AliOSSHelper;
import cn.mivonia.tapeapp.tools.upload.IUploadCallback;

import com.zalrimex.thread.Serializer;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.BaseFileProvider;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.LoadingDialog;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class UploadLogUtils {
    public static File getSendCacheDir(){
        return getZipCacheDir();
    }

    public static File packLogs( String name){
        return zipAllLog(name);
    }

    /**
     * Builds a bare ACTION_SEND for any application type. With a uri it also attaches the stream
     * and grants read access; setFlags here replaces earlier flags rather than adding to them.
     */
    private static Intent createSendIntent(Uri uri) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("application/*");
        if (uri != null) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return sendIntent;
    }

    /**
     * A plain file at the folder's path is deleted first, because mkdirs cannot create a folder
     * over an existing file. The folder is then created if it is missing.
     */
    private static File getZipCacheDir(){
        File cacheDir = FileUtil.getCacheDir(AppContext.get(),"log_send_cache");
        if(cacheDir.exists() && !cacheDir.isDirectory()){
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Returns only .log and .hprof entries from the log directory, and an empty array when that
     * directory is missing or is not a folder.
     */
    public static File[] listLogFiles(){
        File logDir = new File(LogUtil.getLogDir());
        if(logDir.exists() && logDir.isDirectory()){
            return logDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return (name != null && (name.endsWith(".log")|| name.endsWith(".hprof")));
                }
            });
        }
        return new File[0];
    }

    /**
     * Shares the zip through a content uri from BaseFileProvider. A null context or file makes
     * this a no-op.
     */
    public static void sendTo(Context context, File logZipFile) {
        if (logZipFile == null || context == null) {
            return;
        }
        Uri logUri = BaseFileProvider.getUriForFile(context, logZipFile);
        // Fallback: a general chooser over every app that accepts this ACTION_SEND.
        Intent intentSend = Intent.createChooser(
                createSendIntent(logUri), ResourceUtil.getString(R.string.send_to));
        List<Intent> intents = new ArrayList<>();
        // For each of two specific packages that is installed, a send intent aimed straight at one
        // of its activities is queued.
        if (AppUtil.isApkInstall(context, "com.tencent.mm")) {
            intents.add(createSendIntent(logUri)
                    .setPackage("com.tencent.mm")
                    .setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        if (AppUtil.isApkInstall(context, "com.tencent.mobileqq")) {
            intents.add(createSendIntent(logUri)
                    .setPackage("com.tencent.mobileqq")
                    .setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        }
        // The first queued intent becomes the chooser's target and the rest go in
        // EXTRA_INITIAL_INTENTS, but intentSend is replaced only when at least two were queued.
        // Example: with both installed, the chooser targets the first and lists the second up
        // front. With only one installed, the general chooser stays.
        if (!intents.isEmpty()) {
            Intent shareIntent = Intent.createChooser(intents.remove(0),
                    ResourceUtil.getString(R.string.send_to));
            if (shareIntent != null && !intents.isEmpty()) {
                shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));
                intentSend = shareIntent;
            }
        }
        try {
            // NEW_TASK lets startActivity work from a non-Activity context. Any failure to start
            // is logged and reported with a send-failed toast.
            intentSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intentSend);
        } catch (Throwable e) {
            LogUtil.printStackTrace(e);
            ToastUtil.show(context, ResourceUtil.getString(R.string.send_fail) );
        }
    }

    /**
     * Removes an older zip of the same name, then zips the whole log directory into name.zip
     * inside the cache folder and returns the File for that path.
     */
    private static File zipAllLog(String name) {
        File cacheDir = getZipCacheDir();
        File logZipFile = new File(cacheDir, name+".zip");
        if (logZipFile.exists()) {
            logZipFile.delete();
        }

        FileUtil.zip(logZipFile, "", new File(LogUtil.getLogDir()));
        return logZipFile;
    }
    /**
     * Same as the three-argument form, with the loading dialog and toasts shown.
     */
    public static void uploadLogs(Context context,String name){
        uploadLogs(context,name,false);
    }

    /**
     * With isSilence true nothing is shown: no dialog before the chain, and no hide or toast at
     * its end.
     */
    public static void uploadLogs(Context context,String name,boolean isSilence) {
        if(!isSilence){
            LoadingDialog.loading(context, ResourceUtil.getString(R.string.uploading_log));
        }

        // The chain is built first and started by the trailing next() call. Each
        // serializer.next(value) hands value to the op added after it.
        Serializer.op(new Serializer.BackgroundOp() {
            @Override
            public void onNext(Serializer serializer, Object obj) {
                // Clearing the folder first keeps older zips from piling up; packLogs recreates it
                // through getZipCacheDir.
                FileUtil.deleteFile(getSendCacheDir());
                serializer.next(packLogs(name));
            }
        }).addOp(new Serializer.BackgroundOp<File>(){
            @Override
            public void onNext(Serializer serializer, File logZipFile) {
                // A null file skips the upload and sends the failure text straight to the final
                // step.
                if(logZipFile == null){
                    serializer.next(ResourceUtil.getString(R.string.upload_fail));
                    return ;
                }
                AliOSSHelper.getInstance().asLog().uploadFile(logZipFile.getAbsolutePath(), true, new IUploadCallback() {
                    @Override
                    public void onProgress(int percent) {
                    }

                    @Override
                    public void onFinish(String remote) {
                        // The cache folder is deleted only after a successful upload. On error the
                        // zip is kept so sendTo can still share it.
                        serializer.next(ResourceUtil.getString(R.string.upload_success));
                        FileUtil.deleteFile(getSendCacheDir());
                    }

                    @Override
                    public void onError(String code, String msg) {
                        serializer.next(ResourceUtil.getString(R.string.upload_fail));
                        // After reporting failure, the same zip is offered through the share
                        // chooser.
                        sendTo(context, logZipFile);
                    }
                });
            }
        }).addOp(new Serializer.MainThreadOp<String>(){
            @Override
            public void onNext(Serializer serializer, String msg) {
                // Hides the dialog shown at the start. An empty message shows no toast.
                if(!isSilence) {
                    LoadingDialog.hide();
                }
                if(!TextUtils.isEmpty(msg)&&!isSilence){
                    ToastUtil.show(msg);
                }
            }
        }).next();

    }

}
