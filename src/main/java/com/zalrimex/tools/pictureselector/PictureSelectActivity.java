/*
 * Acts as a relay that opens either the multi-select image picker or the preview screen and hands
 * the chosen paths to a callback held in a static field. The start methods store the callback, put
 * the options into extras and launch this activity. onCreate chooses the branch: a non-empty
 * "image_list" extra opens ImageSelectorPreviewActivity with request 25, otherwise a
 * storage-permission check leads to the picker with request 1000. onActivityResult turns either
 * result into a list of paths, calls the callback and finishes, and finish clears the static
 * callback so a later start can run.
 */
package com.zalrimex.tools.pictureselector;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.GlideImageEngine;

import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.PermissionHelper;
import com.zalrimex.utils.UriUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import libx.tape.matisse.MimeType;
import libx.tape.matisse.R;

public class PictureSelectActivity extends TapeBaseActivity {

    private ImageSelector.CropOption mCropOption = null;
    private String mCropSavePath;
    /**
     * Non-null while a selection is running; start ignores new calls until finish clears it, so
     * one callback is kept across the whole flow.
     */
    private static OnSelectedCallback mSelectedCallback;

    public interface OnSelectedCallback extends Serializable {
        /**
         * The callback receives either one video path or a list of image paths, with content URIs
         * already turned into file paths.
         */
        void onSelected(List<String> filePath);
    }

    public static void start(Context context, OnSelectedCallback selectedCallback) {
        // Defaults to a single image with no crop step.
        start(context, 1, null, selectedCallback);
    }

    public static void start(Context context, ImageSelector.CropOption cropOption, OnSelectedCallback selectedCallback) {
        start(context, 1, cropOption, selectedCallback);
    }

    public static void start(Context context, int selectCnt, OnSelectedCallback selectedCallback) {
        // Video and the camera option are both off on these shorter overloads.
        start(context, selectCnt, null, false, false, selectedCallback);
    }

    public static void start(Context context, int selectCnt, ImageSelector.CropOption cropOption, OnSelectedCallback selectedCallback) {
        start(context, selectCnt, cropOption, false, false, selectedCallback);
    }

    public static void start(Context context, int selectCnt, ImageSelector.CropOption cropOption, boolean show, boolean initCamera, OnSelectedCallback selectedCallback) {
        // A second start while one is pending is dropped silently, and its callback is never
        // called.
        if (mSelectedCallback != null) {
            return;
        }

        mSelectedCallback = selectedCallback;
        Intent intent = new Intent();
        intent.setClass(context, PictureSelectActivity.class);
        intent.putExtra("image_size", selectCnt);
        intent.putExtra("CropOption", cropOption);
        intent.putExtra("show_video", show);
        intent.putExtra("init_camera", initCamera);
        MethodCompat.startActivity(context, intent);
    }

    public static void startPreview(Context context, ArrayList<String> imageList, int imageIndex, OnSelectedCallback selectedCallback) {
        // Unlike start, this overwrites any pending callback instead of returning early.
        mSelectedCallback = selectedCallback;
        Intent intent = new Intent();
        intent.setClass(context, PictureSelectActivity.class);
        intent.putExtra("image_list", imageList);
        intent.putExtra("image_index", imageIndex);
        intent.putExtra("image_preview", true);
        MethodCompat.startActivity(context, intent);
    }

    @Override
    public void finish() {
        // Cleared on every finish, including back and the permission dialog, so the static field
        // never keeps a finished flow's callback.
        mSelectedCallback = null;
        super.finish();
    }

    public Set<MimeType> getImageType() {
        Set<MimeType> mimeTypes = MimeType.ofImage();
        // GIF is removed only when a crop option exists and excludes GIFs; with no crop option GIF
        // is added, e.g. start(context, callback) allows GIFs.
        if (mCropOption != null && !mCropOption.includeGif) {
            mimeTypes.remove(MimeType.GIF);
        } else {
            mimeTypes.add(MimeType.GIF);
        }
        return mimeTypes;
    }

