/*
 * Builds and sends share requests to WeChat, QQ, QZone and Weibo through their SDKs, and falls
 * back to plain Android share intents for images and text. Most callers enter through
 * shareByChannel, which stores the caller's callback in ShareParams and sends the request to one
 * channel-specific method by channel number. Those methods report back through
 * params.callback.onShareResult(status, channel, ""), using 1 for success, -1 for error and -2 for
 * cancel. ShareParams is shared and changed along the way: scene, callback, thumbData and, for
 * Weibo, title are written before or during sending. The intent helpers check that the target app
 * is installed and that each file exists before starting a system chooser.
 */
package com.mivonia.android.sdk.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.utils.ActivityHelper;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppManager;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.mivonia.android.sdk.weibo.WeiboSdkHelper;

import cn.garbevan.third_acount.R;
import com.mivonia.android.sdk.AppIds;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 分享工具类
 *
 */
public class ShareHelper {

    /**
     * 将图片压缩至指定大小
     *
     * @param bmp    原bitmap
     * @param limitKb 最大大小(kB)
     */
    public static byte[] compressBitmap(Bitmap bmp, int limitKb) {
        // A null bitmap gives an empty array rather than null, so callers such as the Weibo
        // thumbnail can assign the result directly.
        if (bmp == null) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Each pass checks the size of the previous encoding before encoding again, so the first
        // retry repeats quality 100. The sequence is 100, 100, 90, …, 10, 1. The loop ends at
        // quality 1 even if the output is still over the limit, so the result can exceed limitKb.
        while (true) {
            byte[] bytes = baos.toByteArray();
            // Integer division truncates, so with limitKb 32 an output of 33,000 bytes counts as
            // 32 kB and is accepted.
            int kbLen = bytes.length / 1024;
            if (kbLen <= limitKb) {
                break;
            }
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Quality 1 is the floor, and this check is what ends the loop when no quality fits
            // the limit.
            if (quality == 1) {
                break;
            }
            quality -= 10;
            // Stepping 10 down to 0 would be an invalid JPEG quality, so the last step is clamped
            // to 1.
            if (quality <= 0) {
                quality = 1;
            }
        }
        byte[] byteArray = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.v("byte[].length=" + byteArray.length);
        return byteArray;
    }

    /**
     * 设置空的VmPolicy,允许分享file://开头的uri
     */
    public static void allowFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Shares a link card to QQ via the Tencent SDK. It reports channel 5 to the callback: 1 on
     * complete, -2 on cancel and -1 on error.
     */
    public static void shareToQQ2(final Activity activity, final ShareParams params) {
        Bundle bundle = new Bundle();
        // Uses the same bundle keys as the QZone path; only the req_type value differs.
        bundle.putInt("req_type", 1);
        bundle.putString("targetUrl", params.targetUrl);
        bundle.putString("title", params.title);
        bundle.putString("summary", params.description);
        bundle.putString("imageUrl", params.imageUrl);
        bundle.putString("appName", ResourceUtil.getString(R.string.app_name));
        // A new Tencent instance is created on each call using the application context and the
        // configured QQ app id.
        Tencent mTencent = Tencent.createInstance(AppIds.qqAppId, activity.getApplicationContext());
        mTencent.shareToQQ(activity, bundle, new IUiListener() {

            @Override
            public void onCancel() {
                LogUtil.w("onCancel");
                if (params.callback != null) {
                    params.callback.onShareResult(-2, 5, "");
                }
            }

            @Override
            public void onComplete(Object response) {
                LogUtil.d("onComplete=" + response);
                if (params.callback != null) {
                    params.callback.onShareResult(1, 5, "");
                }
            }

            @Override
            public void onError(UiError error) {
                LogUtil.w("onError=" + error.toString());
                if (params.callback != null) {
                    params.callback.onShareResult(-1, 5, "");
                }
            }

            @Override
            public void onWarning(int i) {
                // Warnings are only logged and do not reach the callback.
                LogUtil.w("i=" + i);
            }
        });
    }

