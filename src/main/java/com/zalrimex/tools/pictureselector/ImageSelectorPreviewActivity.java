/*
 * Shows a list of image paths in a swipeable pager and returns the possibly edited list to the
 * caller under "extra_result_selection_path". The static start methods pass the list, the start
 * index and a preview flag as extras and start the screen for a result. In preview mode the user
 * can delete images, and pressing back returns the list with RESULT_OK. Otherwise the user can
 * crop the current image or press next, which crops the first image first when a CropOption extra
 * is present. Crop results come back through onActivityResult and replace entries in mImageList,
 * the one list that editing, deleting and the result all share.
 */
package com.zalrimex.tools.pictureselector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.mivonia.tapeapp.base.TapeBaseActivity;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.views.AlertDialog;
import com.mivonia.common.R;
import com.mivonia.common.databinding.LayoutImageSelectorPreviewActivityBinding;
import com.mivonia.common.databinding.LayoutImageSelectorPreviewBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

import com.gyf.immersionbar.ImmersionBar;

public class ImageSelectorPreviewActivity extends TapeBaseActivity {

    private LayoutImageSelectorPreviewActivityBinding binding;
    /**
     * Received from the intent and changed in place by crop results and deletions; the same list
     * object is put into every result intent.
     */
    private ArrayList<String> mImageList;
    /**
     * Position whose path is replaced when a crop result arrives; it must be set before each crop
     * starts.
     */
    private int mEditIndex = 0;
    /**
     * True only when the crop was started by the next button, so a successful crop also returns
     * the list and finishes; the edit button clears it so the user stays on the pager.
     */
    private boolean mCropOnNext = false;
    private SingleTypeVBAdapter<String, LayoutImageSelectorPreviewBannerItemBinding> mBannerAdapter;

    /**
     * Preview mode shows the delete button, hides next and edit, and makes back return the list as
     * RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean isImagePreview;
    /**
     * Kept in step by the page callback; the delete dialog removes the entry at this index.
     */
    private int mCurrentIndex = 0;

    public static void start(Activity activity, List<String> imageList) {
        // Defaults to the first image, request code 0 and non-preview mode.
        start(activity, imageList, 0, 0, false);
    }

    /**
     * startActivityForResult
     */
    public static void start(Activity activity, List<String> imageList, int imageIndex, int requestCode, boolean isPreview) {
        Intent intent = new Intent();
        intent.setClass(activity, ImageSelectorPreviewActivity.class);
        // The list is wrapped in a new ArrayList because putStringArrayListExtra accepts only an
        // ArrayList, so any List implementation can be passed in.
        intent.putStringArrayListExtra("image_list", new ArrayList<String>(imageList));
        intent.putExtra("image_index", imageIndex);
        intent.putExtra("image_preview", isPreview);
        MethodCompat.startActivityForResult(activity, intent, requestCode);
    }