    public Set<MimeType> getVideoType() {
        return EnumSet.of(MimeType.MP4, MimeType.MKV, MimeType.MPEG, MimeType.AVI);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000: picker request, 25: preview request
        if (requestCode == 1000 || requestCode == 25) {
            if (resultCode == RESULT_OK && data != null) {
                // A video path takes precedence and is sent alone as a one-item list.
                String videoPath = data.getStringExtra("extra_result_video_path");
                if (!TextUtils.isEmpty(videoPath)) {
                    LogUtil.v("videoPath: " + videoPath);
                    List<String> selectedDataList = new ArrayList<>();
                    selectedDataList.add(videoPath);
                    if (mSelectedCallback != null) {
                        mSelectedCallback.onSelected(selectedDataList);
                    }
                } else {
                    List<String> selectedDataList = ImageSelector.obtainPathResult(data);
                    // A null path result becomes an empty list, so the callback never receives
                    // null.
                    if (selectedDataList == null) {
                        selectedDataList = new ArrayList<>();
                    }

                    Context context = getContext();
                    for (int i = 0; i < selectedDataList.size(); i++) {
                        String path = selectedDataList.get(i);
                        if (!TextUtils.isEmpty(path) && path.startsWith("content://")) {
                            selectedDataList.set(i, UriUtil.getRealPathFromUri(context, Uri.parse(path)));
                        }
                    }

                    LogUtil.v("selected: " + selectedDataList);
                    if (mSelectedCallback != null) {
                        mSelectedCallback.onSelected(selectedDataList);
                    }
                }
            }

            // The activity finishes for either request code whether or not the result was OK, but
            // the callback is only called on RESULT_OK with data.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> imageList = getIntent().getStringArrayListExtra("image_list");
        // The preview branch skips the permission check and the picker, and its result comes back
        // with request code 25.
        if (imageList != null && imageList.size() > 0) {
            int imageIndex = getIntent().getIntExtra("image_index", 0);
            // The flag defaults to false, and startPreview always sets it to true.
            boolean isImagePreview = getIntent().getBooleanExtra("image_preview", false);
            ImageSelectorPreviewActivity.start(getActivity(), imageList, imageIndex, 25, isImagePreview);
            return;
        }

        // The crop option is kept in a field because getImageType reads it when the picker opens.
        int maxSelectCnt = getIntent().getIntExtra("image_size", 1);
        mCropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
        boolean showVideo = getIntent().getBooleanExtra("show_video", false);
        boolean initCamera = getIntent().getBooleanExtra("init_camera", false);

        PermissionHelper.doWithPermissionCheckedAndRequest(this, new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE"},
                new PermissionHelper.CommonCheckTipCallback2() {

                    @Override
                    public void onPermissionGranted() {
                        Bundle filter = new Bundle();
                        // The same options are passed to the picker in a Bundle alongside the
                        // builder calls.
                        filter.putSerializable("CropOption", mCropOption);
                        filter.putBoolean("show_video", showVideo);
                        filter.putBoolean("init_camera", initCamera);

                        Set<MimeType> mimeTypes = getImageType();
                        if (showVideo) {
                            // With video on, video types are merged into the image set and
                            // showSingleMediaType becomes false, so images and videos can be
                            // mixed.
                            mimeTypes.addAll(getVideoType());
                        }
                        ImageSelector.from(PictureSelectActivity.this).choose(mimeTypes, true)
                                .showSingleMediaType(!showVideo).countable(maxSelectCnt > 1)
                                .maxSelectable(maxSelectCnt)
                                .addFilter(new GifSizeFilter(120, 120, 10485760))
                                .gridExpectedSize(DeviceUtil.dip2px(120)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f).theme(R.style.Matisse_Dracula)
                                .imageEngine(new GlideImageEngine())
                                .forResult(1000, filter);
                    }

                    @Override
                    public void onUserOnceDenied(String[] permissions) {
                        // After a denial the settings dialog is shown and its dismissal finishes
                        // this activity, which also clears the pending callback.
                        PermissionHelper.showPermSetDialog(PictureSelectActivity.this, false, permissions).setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                PictureSelectActivity.this.finish();
                            }
                        });
                    }
                });
    }
}
