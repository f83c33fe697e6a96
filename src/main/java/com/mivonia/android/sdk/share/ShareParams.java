/*
 * Carries the inputs of one share request as public fields: target scene, message type, text,
 * images, video and links. getBuilder lazily creates a single ShareParamsBuilder bound to this
 * object and returns that same builder on later calls.
 */
package com.mivonia.android.sdk.share;

import android.graphics.Bitmap;
import android.net.Uri;

import com.zalrimex.utils.INoProguard;

import java.util.ArrayList;

public class ShareParams implements INoProguard {
    public String otherContent;

    // 通用属性
    public String from;
    public ShareCallback callback;

    public int scene;

    public int msgType;

    // 分享内容
    public String title;
    public Bitmap thumbData; // 分享缩略图
    public String description;
    public String routeLink; // 分享跳转链接
    public Bitmap bitmap; // 分享图片

    public Uri videoPath;

    // 分享目标链接（网页URL等）
    public String targetUrl;

    public String imageUrl;
    public ArrayList<Uri> imageList;

    public String extra;

    private ShareParamsBuilder mBuilder;

    public ShareParamsBuilder getBuilder() {
        if (mBuilder == null) {
            mBuilder = new ShareParamsBuilder(this);
        }
        return mBuilder;
    }

    public static class ShareParamsBuilder {
        /**
         * Points back to the ShareParams that created it, so changes made through params go to
         * that object.
         */
        public ShareParams params;

        public ShareParamsBuilder(ShareParams params) {
            this.params = params;
        }
    }
}
