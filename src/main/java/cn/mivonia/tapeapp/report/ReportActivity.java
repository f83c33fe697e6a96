/*
 * Runs the report screen: the user picks one reason tag, writes a description, may attach up to
 * nine images, and then submits. Callers use the static start methods. These open a
 * TransformActivity that launches this screen for a result and turns RESULT_OK into a boolean
 * callback. onCreate reads the intent extras, wires the text watcher and submit button, then
 * builds the image strip and the tags. Every change to reason, text or images goes through
 * updateSubmitBtn, which enables submit only while canSubmit holds. Selected image paths are shown
 * with an extra empty placeholder slot, and on submit they are handed to ReportRequest, which
 * uploads them before sending.
 */
package cn.mivonia.tapeapp.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityHelper;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.TransformActivity;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.CompatEditView;
import com.zalrimex.views.CompatTextView;
import com.zalrimex.views.LoadingDialog;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.common.R;
import com.mivonia.common.databinding.ReportActivityBinding;
import com.mivonia.common.databinding.ReportImageItemBinding;

import java.util.ArrayList;
import java.util.List;

import libx.android.listview.LibxRecyclerView;
import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

public class ReportActivity extends TapeBaseActivity {
    /**
     * Upper bound on attached images; it caps both the picker's count and whether the empty add
     * slot is shown.
     */
    private static final int MAX_IMAGE_SIZE = 9;
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes; picked files larger than this are dropped in
     * selectImage.
     */
    private static final long IMAGE_SIZE_LIMIT = 1024 * 1024 * 10;  //10M
    /**
     * Read from the "sourceType" extra; 1 makes requestReport send the visit code as a user id,
     * and any other value sends it as a visit code.
     */
    private int mSourceType;
    private String mVisitCode;
    /**
     * Reason code from ReportHelper; it stays 0 until a tag is tapped, so submit stays disabled
     * until then.
     */
    private int mReason;
    /**
     * The currently selected tag, kept so it can be deselected when another tag is tapped.
     */
    private View mLastReasonView;
    /**
     * Local file paths of the images to attach, in pick order; adapter positions match these
     * indexes because the placeholder is only ever appended after them.
     */
    private ArrayList<String> mSelectedImages = new ArrayList<>();
    private SingleTypeVBAdapter<String, ReportImageItemBinding> mImageAdapter;
    private LibxRecyclerView mImageListView;
    private CompatEditView mReportEt;
    private String mWitnessTxt;
    private ReportActivityBinding binding;

    /**
     * Needs a chosen reason and a description that is not blank after trimming. The reason must be
     * positive, so both the initial 0 and ReportHelper's -1 for an unknown name fail. Images are
     * optional.
     */
    private boolean canSubmit() {
        if (mReason <= 0) {
            return false;
        }
        String input = mReportEt.getInputText().trim();
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        return true;
    }