    public static void start(Activity activity, Intent intent, int requestCode) {
        // Only the target class is set here, so the caller must already have put "image_list" and
        // any "image_index", "image_preview" or "CropOption" extras under the keys this activity
        // reads.
        intent.setClass(activity, ImageSelectorPreviewActivity.class);
        MethodCompat.startActivityForResult(activity, intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 69: crop request, 96: crop error result
        if (requestCode == 69 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                final Uri resultUri = ImageCroper.getOutput(data);
                if (resultUri != null) {
                    // mEditIndex is set by the edit button just before a crop starts. On the
                    // next-button crop path it is set to 0, which matches the first image
                    // cropped there.
                    mImageList.set(mEditIndex, UriUtil.getPath(resultUri));
                    mBannerAdapter.notifyDataItemChanged(mEditIndex);
                    // On the next-button path the crop is the last step, so the updated list is
                    // returned at once.
                    if (mCropOnNext) {
                        Intent result = new Intent();
                        result.putStringArrayListExtra("extra_result_selection_path", mImageList);
                        setResult(RESULT_OK, result);
                        finish();
                    }
                }
            } else if (resultCode == 96) {
                ToastUtil.show(ResourceUtil.getString(R.string.image_cropping_failure));
                // The crop screen's error arrives as a serialized Throwable extra and is only
                // logged after the toast.
                final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                LogUtil.printStackTrace(cropError);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Deletions made in preview mode are only passed back through this branch or through
        // deleting the last image.
        if (isImagePreview) {
            Intent data = new Intent();
            data.putStringArrayListExtra("extra_result_selection_path", mImageList);
            setResult(RESULT_OK, data);
            finish();
        } else {
            setResult(RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(android.R.color.black).init();
        binding = LayoutImageSelectorPreviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mImageList = getIntent().getStringArrayListExtra("image_list");

        isImagePreview = getIntent().getBooleanExtra("image_preview", false);
        // The two modes use opposite button sets; the page callback can later hide edit again but
        // only shows it outside preview mode.
        if (isImagePreview) {
            binding.btnNext.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.imageEdit.setVisibility(View.GONE);
        } else {
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.GONE);
            binding.imageEdit.setVisibility(View.VISIBLE);
        }

        LogUtil.d("mImageList=" + mImageList);
        // An empty or missing list ends the screen before the adapter exists, so no other method
        // runs with a null list.
        if (mImageList == null || mImageList.isEmpty()) {
            finish();
            return;
        }

        initViewPager();
        mBannerAdapter.bindData(mImageList, true);
        setListener();

        // The start index is read after the data is bound so the pager has items to jump to; false
        // makes it jump without a scroll animation.
        mCurrentIndex = getIntent().getIntExtra("image_index", 0);
        binding.imagePager.setCurrentItem(mCurrentIndex, false);
    }

    private void initViewPager() {

        mBannerAdapter = new SingleTypeVBAdapter<String, LayoutImageSelectorPreviewBannerItemBinding>() {
            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<String, LayoutImageSelectorPreviewBannerItemBinding> holder) {
                ImageView imageView = (ImageView) holder.findViewById(R.id.image_view);
                // CENTER_INSIDE scales an image down to fit but never enlarges it, so small images
                // keep their size.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageLoader.with(imageView).load(holder.getData()).into(imageView);
            }

            @Override
            public int getItemDataId(@NonNull String data) {
                // Item ids come from the path's hash, so two equal paths share an id.
                return data.hashCode();
            }
        };

        binding.imagePager.setAdapter(mBannerAdapter);
        binding.imagePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            @SuppressLint("DefaultLocale")
            public void onPageSelected(int position) {
                // The title shows a 1-based position, e.g. position 2 of a five-item list reads
                // "3/5". Edit is hidden for empty paths, for paths starting with "http" (which
                // covers https) and for ".gif" files, since those are not cropped.
                mCurrentIndex = position;
                binding.titlebar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
                binding.titlebar.setTitleText(String.format("%d/%d", position + 1, mImageList.size()));
                String path = mImageList.get(position);
                if (TextUtils.isEmpty(path) || path.startsWith("http")) {
                    binding.imageEdit.setVisibility(View.INVISIBLE);
                } else {
                    if (path.endsWith(".gif")) {
                        binding.imageEdit.setVisibility(View.INVISIBLE);
                    } else {
                        // In preview mode edit stays as onCreate left it, GONE.
                        if (!isImagePreview)
                            binding.imageEdit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setListener() {
        binding.titlebar.showBottomLine(false);
        binding.titlebar.setOnLeftImageViewClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setClickListener(R.id.btn_next, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With a CropOption the result is delayed until the crop of the first image
                // returns (see mCropOnNext); without one the list is returned unchanged.
                ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                if (cropOption != null && mImageList != null && !mImageList.isEmpty()) {
                    String path = mImageList.get(0);
                    mEditIndex = 0;
                    mCropOnNext = true;
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra("extra_result_selection_path", mImageList);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        binding.imageEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The pager's current item is read directly, so edit works on the visible page
                // even if mCurrentIndex lags behind it.
                mEditIndex = binding.imagePager.getCurrentItem();
                mCropOnNext = false;
                String path = mImageList.get(mEditIndex);
                if (!TextUtils.isEmpty(path)) {
                    // GIFs are refused with a toast, matching the page callback that hides edit
                    // for them.
                    if (path.endsWith(".gif")) {
                        ToastUtil.show(ResourceUtil.getString(R.string.gif_can_not_edit));
                        return;
                    }
                    // The crop option may be null here, since edit does not require one, unlike
                    // the next button.
                    ImageSelector.CropOption cropOption = (ImageSelector.CropOption) getIntent().getSerializableExtra("CropOption");
                    ImageCroper.startCrop(getActivity(), cropOption, path);
                }
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AlertDialog.newInstance(getContext(),
                        ResourceUtil.getString(R.string.delete_image_title)).show(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a which value of 1 deletes; any other button leaves the list
                        // untouched.
                        if (which == 1) {
                            // Removing the only image leaves an empty list, which is returned as
                            // RESULT_OK so the caller sees every image deleted instead of an empty
                            // pager.
                            if (mImageList.size() == 1) {
                                mImageList.remove(0);

                                Intent data = new Intent();
                                data.putStringArrayListExtra("extra_result_selection_path", mImageList);
                                setResult(RESULT_OK, data);
                                finish();
                            } else {
                                // The title keeps the same index against the smaller size, e.g.
                                // deleting the 2nd of 4 shows "2/3", the item that moved into that
                                // slot.
                                mImageList.remove(mCurrentIndex);
                                binding.titlebar.setTitleTextColor(ResourceUtil.getColor(android.R.color.white));
                                binding.titlebar.setTitleText(String.format("%d/%d", mCurrentIndex + 1, mImageList.size()));
                                mBannerAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
            }
        });
    }

}
