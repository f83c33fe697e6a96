/*
 * Renders a question and its answer into a shareable long image, saves it to the gallery and hands
 * it to a share helper. onCreate reads the Question from the intent, draws a QR code of its share
 * URL, wires the buttons and fills the views, and every later method assumes question is non-null.
 * A save or share click renders the scroll view to a PNG in the temp cache dir, copies it to the
 * gallery and caches the resulting path in savedImagePath. Later clicks reuse that file instead of
 * rendering again. Each share, and each save click, reports a stat event keyed by the question id.
 */
package com.android.question.save;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.StatConstants;
import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.utils.QRCodeUtil;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.databinding.QuestionSaveActivityBinding;
import com.android.question.tools.QuestionShareHelper;
import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.LoadingDialog;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.android.sdk.share.ShareHelper;

import java.io.File;

public class QuestionSaveActivity extends TapeBaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate from the intent extra; when it is null there, the activity finishes
     * before any other method can read it.
     */
    public Question question;
    public QuestionSaveActivityBinding binding;

    /**
     * All four buttons route to onClick, which tells them apart by view id.
     */
    public final void bindClickListeners() {
        setClickListener(R.id.btn_save,this);
        setClickListener(R.id.share_wechat,this);
        setClickListener(R.id.share_qq,this);
        setClickListener(R.id.share_weibo,this);

    }

    /**
     * Gallery path of the last rendered image; empty or null means nothing has been saved yet. It
     * is never cleared, so later shares send the content as it looked at the first save.
     */
    public String savedImagePath;

    /**
     * Height is the sum of the children's heights, so the bitmap covers the whole scrollable
     * content and not just the visible part; width is the scroll view's own. Both must be above
     * zero because Bitmap.createBitmap throws otherwise, so this only works once the view has been
     * laid out.
     */
    public final boolean saveScrollViewAsImage(CompatScrollView scrollView, File file) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Fills opaque white first so transparent parts of the layout come out white in the PNG.
        canvas.drawARGB(0xff, 0xff, 0xff, 0xff);
        scrollView.draw(canvas);
        // Returns whatever the file write reports; false makes the caller show the failure toast.
        return BitmapUtil.drawableToFile(bitmap, file, Bitmap.CompressFormat.PNG, 100, false);
    }

    /**
     * Runs on the calling thread. Callers show the LoadingDialog first and this method hides it on
     * both paths. The file name is the current time in milliseconds, so each call writes a new
     * file.
     */
    public final void saveImageAndShare(int platform, boolean share) {
        File file = new File(FileUtil.getTempCacheDir(getContext()),
                System.currentTimeMillis() + ".jpg");
        // The && short-circuits: if the render or file write fails, the gallery copy is not
        // attempted and the whole save counts as failed.
        boolean success = saveScrollViewAsImage(binding.scrollView, file) && BitmapUtil.save2Gallery(file.getAbsolutePath());
        LoadingDialog.hide();
        if (success) {
            String imagePath = file.getAbsolutePath();
            // Cached so shareImage and the save button skip re-rendering next time.
            savedImagePath = QuestionShareHelper.getGalleryImagePath(getContext(), imagePath);
            if (share) {
                shareToPlatform(platform, savedImagePath);
            } else {
                ToastUtil.show(R.string.save_success);
            }
        } else {
            ToastUtil.show(R.string.save_failed);
        }
    }

    /**
     * Shares the cached image when there is one. Otherwise it shows the loading dialog and saves
     * first with share set, so that path ends in shareToPlatform.
     */
    public final void shareImage(int platform) {
        if (!TextUtils.isEmpty(savedImagePath)) {
            shareToPlatform(platform, savedImagePath);
        } else {
            LoadingDialog.loading(getContext());
            saveImageAndShare(platform, true);
        }
    }

    /**
     * Any code other than 5, 1 or 3 shares nothing, yet the stat event below is still reported.
     */
    public final void shareToPlatform(int platform, String imagePath) {
        // 5: QQ, 1: 微信, 3: 微博
        if (platform == 5) {
            ShareHelper.shareImageToQQ(getContext(), imagePath);
        } else if (platform == 1) {
            ShareHelper.shareImageToWeChat(getContext(), imagePath);
        } else if (platform == 3) {
            ShareHelper.shareImageToWeibo(getContext(), imagePath);
        }

        // share_to comes from StatConstants.getStatShareType for the same platform code; the save
        // button reports its own fixed value instead.
        StatHelper.onReportData("content_qa_pic_share", StatHelper.newMap()
                .putData("qa_id", this.question.questionId)
                .putData("share_to", StatConstants.getStatShareType(platform)));
    }

    /**
     * With no answer, an empty Answer is bound and the empty-tip view is stretched to fill the
     * screen below the title. Example: screen 2400 px, title 300, status bar 100, nav bar 130, and
     * 150 dp at density 3 = 450, giving 2400 - 300 - 100 - 130 - 450 = 1420 px.
     */
    public final void bindQuestionData() {
        binding.questionContent.setText(question.content);
        binding.questionTime.setText(question.getTimeStr());
        binding.questionFrom.setText(question.source);
        binding.answerView.setPageInfo(getPageId(),mFrom);
        binding.answerView.setShowDetail(true);
        if (question.answer != null) {
            binding.answerView.bindQuestion(question, true);
        } else {
            Question.Answer emptyAnswer = new Question.Answer();
            binding.answerView.bindAnswer(question, emptyAnswer);
            // 获取屏幕的高度
            int screenHeight = DeviceUtil.getDisplayHeight();

            // 获取 questionTitleLy 的高度
            int titleLayoutHeight = binding.questionTitleLy.getHeight();

            // 获取状态栏高度和导航栏高度
            int statusBarHeight = DeviceUtil.getStatusBarHeight();
            int navigationBarHeight = DeviceUtil.getNavBarHeight();

            // 预留的底部区域
            int marginBottom = DeviceUtil.dip2px(150);

            // 剩余屏幕高度
            int remainingHeight = screenHeight - titleLayoutHeight - statusBarHeight - navigationBarHeight - marginBottom;

            View emptyView = binding.answerView.findViewById(R.id.empty_answer_tip);
            ViewUtil.setViewHeight(emptyView,remainingHeight);
        }
        binding.answerView.setGenerateImage(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The stat is reported before the cache check, so every save click is counted even though
        // only the first one renders.
        if (id == R.id.btn_save) {
            // 保存
            StatHelper.onReportData("content_qa_pic_share", StatHelper.newMap()
                    .putData("qa_id", this.question.questionId)
                    .putData("share_to", "17"));
            if (!TextUtils.isEmpty(savedImagePath)) {
                ToastUtil.show(R.string.save_success);
            } else {
                LoadingDialog.loading(getContext());
                // Platform 0 is never read because share is false.
                saveImageAndShare(0, false);
            }
        } else if (id == R.id.share_wechat) {
            // 分享微信好友
            shareImage(1);
        } else if (id == R.id.share_qq) {
            // 分享QQ
            shareImage(5);
        } else if (id == R.id.share_weibo) {
            // 分享微博
            shareImage(3);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuestionSaveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.question = (Question) getIntent().getSerializableExtra("EXTRA_QUESTION");
        // Without a question nothing can be bound, so the activity closes before the title bar,
        // listeners or views are set up.
        if (this.question == null) {
            finish();
            return;
        }
        TapeTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.setOnLeftImageViewClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        // The QR code is 80 dp converted to pixels, encodes the question's share URL, and gets the
        // launcher bitmap passed to the generator.
        int imageSize = DeviceUtil.dip2px(80);
        Bitmap launcher = ResourceUtil.getBitmap(R.drawable.popi_launcher);
        Bitmap qrBitmap = QRCodeUtil.createQRCodeBitmap(this.question.getShareUrl(), imageSize, launcher);
        binding.ivCode.setImageBitmap(qrBitmap);

        // Listeners are bound before the data; both rely on binding being inflated above.
        bindClickListeners();
        bindQuestionData();
    }

}
