/*
 * Shows the logged-in user's question-box card (avatar, name, description and a QR code for the
 * box url) and lets the user import a background, reset it, or save and share a screenshot of the
 * card. onCreate checks for a user and then runs initView, loadBoxInfo and setListener in that
 * order. initView sets qrPath and restores any stored background. loadBoxInfo's callback fills
 * boxInfo and calls createQrCode, which builds the image on a background thread and posts view
 * updates to the main thread. qrPath, boxInfo and binding are shared by all these methods and the
 * click handlers.
 */
package com.android.question.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.annotation.Nullable;

import app.question.QuestionBoxGetRequest;

import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;
import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.utils.QRCodeUtil;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.databinding.QuestionBoxQrcodeActivityBinding;
import com.android.question.tools.QuestionShareHelper;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.android.sdk.share.ShareHelper;

import java.io.File;
import java.util.List;

/**
 * 配置问答卡片
 */
public class QuestionBoxQrCodeActivity extends TapeBaseActivity {

    public UserInfo userInfo;
    /**
     * Stays null until loadBoxInfo gets a 200 response, which is why saveOrShareCard checks it
     * before reporting.
     */
    public QuestionBoxInfo boxInfo;
    /**
     * Set in initView, so anything that reads it must run after initView. createQrCode writes the
     * composed card here, and the reset button deletes it.
     */
    public String qrPath;
    public QuestionBoxQrcodeActivityBinding binding;

    public static void start(Context context) {
        MethodCompat.startActivity(context, QuestionBoxQrCodeActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuestionBoxQrcodeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userInfo = LoginHelper.getInstance().getUserInfo();
        // With no logged-in user the activity closes before any view setup or request. The return
        // keeps the later calls from dereferencing a null userInfo.
        if (userInfo == null) {
            finish();
            return;
        }

        // initView must come first because it sets qrPath, which createQrCode reads when
        // loadBoxInfo's callback reaches it.
        initView();
        loadBoxInfo();
        setListener();
    }

    public final void initView() {
        // The file is named by user id, so each account gets its own card file; user 42 gets
        // 42_qr.jpg in the picture directory.
        String cardName = LoginHelper.getInstance().getUserId() + "_qr.jpg";
        qrPath = new File(FileUtil.getPictureDir(getContext()), cardName).getAbsolutePath();

        TapeTitleBar titleBar = (TapeTitleBar) findViewById(R.id.titlebar);
        titleBar.setOnLeftImageViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageLoader.with(binding.userHead)
                .load(userInfo.avatar)
                .disallowHardwareConfig()
                .into(binding.userHead);
        binding.userName.setText(userInfo.getNickName());
        LogUtil.w("mUserQRPath=" + qrPath);
        // Both caches are skipped because the same path is overwritten in place, and a cached copy
        // would show the old image.
        if (FileUtil.isFileExist(qrPath)) {
            ImageLoader.with(binding.userCardBg)
                    .load(qrPath)
                    .skipMemoryCache(true)
                    .skipDiskCache()
                    .disallowHardwareConfig()
                    .into(binding.userCardBg);
        }

        // With no stored value the default is empty, so the background and text colors are left as
        // they are.
        String url = TapePreferences.getAccount().get(getUserCardBgKey(), "");
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.showImage(binding.userCardBg, url);
            applyTextTheme(true);
        }
    }