    /**
     * Builds one selectable tag per non-empty entry of ReportHelper.LIST, clearing old tags first
     * so a second call does not duplicate them.
     */
    private void initTagReportView() {
        binding.tagReport.removeAllViews();
        for (String item : ReportHelper.LIST) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            CompatTextView tag = new CompatTextView(getContext());
            tag.setText(item);
            tag.setTextColor(ResourceUtil.getColorStateList(R.color.report_tag_text_color));
            tag.setSelected(false);
            tag.setPadding(DeviceUtil.dip2px(12), DeviceUtil.dip2px(8), DeviceUtil.dip2px(12), DeviceUtil.dip2px(8));
            ViewUtil.setMargins(tag, 0, DeviceUtil.dip2px(16), DeviceUtil.dip2px(16), 0);
            tag.setTextSize(15f);
            tag.setBackground(ResourceUtil.getDrawable(R.drawable.bg_report_tag_selector));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tag that is already selected changes nothing.
                    if (mLastReasonView == v) {
                        return;
                    }
                    if (mLastReasonView != null) {
                        mLastReasonView.setSelected(false);
                    }
                    tag.setSelected(true);
                    mLastReasonView = tag;
                    // The tag text is mapped to its code and then back to text for the reason
                    // label, so a text missing from ReportHelper.MAP gives -1 and an empty label.
                    mReason = ReportHelper.getReason(item);
                    binding.reportType.setText(ReportHelper.getReason(mReason));
                    updateSubmitBtn();
                }
            });
            binding.tagReport.addView(tag);
        }
    }

    /**
     * Sets the initial reason label, builds the horizontal image strip whose adapter shows each
     * path or the add placeholder, and adds the reason tags.
     */
    private void initViews() {
        TextView mReprotType = findViewById(R.id.report_type);
        // mReason is still 0 here, so getReason yields an empty label.
        mReprotType.setText(ReportHelper.getReason(mReason));

        mImageListView = findViewById(R.id.report_attachment_list);
        mImageListView.setupLinearLayout(LinearLayout.HORIZONTAL);
        mImageListView.setDivider(DeviceUtil.dip2px(8), 0);
        mImageListView.setAdapter(mImageAdapter = new SingleTypeVBAdapter<String, ReportImageItemBinding>() {
            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<String, ReportImageItemBinding> holder) {
                ImageView image = holder.findImageView(R.id.topic_image);
                ImageView mask = holder.findImageView(R.id.topic_image_mask);
                View del = holder.findViewById(R.id.topic_image_remove);
                // An empty string is the add placeholder from showSelectedImage; it gets the
                // default drawable and no delete button.
                if (TextUtils.isEmpty(holder.getData())) {
                    del.setVisibility(View.GONE);
                    image.setImageResource(R.drawable.ic_report_image_default);
                    mask.setVisibility(View.GONE);
                } else {
                    del.setVisibility(View.VISIBLE);
                    ImageLoader.showImage(image, holder.getData());
                    mask.setVisibility(View.VISIBLE);
                    del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.w("position=" + holder.getAdapterPosition());
                            try {
                                // The same position is removed from the path list and from the
                                // adapter, which agree because the adapter list is mSelectedImages
                                // plus a trailing placeholder. showSelectedImage then rebinds, so
                                // the placeholder reappears after a removal from a full list.
                                mSelectedImages.remove(holder.getAdapterPosition());
                                mImageAdapter.remove(holder.getAdapterPosition());
                                Scheduler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSelectedImage();
                                    }
                                });
                            } catch (Exception e) {
                                LogUtil.printStackTrace(e);
                            }
                        }
                    });
                }
                // Tapping any tile, filled or placeholder, opens the picker; selectImage returns
                // at once when nine images are already chosen.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectImage();
                    }
                });
            }
        });

        initTagReportView();
        KeyboardUtil.hideKeyboardInNeed(binding.containerLy, binding.reportReasonEt);

    }

    /**
     * Sends the untrimmed description with the reason and source type. The loading dialog is
     * hidden on every response, including upload failures that ReportRequest reports as code -1.
     */
    private void requestReport() {
        LoadingDialog.loading(getContext());
        String content = mReportEt.getInputText();
        ReportRequest request = new ReportRequest(mSourceType, mReason, content);
        if (!TextUtils.isEmpty(mVisitCode)) {
            // Both setters fill the same "dataId" parameter; source type 1
            // (ReportHelper.TYPE_USER) treats the code as a user id.
            if (mSourceType == 1) {
                request.setUserId(mVisitCode);
            } else {
                request.setVisitCode(mVisitCode);
            }
        }
        if (!TextUtils.isEmpty(mWitnessTxt)) {
            request.setWitnessTxt(mWitnessTxt);
        }
        request.addParams("page_id", getPageId());
        request.addParams("from", mFrom);
        request.setWitnessImgs(mSelectedImages);
        request.send(new BaseRequest.ObjectCallBack() {

            @Override
            public void onResponse(int errCode, String errMsg, Object content) {
                LoadingDialog.hide();
                // Only code 200 counts as success, and RESULT_OK is set and the screen closed only
                // once the user confirms the success dialog.
                if (errCode == 200) {
                    ReportSuccessDialog dialog = ReportSuccessDialog.newInstance(ReportActivity.this.getContext());
                    if (dialog != null) {
                        dialog.show(new ReportSuccessDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ReportActivity.this.setResult(RESULT_OK);
                                ReportActivity.this.finish();
                            }
                        });
                    }
                } else {
                    // Any other code shows the server or upload error message and keeps the screen
                    // open for another try.
                    ToastUtil.show(errMsg);
                }
            }

        });
    }


    /**
     * Opens the picker limited to the free slots; for example, with 7 images chosen at most 2 more
     * can be picked.
     */
    private void selectImage() {
        int remain = MAX_IMAGE_SIZE - mSelectedImages.size();
        if (remain <= 0) {
            return;
        }
        PictureSelectActivity.selectImage(getContext(), remain, selected -> {
            LogUtil.d("selected=" + selected);
            if (selected == null) {
                return;
            }
            boolean outLimit = false;
            // Each picked URI is resolved to a file path and kept only if the file is at most
            // IMAGE_SIZE_LIMIT; one toast covers all skipped files.
            for (Uri item : selected) {
                if (FileUtil.getFileSize(UriUtil.getRealPathFromUri(getContext(), item)) <= IMAGE_SIZE_LIMIT) {
                    mSelectedImages.add(UriUtil.getRealPathFromUri(getContext(), item));
                } else {
                    outLimit = true;
                }
            }
            if (outLimit) {
                ToastUtil.show(R.string.report_image_limit);
            }
            showSelectedImage();
        });
    }

    /**
     * Rebinds the strip from a copy of the paths and adds the empty placeholder while under the
     * limit: 3 images give 4 tiles, and 9 give 9 tiles with no add slot.
     */
    private void showSelectedImage() {
        List<String> temp = new ArrayList<>(mSelectedImages);
        if (temp.size() < MAX_IMAGE_SIZE) {
            temp.add("");
        }
        mImageAdapter.bindData(temp);

        // Every image change passes through here, so the submit state is rechecked as well.
        updateSubmitBtn();
    }

    @Override
    public String getPageId() {
        return "60020";
    }

    @Override
    public void onBackPressed() {
        // Marks the back press as cancelled, so the launcher's callback receives false.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before any findViewById, because the views come from this binding's root.
        binding = ReportActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TapeTitleBar title = findViewById(R.id.titlebar);
        title.showBottomLine(false);
        title.setOnLeftImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSourceType = getIntent().getIntExtra("sourceType", 0);
        mVisitCode = getIntent().getStringExtra("visitCode");
        mWitnessTxt = getIntent().getStringExtra("witnessTxt");
        // Must be assigned before initViews and showSelectedImage, since updateSubmitBtn reads it
        // through canSubmit.
        mReportEt = findViewById(R.id.report_reason_et);
        mReportEt.addTextChangedListener(new SimpleTextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateSubmitBtn();
            }

        });
        setClickListener(R.id.report_submit, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requestReport();
            }
        });
        // Order matters: initViews creates mImageAdapter, which showSelectedImage then fills with
        // the first placeholder.
        initViews();
        showSelectedImage();
    }

    /**
     * A disabled button is also dimmed to half opacity.
     */
    private void updateSubmitBtn() {
        if (canSubmit()) {
            binding.reportSubmit.setAlpha(1f);
            binding.reportSubmit.setEnabled(true);
        } else {
            binding.reportSubmit.setAlpha(0.5f);
            binding.reportSubmit.setEnabled(false);
        }
    }

    /**
     * Opens a TransformActivity that launches this screen with request code 100. Whatever the
     * result, it passes resultCode == RESULT_OK to the callback, if one was given, and then
     * finishes itself.
     */
    public static void start(Context context, int sourceType, String visitCode, final String from, final OnReportResultCallback callback) {
        TransformActivity.start(context, new ActivityHelper() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intent intent = new Intent();
                intent.setClass(activity, ReportActivity.class);
                intent.putExtra("sourceType", sourceType);
                intent.putExtra("visitCode", visitCode);
                intent.putExtra("from", from);
                MethodCompat.startActivityForResult(activity, intent, 100);
            }

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                if (callback != null) {
                    callback.onResult(resultCode == RESULT_OK);
                }
                activity.finish();
            }

        });
    }

    /**
     * Same as the other start, but also passes "witnessTxt", which requestReport sends when it is
     * not empty.
     */
    public static void start(Context context, int sourceType, String visitCode, String witnessTxt, final String from, final OnReportResultCallback callback) {
        TransformActivity.start(context, new ActivityHelper() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Intent intent = new Intent();
                intent.setClass(activity, ReportActivity.class);
                intent.putExtra("sourceType", sourceType);
                intent.putExtra("visitCode", visitCode);
                intent.putExtra("witnessTxt", witnessTxt);
                intent.putExtra("from", from);
                MethodCompat.startActivityForResult(activity, intent, 100);
            }

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                if (callback != null) {
                    callback.onResult(resultCode == RESULT_OK);
                }
                activity.finish();
            }

        });
    }

}