    /**
     * Tries a chain of targets in order. If the QZone app is installed, it publishes through the
     * SDK and reports channel 4. Otherwise it falls back to a QQ share, then a text intent, then
     * an image intent. The text and image fallbacks do not call params.callback. If neither
     * otherContent nor imageUrl is set, nothing happens.
     */
    public static void shareToQZone(final Activity activity, final ShareParams params) {
        if (AppUtil.isQZoneInstalled(activity)) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 0);
            bundle.putString("targetUrl", params.targetUrl);
            bundle.putString("title", params.title);
            bundle.putString("summary", params.description);
            bundle.putString("imageUrl", params.imageUrl);
            bundle.putString("appName", ResourceUtil.getString(R.string.app_name));
            Tencent mTencent = Tencent.createInstance(AppIds.qqAppId, activity.getApplicationContext());
            mTencent.publishToQzone(activity, bundle, new IUiListener() {

                @Override
                public void onCancel() {
                    LogUtil.w("onCancel");
                    if (params.callback != null) {
                        params.callback.onShareResult(-2, 4, "");
                    }
                }

                @Override
                public void onComplete(Object response) {
                    LogUtil.d("onComplete=" + response);
                    if (params.callback != null) {
                        params.callback.onShareResult(1, 4, "");
                    }
                }

                @Override
                public void onError(UiError error) {
                    LogUtil.w("onError=" + error.toString());
                    if (params.callback != null) {
                        params.callback.onShareResult(-1, 4, "");
                    }
                }

                @Override
                public void onWarning(int i) {
                    LogUtil.w("i=" + i);
                }
            });
        } else if (AppUtil.isQQInstalled(activity)) {
            // Without the QZone app, the share goes to QQ, so the callback reports channel 5
            // instead of 4.
            shareToQQ2(activity, params);
        } else if (!TextUtils.isEmpty(params.otherContent)) {
            // Both intent fallbacks check the com.qzone package themselves and show a
            // not-installed toast when it is missing.
            shareTextToQZone(activity, params.otherContent);
        } else if (!TextUtils.isEmpty(params.imageUrl)) {
            shareImageToQZone(activity, params.imageUrl);
        }
    }

    /**
     * Builds a WeChat message from a web page when targetUrl is set, otherwise from params.bitmap.
     * The scene in params decides between chat and moments, and the callback gets channel 2 for
     * the timeline scene and 1 otherwise. If neither targetUrl nor bitmap is set, msg stays null
     * and the callback gets -1 without any request being sent.
     */
    public static void shareToWeChat(final Context context, final ShareParams params) {
        WXMediaMessage msg = null;
        if (!TextUtils.isEmpty(params.targetUrl)) {
            // 初始化一个WXWebpageObject对象，填写url
            WXWebpageObject webpage = new WXWebpageObject(params.targetUrl);
            // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            msg = new WXMediaMessage(webpage);
            // 分享标题
            msg.title = params.title;

            // 分享内容
            msg.description = params.description;

            // A web page share needs a thumbnail. If none is given, the image at imageUrl is
            // loaded asynchronously at 40dp square and this method returns. Loading later
            // continues through share().
            if (params.thumbData == null) {
                int size = DeviceUtil.dip2px(40);
                ImageLoader.with(context).load(params.imageUrl).asBitmap()
                        .override(size, size)
                        .into(new ImageLoader.Callback<View, Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource) {
                                // Storing the loaded bitmap before re-entering makes the second
                                // pass through shareToWeChat take the thumbData branch instead of
                                // loading again.
                                params.thumbData = resource;
                                ShareHelper.share(context, params);
                            }

                            @Override
                            public void onLoadFailed(View holder, Drawable errorDrawable) {
                                super.onLoadFailed(holder, errorDrawable);
                                LogUtil.w("view=" + holder);
                            }
                        });
                // Returning here prevents a request with no thumbnail from being sent; the result
                // is reported later by the re-entered call.
                return;
            } else {
                // Thumbnails are compressed to at most about 32 kB, as measured by
                // compressBitmap's truncated kB count.
                msg.thumbData = compressBitmap(params.thumbData, 32);
            }
        } else if (params.bitmap != null) {
            //初始化一个WXImageObject对象
            WXImageObject imageObject = new WXImageObject(params.bitmap);
            //用WXImageObject对象初始化一个WXMediaMessage对象
            msg = new WXMediaMessage(imageObject);

            byte[] thumbData;
            // For an image share without a thumbnail, a 30dp square scaled copy of the bitmap is
            // written back into params.thumbData and then compressed.
            if (params.thumbData == null) {
                int thumbSize = DeviceUtil.dip2px(30);
                params.thumbData = Bitmap.createScaledBitmap(params.bitmap, thumbSize, thumbSize, true);
            }

            thumbData = compressBitmap(params.thumbData, 32);
            msg.thumbData = thumbData;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = params.scene;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, AppIds.wxAppId, false);
        // Short-circuit evaluation means sendReq is only called when a message was built. "sent"
        // reflects whether the request was handed to WeChat, not whether the user completed the
        // share.
        boolean sent = msg != null && wxapi.sendReq(req);
        if (params.callback != null) {
            if (req.scene == SendMessageToWX.Req.WXSceneTimeline) {
                params.callback.onShareResult(sent ? 1 : -1, 2, "");
            } else {
                params.callback.onShareResult(sent ? 1 : -1, 1, "");
            }
        }
    }

    /**
     * Combines text, a single image, multiple images, a video and a web page into one Weibo
     * message, using whichever fields are set. Sending happens once WeiboSdkHelper.login supplies
     * a client.
     */
    public static void shareToWeibo(final Context context, ShareParams params) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        TextObject textObject = new TextObject();
        //当有分享链接时,把链接放入分享字符串中
        if (!TextUtils.isEmpty(params.targetUrl) && params.title != null && !params.title.contains(params.targetUrl)) {
            params.title = params.title + (params.description == null ? "" : params.description) + "\uff1a" + params.targetUrl;
        }
        if (!TextUtils.isEmpty(params.title)) {
            textObject.text = params.title;
            weiboMessage.textObject = textObject;
        }
        if (params.bitmap != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageData(params.bitmap);
            weiboMessage.imageObject = imageObject;
        }
        if (params.imageList != null && params.imageList.size() > 0) {
            MultiImageObject multiImageObject = new MultiImageObject();
            multiImageObject.imageList = params.imageList;
            weiboMessage.multiImageObject = multiImageObject;
        }
        if (params.videoPath != null) {
            VideoSourceObject videoSourceObject = new VideoSourceObject();
            videoSourceObject.videoPath = params.videoPath;
            weiboMessage.videoSourceObject = videoSourceObject;
        }


        if (!TextUtils.isEmpty(params.targetUrl)) {
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = UUID.randomUUID().toString();
            mediaObject.title = params.title;
            mediaObject.description = params.description;
            // The changed title is also used as the web page title. With no thumbData,
            // compressBitmap returns an empty array.
            mediaObject.thumbData = compressBitmap(params.thumbData, 64);
            mediaObject.actionUrl = params.targetUrl;
            weiboMessage.mediaObject = mediaObject;
        }
        // The context is converted to an Activity because registration of lifecycle callbacks and
        // shareMessage both need one.
        Activity activity = AppContext.convert2Activity(context);
        // 2. 初始化从第三方到微博的消息请求
        WeiboSdkHelper.login(activity, new WeiboSdkHelper.AuthCallback() {
            @Override
            public void onReady(IWBAPI client) {
                // 3. 发送请求消息到微博，唤起微博分享界面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && client.isWBAppInstalled()) {
                    // Registering before shareMessage ensures the result hook is already in place
                    // when the Weibo screen returns. The hook relies on ActivityHelper delivering
                    // onActivityResult.
                    activity.registerActivityLifecycleCallbacks(new ActivityHelper() {
                        @Override
                        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                            super.onActivityResult(activity, requestCode, resultCode, data);
                            // Unregisters on the first result so the listener handles a single
                            // share and does not stay attached to the activity.
                            activity.unregisterActivityLifecycleCallbacks(this);
                            client.doResultIntent(data, new WbShareCallback() {
                                @Override
                                public void onComplete() {
                                    if (params.callback != null) {
                                        params.callback.onShareResult(1, 3, "");
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    if (params.callback != null) {
                                        params.callback.onShareResult(-2, 3, "");
                                    }
                                }

                                @Override
                                public void onError(com.sina.weibo.sdk.common.UiError error) {
                                    if (error != null) {
                                        LogUtil.w("uiError=" + error.errorCode + ", " + error.errorMessage + ", " + error.errorDetail);
                                    }
                                    if (params.callback != null) {
                                        params.callback.onShareResult(-1, 3, "");
                                    }
                                }
                            });
                        }
                    });
                } else {
                    if (params.callback != null) {
                        params.callback.onShareResult(1, 3, "");
                    }
                }
                // Runs on both branches after any result handling is set up.
                client.shareMessage(activity, weiboMessage, false);
            }
        });

    }

    /**
     * Linear scan over all installed packages comparing exact names. pkgName must not be null
     * because equals is called on it.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        PackageManager pManager = context.getPackageManager();
        // Passing 0 as flags requests only basic package info, which is enough for the name
        // comparison.
        List<PackageInfo> packageInfos = pManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                if (pkgName.equals(packageInfo.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 按渠道分享
     */
    public static void shareByChannel(Context context, int channel, ShareParams params, ShareCallback callback) {
        // A non-activity context, or one that cannot be converted, falls back to an activity from
        // AppManager so that the SDK calls get an Activity.
        Activity activity = AppContext.convert2Activity(context);
        if (activity == null) {
            activity = AppManager.getInstance().getAvailableActivity();
        }
        // The callback is stored in params because the per-channel methods read params.callback
        // rather than taking it as an argument.
        params.callback = callback;
        // Channel numbers match those reported back to the callback: 1 WeChat chat, 2 WeChat
        // moments, 5 QQ, 4 QZone, 3 Weibo, 99 system text share and 0 the picker dialog. Any other
        // value does nothing and never calls the callback.
        if (channel == 1) {
            params.scene = SendMessageToWX.Req.WXSceneSession;
            shareToWeChat(activity, params);
        } else if (channel == 2) {
            params.scene = SendMessageToWX.Req.WXSceneTimeline;
            shareToWeChat(activity, params);
        } else if (channel == 5) {
            shareToQQ2(activity, params);
        } else if (channel == 4) {
            shareToQZone(activity, params);
        } else if (channel == 3) {
            shareToWeibo(activity, params);
        } else if (channel == 99) {
            String text = params.otherContent;
            // otherContent takes priority. Without it, the text is "title url", or just the URL if
            // the title is empty. With none of these set, the text stays empty or null.
            if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(params.targetUrl)) {
                text = TextUtils.isEmpty(params.title) ? params.targetUrl : params.title + " " + params.targetUrl;
            }
            shareTextToTarget(activity, text, "", "");
            // Success is reported as soon as the chooser is started, without knowing what the user
            // picked.
            if (callback != null) {
                callback.onShareResult(1, 99, "");
            }
        } else if (channel == 0) {
            showShareDialog(context, params, callback);
        }
    }

    /**
     * Serves as the re-entry point for the async thumbnail load in shareToWeChat and always
     * targets WeChat.
     */
    public static void share(Context context, ShareParams params) {
        shareToWeChat(context, params);
    }

    /**
     * 分享图片
     */
    public static void shareImage(Context context, String imagePath) {
        // Opens a general chooser for one image, with no package or component target.
        sendImageIntent(context, imagePath, null, null, null);
    }

    /**
     * Sends either a single image (imagePath) or several (imagePathList) through a chooser.
     * imagePath wins when both are given. A target is applied only when both packageName and
     * componentClass are non-null.
     */
    public static void sendImageIntent(Context context, String imagePath, List<String> imagePathList,
                                        String packageName, String componentClass) {
        // With neither a path nor a list there is nothing to share, so the user gets a toast and
        // no intent is built.
        if (imagePath == null && imagePathList == null) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.find_not_your_share_pic));
            return;
        }

        allowFileUriExposure();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/*");
        // Weibo is targeted by package only, letting the system resolve its activity. Other apps
        // are targeted by the exact component passed in.
        if (packageName != null && componentClass != null) {
            if (packageName.equals("com.sina.weibo")) {
                intent.setPackage(packageName);
            } else {
                intent.setComponent(new ComponentName(packageName, componentClass));
            }
        }

        try {
            if (imagePath != null) {
                if (!FileUtil.isFileExist(imagePath)) {
                    ToastUtil.show(context, ResourceUtil.getString(R.string.image_not_exist));
                    return;
                }
                intent.setAction(Intent.ACTION_SEND);
                // The single-image path uses a raw file URI, while the multiple-image path uses
                // FileProvider content URIs.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            } else {
                //分享多张图片
                ArrayList<Uri> imageUriList = new ArrayList<>();
                for (int i = 0; i < imagePathList.size(); i++) {
                    // Stops at the first missing file and names its 1-based position, so a missing
                    // second file shows the "the" string, then 2, then the not-exist string.
                    if (!FileUtil.isFileExist(imagePathList.get(i))) {
                        ToastUtil.show(context, ResourceUtil.getString(R.string.the) + (i + 1) + ResourceUtil.getString(R.string.the_image_not_exist));
                        return;
                    }
                    // The authority is the app's package name plus ".fileprovider", so a provider
                    // with that authority must be declared for this to succeed. Otherwise the
                    // exception is caught below.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePathList.get(i)));
                    //context.grantUriPermission()方法，用于临时授权
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageUriList.add(uri);
                }
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                //第二个参数，必须是ArrayList<Uri>
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList);
            }
            // The chooser also gets FLAG_ACTIVITY_NEW_TASK so it can be started from a
            // non-activity context.
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            // Any failure while building URIs or starting the chooser is logged and shown as a
            // generic share-failed toast.
            LogUtil.printStackTrace(e);
            ToastUtil.show(context, ResourceUtil.getString(R.string.share_fail_error));
        }
    }

    public static void shareImageToQQ(Context context, String imagePath) {
        // Each app-specific image share checks the package first and shows a not-installed toast
        // naming the app, then opens that app's share activity through sendImageIntent.
        if (!isPackageInstalled(context, "com.tencent.mobileqq")) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.app_not_install, ResourceUtil.getString(R.string.qq)));
            return;
        }
        sendImageIntent(context, imagePath, null, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    }

    public static void shareImageToQZone(Context context, String imagePath) {
        if (!isPackageInstalled(context, "com.qzone")) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.app_not_install, ResourceUtil.getString(R.string.qzone)));
            return;
        }
        sendImageIntent(context, imagePath, null, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    public static void shareImageToWeChat(Context context, String imagePath) {
        if (!isPackageInstalled(context, "com.tencent.mm")) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.app_not_install, ResourceUtil.getString(R.string.wechat)));
            return;
        }
        sendImageIntent(context, imagePath, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    }

    public static void shareImageToWeibo(Context context, String imagePath) {
        if (!isPackageInstalled(context, "com.sina.weibo")) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.app_not_install, ResourceUtil.getString(R.string.weibo)));
            return;
        }
        sendImageIntent(context, imagePath, null, "com.sina.weibo", "com.sina.weibo.EditActivity");
    }

    /**
     * 分享文字
     */
    public static void shareText(Context context, String text) {
        // Null or empty text is ignored silently.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Called for consistency with the image path, even though a text share carries no URIs.
        allowFileUriExposure();
        Intent mTextIntent = new Intent(Intent.ACTION_SEND);
        mTextIntent.putExtra(Intent.EXTRA_TEXT, text);
        mTextIntent.setType("text/plain");//分享文本
        //一次性显示多个应用程序供用户选择
        context.startActivity(Intent.createChooser(mTextIntent, context.getString(R.string.share)));
    }

    /**
     * Shares plain text. If both pName and activityName are non-empty, the intent is aimed at that
     * app; otherwise the chooser lists every text handler, as in shareByChannel's channel 99.
     */
    public static void shareTextToTarget(Context context, String content, String pName, String activityName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);  //添加允许读写权限
        intent.putExtra(Intent.EXTRA_TEXT, content); // 要分享的内容
        intent.setType("text/plain"); // 分享内容的格式

        // As in sendImageIntent, Weibo is matched by package only and every other app by explicit
        // component.
        if (!TextUtils.isEmpty(pName) && !TextUtils.isEmpty(activityName)) {
            if (pName.equals("com.sina.weibo")) {
                intent.setPackage(pName);
            } else {
                ComponentName componentName = new ComponentName(pName,
                        activityName);
                intent.setComponent(componentName);
            }
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to)));
    }

    /**
     * 分享文字到QQ空间
     */
    public static void shareTextToQZone(Context context, String text) {
        // Checks the com.qzone package, which is also reached as a fallback from shareToQZone.
        if (!isPackageInstalled(context, "com.qzone")) {
            ToastUtil.show(context, ResourceUtil.getString(R.string.app_not_install, ResourceUtil.getString(R.string.qzone)));
            return;
        }
        shareTextToTarget(context, text, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    }

    /**
     * Shows the option dialog and sends the picked channel back through shareByChannel with the
     * same params and callback. Any state that shareByChannel sets on params is applied only after
     * the user picks.
     */
    public static void showShareDialog(Context context, ShareParams params, ShareCallback callback) {
        ShareOptionDialog.newInstance(context).showWithListener(new ShareOptionDialog.OnShareListener() {
            @Override
            public void onShare(int which) {
                shareByChannel(context, which, params, callback);
            }
        });
    }
}