    /**
     * Builds the QR image off the main thread. With a background path it renders to qrPath plus
     * .tmp, decodes that file, and replaces qrPath only when the decoded text equals content, so a
     * code that does not read back never overwrites the last good file. With an empty background
     * it draws a plain bitmap instead. With density 3, for example, qrSize is 240 dp = 720 px and
     * the logo is a fifth of that, 144 px.
     */
    public final void createQrCode(final String content, final String userCardBg) {
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                Bitmap qrBitmap;
                int qrSize = DeviceUtil.dip2px(240);
                Bitmap logo = ResourceUtil.getBitmap(R.drawable.popi_launcher);
                int logoSize = qrSize / 5;
                if (!TextUtils.isEmpty(userCardBg)) {
                    final String tmpPath = qrPath + ".tmp";
                    File file = QRCodeUtil.createAwesomeQrCode(content, userCardBg, tmpPath, qrSize, 0, logo, logoSize);
                    LogUtil.d("file=" + file);
                    // If generation returns null, neither the image nor a message is shown.
                    if (file != null) {
                        String qrContent = QRCodeUtil.decode(file.getAbsolutePath());
                        LogUtil.d("qrContent=" + qrContent);
                        if (TextUtils.equals(qrContent, content)) {
                            // 图片保存成功
                            FileUtil.deleteFile(qrPath);
                            // The old file is deleted first so the temp file can be renamed onto
                            // the same path.
                            FileUtil.renameFile(tmpPath, qrPath);
                            Scheduler.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("mUserQRPath=" + qrPath);
                                    ImageLoader.with(binding.userCardQr)
                                        .load(qrPath)
                                        .skipMemoryCache(true)
                                        .skipDiskCache()
                                        .disallowHardwareConfig()
                                        .into(binding.userCardQr);
                                }
                            });
                        } else {
                            ToastUtil.show(R.string.question_box_qrcode_unknown);
                        }
                    }
                } else {
                    // qrBitmap is assigned exactly once here, which makes it effectively final, so
                    // the inner Runnable can capture it.
                    qrBitmap = QRCodeUtil.createQRCodeBitmap(content, qrSize, 0, logo, logoSize);
                    Scheduler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.userCardQr.setImageBitmap(qrBitmap);
                        }
                    });
                }
            }
        });
    }

    public final String getUserCardBgKey() {
        // The key includes the user id, for example 42_userCardBg, so a background imported by one
        // account is not restored for another.
        return LoginHelper.getInstance().getUserId() + "_" + "userCardBg";
    }

    public final void loadBoxInfo() {
        new QuestionBoxGetRequest(userInfo.userId).send(new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int statusCode, String msg, QuestionBoxInfo info) {
                // Only status 200 updates the card; any other status is ignored.
                if (statusCode == 200) {
                    boxInfo = info;
                    // Falls back to the official slogan when the box has no description.
                    if (!TextUtils.isEmpty(boxInfo.description)) {
                        binding.userCardTip.setText(boxInfo.description);
                    } else {
                        binding.userCardTip.setText(ResourceUtil.getString(R.string.official_question_box_slogan));
                    }
                    // The background argument is empty here, so createQrCode takes its
                    // plain-bitmap branch.
                    createQrCode(info.url, "");
                }
            }
        });
    }

    public final void setListener() {
        setClickListener(R.id.user_card_reset, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset deletes the saved card file, hides the background and its mask, and
                // switches the text back to the dark color.
                FileUtil.deleteFile(qrPath);
                binding.userCardBg.setVisibility(View.GONE);
                binding.userCardMaskBg.setVisibility(View.GONE);
                applyTextTheme(false);
            }
        });
        setClickListener(R.id.user_card_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrShareCard(false);
            }
        });
        setClickListener(R.id.user_card_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrShareCard(true);
            }
        });
        setClickListener(R.id.user_card_import_bg, new View.OnClickListener() {
            private void handleSelectedImages(List<? extends Uri> uriList) {
                // Only the first chosen image is used; a null or empty list shows a toast instead.
                // The path is stored under getUserCardBgKey so that initView can restore it when
                // the activity opens again.
                if (uriList != null && uriList.size() > 0) {
                    binding.userCardBg.setVisibility(View.VISIBLE);
                    binding.userCardMaskBg.setVisibility(View.VISIBLE);
                    String filePath = UriUtil.getPath(uriList.get(0));
                    LogUtil.w("filePath=" + filePath);
                    ImageLoader.showImage(binding.userCardBg, filePath);
                    TapePreferences.getAccount().put(getUserCardBgKey(), filePath);
                    applyTextTheme(true);
                } else {
                    ToastUtil.show(R.string.image_list_empty);
                }
            }
            @Override
            public void onClick(View v) {
                // The crop size of 810 by 1080 is a 3:4 ratio.
                PictureSelectActivity.selectAndCropImage(getContext(), new Size(810, 1080),
                        uriList -> handleSelectedImages(uriList));
            }
        });
    }

    public final void saveOrShareCard(final boolean share) {
        // Captures the card layout as a bitmap and saves the resulting file to the gallery. Only
        // if that save succeeds is the share event reported and the image shared or the saved
        // toast shown.
        BitmapUtil.viewShot(findViewById(R.id.user_card_layout), false, new BitmapUtil.ShotCallback() {

            @Override
            public void onShotComplete(Bitmap bitmap, String fileName) {
                if (BitmapUtil.save2Gallery(fileName)) {
                    // The report is skipped if loadBoxInfo has not yet succeeded, because boxInfo
                    // is still null.
                    if (boxInfo != null) {
                        StatHelper.onReportData("content_qa_card_share",
                                StatHelper.newMap()
                                        .putData("qa_box_id", boxInfo.boxCode)
                                        .putData("share_to", "17"));
                    }
                    if (share) {
                        // Sharing looks up the gallery copy's path from the shot's file name.
                        String path = QuestionShareHelper.getGalleryImagePath(getContext(), fileName);
                        ShareHelper.shareImage(getContext(), path);
                        ToastUtil.show(ResourceUtil.getString(R.string.share_success));
                    } else {
                        ToastUtil.show(R.string.save_success);
                    }

                } else {
                    ToastUtil.show(R.string.save_failed);
                }
            }
        });
    }

    /**
     * Despite the parameter name, true selects white text; it is used wherever a background image
     * is shown, in initView and after an import. False, used by reset, selects the dark text
     * color.
     */
    public final void applyTextTheme(boolean black) {
        if (black) {
            binding.userName.setTextColor(ResourceUtil.getColor(R.color.color_white));
            binding.userCardTip.setTextColor(ResourceUtil.getColor(R.color.color_white));
            binding.tvScanCodeTips.setTextColor(ResourceUtil.getColor(R.color.color_white));
        } else {
            binding.userName.setTextColor(ResourceUtil.getColor(R.color.text_dark));
            binding.userCardTip.setTextColor(ResourceUtil.getColor(R.color.text_dark));
            binding.tvScanCodeTips.setTextColor(ResourceUtil.getColor(R.color.text_dark));
        }
    }
}
