/*
 * Lets the user edit their question box: pick a preset theme or a cropped album image as
 * background, write a card message of up to 60 characters, set card opacity, then save and share.
 * Two box objects drive it: originBoxInfo holds the last state sent to the server, and
 * currentBoxInfo holds what is on screen. saveBoxInfo diffs the two, sends only the changed
 * fields, then copies them into originBoxInfo. Edits are saved when a theme is tapped, an image is
 * picked or the screen is released, and also on share, which opens the share dialog after the
 * save. A successful share shows a confirmation dialog that closes the screen.
 */
package com.android.question.make;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.question.QuestionBoxGetRequest;
import app.question.QuestionBoxUpdateRequest;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.tools.DataCacheHelper;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.databinding.QuestionBoxMakeActivityBinding;
import com.android.question.databinding.QuestionBoxThemeItemBinding;
import com.android.question.dialogs.QuestionActionSuccessDialog;
import com.android.question.event.QuestionBoxEvent;
import com.android.question.share.QuestionBoxShareLayout;
import com.android.question.share.QuestionShareDialog;
import com.android.question.tools.QuestionBoxDecorateHelper;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ColorUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.ListUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.NumberUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.roundcorner.RCImageView;

import java.util.List;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

import androidx.core.app.ActivityOptionsCompat;

public class QuestionBoxNewActivity extends TapeBaseActivity {

    /**
     * Last saved box state. saveBoxInfo compares against it and updates it in place, and the share
     * dialog and update event are built from it.
     */
    public QuestionBoxInfo originBoxInfo;
    /**
     * Box shown on screen; only showBoxInfo assigns it. While it is null, saving does nothing and
     * opacity or album actions fetch the default box instead.
     */
    public QuestionBoxInfo currentBoxInfo;
    /**
     * Theme adapter. Its data has a null at position 0 for the album button, and position 1 may
     * hold a custom album image.
     */
    public SingleTypeVBAdapter<QuestionBoxInfo, QuestionBoxThemeItemBinding> themeAdapter;
    /**
     * Local file path of the most recently picked album image.
     */
    public String selectedImagePath;
    public QuestionBoxMakeActivityBinding binding;
    /**
     * Set by the share listener and read three seconds after a window focus change to decide
     * whether to show the share confirmation.
     */
    public Boolean shareSuccess = false;
    /**
     * Guards requestDefaultBox so repeated triggers, such as every seek bar move, send at most one
     * request at a time.
     */
    public boolean requesting = false;



    /**
     * Opens the editor for an existing box with a bottom slide-in. The box arrives through the
     * extra that onCreate reads into originBoxInfo.
     */
    public static void start(Context context, QuestionBoxInfo boxInfo, String from) {

        Intent intent = new Intent();
        intent.putExtra("EXTRA_QUESTION_BOX", boxInfo);
        intent.putExtra("from", from);
        intent.setClass(context, QuestionBoxNewActivity.class);
        MethodCompat.startActivity(context, intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_slide_in_bottom, 0).toBundle());
    }

    /**
     * Opens the editor with no box extra, so onCreate fetches the default box and then offers the
     * share dialog.
     */
    public static void startForPublish(Context context, String from) {
        Intent intent = new Intent();
        intent.putExtra("isPublish", true);
        intent.putExtra("from", from);
        intent.setClass(context, QuestionBoxNewActivity.class);
        MethodCompat.startActivity(context, intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_slide_in_bottom, 0).toBundle());
    }

    /**
     * Slides the page out to the bottom, mirroring the slide-in used by both start methods.
     */
    @Override
    public void animExit() {
        overridePendingTransition(0, R.anim.anim_slide_out_bottom);
    }

    /**
     * Fixed page id, also passed as the source when the share dialog opens.
     */
    @Override
    public String getPageId() {
        return "90016";
    }

    /**
     * Order matters: the binding must be inflated before the dialogs and initView touch views, and
     * the adapter from initView must exist before loadInitialBox fills it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuestionBoxMakeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        QuestionBoxDecorateHelper.init();
        // Null when started through startForPublish; loadInitialBox then requests the box from the
        // server.
        originBoxInfo = (QuestionBoxInfo) getIntent().getSerializableExtra("EXTRA_QUESTION_BOX");
        boolean isInit = getIntent().getBooleanExtra("isInit", false);
        boolean isPublish = getIntent().getBooleanExtra("isPublish", false);
        if (getIntent().getBooleanExtra("bindQsSuccess", false)) {
            showBindSuccessDialog();
        }

        // The share dialog opens after 500 ms only if a box is available by then. In the publish
        // flow that means the default box request must have returned within that time.
        if (!isInit && isPublish) {
            Scheduler.post(new Runnable() {
                @Override
                public void run() {
                    if (originBoxInfo != null) {
                        showShareDialog(getPageId());
                    }
                }
            }, 500);
        }

        initView();
        loadInitialBox();

        setListener();

    }

    /**
     * Response shape for the theme list request, filled by the request layer through
     * setResultObjectClass.
     */
    public static class Resp extends BaseResponse {
        public List<QuestionBoxInfo> list;

        private Resp() {
        }
    }


    /**
     * Saving here without sharing keeps the last edits when the page closes by any route.
     */
    @Override
    public void onRelease() {
        // 关闭的时候 保存当前的盒子状态
        saveBoxInfo(false);
        super.onRelease();
    }

    /**
     * Sets up the initial look. The seek bar range 0 to 100 maps directly to card alpha and to the
     * cardOpacity string sent to the server.
     */
    public final void initView() {
        binding.editBtn.setSelected(false);
        // Caps the message at 60 characters, the same limit shown by the counter in setListener.
        binding.messageEt.setMaxLength(60, 1, 1, getString(R.string.word_max_limit_length, 60));

        // 初始化主题列表
        this.initThemeList();

        // 识图透明度控制
        binding.alphaSeekbar.setMax(100);
        binding.alphaSeekbar.setProgressTintList(ResourceUtil.getColorStateList(R.color.color_theme));
        binding.alphaSeekbar.setProgressBackgroundTintList(ResourceUtil.getColorStateList(R.color.color_text_introduce));
        // The stored opacity string is parsed with 100 as the fallback argument. Without a box,
        // the slider starts fully opaque.
        if (originBoxInfo != null) {
            binding.alphaSeekbar.setProgress(NumberUtil.toInt(originBoxInfo.cardOpacity, 100));
            applyTextColor(originBoxInfo.cardTxt);
        } else {
            binding.alphaSeekbar.setProgress(100);
        }
    }

    /**
     * Per-user preferences key for the custom album box. A user id of 123 gives
     * "123_auto_question_box_info".
     */
    public final String getBoxInfoCacheKey() {
        return LoginHelper.getInstance().getUserId() + "_auto_question_box_info";
    }

    /**
     * Position 0 always renders the album button. Every other position renders a theme thumbnail
     * that is highlighted when its boxBg equals the current box's.
     */
    public final void initThemeList() {
        this.binding.questionBoxThemeList.setAdapter(themeAdapter = new SingleTypeVBAdapter<QuestionBoxInfo, QuestionBoxThemeItemBinding>() {
            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<QuestionBoxInfo, QuestionBoxThemeItemBinding> holder) {
                RCImageView themeCover = holder.findViewById(R.id.theme_cover);
                TextView chooseAlbum = holder.findViewById(R.id.tv_choose_album);
                if (holder.getBindingAdapterPosition() == 0) {
                    themeCover.setVisibility(View.GONE);
                    chooseAlbum.setVisibility(View.VISIBLE);
                    chooseAlbum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickBackgroundImage();
                        }
                    });
                } else {
                    themeCover.setVisibility(View.VISIBLE);
                    chooseAlbum.setVisibility(View.GONE);

                    themeCover.setElevation(0f);
                    // A selected theme is drawn at full scale with a theme-colored stroke.
                    // Matching is by boxBg string, so a cloned box with the same background counts
                    // as selected.
                    if (currentBoxInfo != null && holder.getData() != null && TextUtils.equals(holder.getData().boxBg, currentBoxInfo.boxBg)) {
                        themeCover.setScaleX(1);
                        themeCover.setScaleY(1);
                        themeCover.setStrokeColor(ResourceUtil.getColorStateList(R.color.color_theme));
                        // The list scrolls to the selected item after a short delay, which gives
                        // the list time to lay out first.
                        Scheduler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.questionBoxThemeList.scrollToPosition(holder.getBindingAdapterPosition(), true);
                            }
                        }, 35);

                    } else {
                        // Unselected themes are shrunk to 85% with no visible stroke, so the
                        // selected one stands out.
                        themeCover.setScaleX(0.85f);
                        themeCover.setScaleY(0.85f);
                        themeCover.setStrokeColor(ResourceUtil.getColorStateList(R.color.color_transparent));
                    }
                    ImageLoader.showImage(themeCover, holder.getData().previewBg);

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the theme already on screen does nothing. Otherwise the
                            // tapped box becomes current, is saved without sharing, and the whole
                            // list is rebound so the highlight moves.
                            if (holder.getData() != null && holder.getData() != currentBoxInfo) {
                                applyTextColor(holder.getData().cardTxt);
                                showBoxInfo(holder.getData());
                                saveBoxInfo(false);// 不触发分享
                                themeAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the user's box and shows it. Concurrent calls are dropped while one is in flight.
     */
    public final void requestDefaultBox() {
        if (requesting) {
            return;
        }
        requesting = true;
        QuestionBoxGetRequest request = new QuestionBoxGetRequest(LoginHelper.getInstance().getUserId());
        request.send(new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int code, String msg, QuestionBoxInfo data) {
                // Only a 200 response replaces originBoxInfo. Any response clears the guard so a
                // later trigger can retry.
                if (code == 200) {
                    originBoxInfo = data;
                    showBoxInfo(originBoxInfo);
                }

                requesting = false;
            }
        });
    }

    /**
     * Wires close, the message box, edit toggling, share and opacity. Each of these ends up in
     * saveBoxInfo, toggleEditMode or a direct view change.
     */
    public final void setListener() {
        this.setClickListener(R.id.btn_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionBoxNewActivity.this.finish();
            }
        });

        binding.messageEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LogUtil.d("qbn : afterTextChanged ");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.d("qbn : beforeTextChanged ");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.d("qbn : onTextChanged ");
                // Live counter: a 12-character message shows "12/60".
                QuestionBoxNewActivity.this.binding.tvCount.setText(String.format("%d/%d", charSequence.length(), 60));
            }
        });
        // Focus drives the edit UI. With focus the counter shows and the button reads confirm;
        // without it the counter hides and the button reads edit.
        binding.messageEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    LogUtil.d("qbn : onFocusChange ");
                    binding.tvCount.setVisibility(View.VISIBLE);
                    binding.editBtn.setText(R.string.dialog_confirm);
                    binding.editBtn.setSelected(true);
                } else {
                    binding.tvCount.setVisibility(View.INVISIBLE);
                    binding.editBtn.setText(R.string.set_address_edit);
                    binding.editBtn.setSelected(false);
                }
            }
        });

        // Tapping the background leaves edit mode and hides the keyboard.
        binding.questionBoxBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editBtn.setSelected(false);
                binding.editBtn.setText(R.string.set_address_edit);
                binding.messageEt.clearFocus();
                KeyboardUtil.hide(binding.messageEt);
            }
        });

        binding.cardBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditMode();
            }
        });

        this.binding.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEditMode();
            }
        });

        // Share goes through saveBoxInfo(true), so the dialog always opens after pending changes
        // are sent.
        this.binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored so they do not queue duplicate saves and
                // dialogs.
                if (ViewUtil.isQuickClick()) {
                    return;
                }

                // 保存盒子信息 触发分享
                saveBoxInfo(true);
            }
        });

        this.binding.alphaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Without a box the move is not applied and a fetch starts instead. The requesting
                // guard keeps the stream of progress events down to one request.
                if (currentBoxInfo == null) {
                    requestDefaultBox();
                    return;
                }
                // Progress maps to alpha: progress 40 gives 0.4.
                binding.cardBg.setAlpha(i / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 手动触发盒子信息更新
     * <p>
     * 传递是否触发分享
     */
    public final void saveBoxInfo(boolean isShare) {
        // Nothing is saved until both boxes exist. Each field that differs is added to the request
        // and copied into originBoxInfo, so a second call with no new edits finds no differences.
        if (originBoxInfo != null && currentBoxInfo != null) {
            QuestionBoxUpdateRequest updateRequest = new QuestionBoxUpdateRequest();
            boolean needSave = false;
            if (!TextUtils.equals(currentBoxInfo.cardTxt, originBoxInfo.cardTxt)) {
                updateRequest.addParams("cardTxt", currentBoxInfo.cardTxt);
                originBoxInfo.cardTxt = currentBoxInfo.cardTxt;
                needSave = true;
            }
            // A background change alone still triggers a save, without a separate parameter; the
            // request receives the whole current box through setBoxInfo below.
            if (!TextUtils.equals(currentBoxInfo.boxBg, originBoxInfo.boxBg)) {
                originBoxInfo.boxBg = currentBoxInfo.boxBg;
                needSave = true;

            }
            // The message is taken from the text field, trimmed, rather than from currentBoxInfo.
            String desc = binding.messageEt.getInputText().trim();
            if (!TextUtils.equals(desc, originBoxInfo.description)) {
                updateRequest.addParams("description", desc);
                originBoxInfo.description = desc;
                needSave = true;
            }


            if (!TextUtils.equals(currentBoxInfo.cardBg, originBoxInfo.cardBg)) {
                updateRequest.addParams("cardBg", currentBoxInfo.cardBg);
                originBoxInfo.cardBg = currentBoxInfo.cardBg;
                needSave = true;
            }
            // Opacity is compared as the seek bar's integer progress turned into a string, for
            // example "75", and is written into both boxes when it differs.
            String cardOpacity = String.valueOf(binding.alphaSeekbar.getProgress());
            if (!TextUtils.equals(cardOpacity, originBoxInfo.cardOpacity)) {
                this.currentBoxInfo.cardOpacity = cardOpacity;
                updateRequest.addParams("cardOpacity", cardOpacity);
                originBoxInfo.cardOpacity = currentBoxInfo.cardOpacity;
                needSave = true;
            }

            // With no changes there is no request, and sharing proceeds at once.
            if (needSave) {
                updateRequest.setBoxInfo(currentBoxInfo);
                // On 200 the saved box is broadcast as an update event and cached. The share
                // dialog opens whatever the response code.
                updateRequest.send(new BaseRequest.JsonWrapperCallback() {
                    @Override
                    public void onResponse(int code, String msg, JsonWrapper json) {
                        if (code == 200) {
                            EventHelper.postEvent(QuestionBoxEvent.updateBoxInfo(originBoxInfo));
                            // 盒子设置成功后 缓存当前盒子最新的信息
                            DataCacheHelper.saveTmp("question_box", originBoxInfo);
                        }
                        if (isShare) {
                            showShareDialog(getPageId());
                            KeyboardUtil.hide(binding.messageEt);
                        }
                    }
                });
            } else {
                // Reached only when both boxes are non-null, so this opens the share dialog
                // straight away when sharing.
                if (originBoxInfo != null && isShare) {
                    showShareDialog(getPageId());
                    KeyboardUtil.hide(binding.messageEt);
                }
            }
        }
    }

    /**
     * Shows the passed-in box or fetches one. The theme list loads in both cases.
     */
    public final void loadInitialBox() {
        if (originBoxInfo == null) {
            requestDefaultBox();
        } else {
            showBoxInfo(originBoxInfo);
        }
        this.loadThemeList();
    }

    /**
     * Loads preset themes from the box setting list endpoint and prepares the list layout the
     * adapter expects.
     */
    public final void loadThemeList() {
        BaseRequest baseRequest = new TapeBaseRequest() {
            @Override
            public String onGetURL() {
                return ApiPath.QUESTION_GET_BOX_SETTING_LIST;
            }
        };
        baseRequest.setResultObjectClass(Resp.class);
        baseRequest.send(new BaseRequest.ObjectCallBack<Resp>() {
            @Override
            public void onResponse(int code, String msg, Resp resp) {
                if (code == 200) {
                    // A null list leaves the adapter empty, and then the album button is not shown
                    // either.
                    if (resp.list != null) {
                        // 插入占位数据 此位置是展示选择图库按钮的地方
                        resp.list.add(0, null);

                        // A saved album image is restored at position 1. With themes [A, B] the
                        // data becomes [null, custom, A, B]; with no themes it becomes [null,
                        // custom].
                        String box = TapePreferences.getDefault().get(getBoxInfoCacheKey(), "");
                        if (!TextUtils.isEmpty(box)) {
                            QuestionBoxInfo questionBoxInfo = JsonUtil.fromJson(box, QuestionBoxInfo.class);
                            if (resp.list.size() > 1) {
                                resp.list.add(1, questionBoxInfo);
                            } else {
                                resp.list.add(questionBoxInfo);
                            }
                        }

                        // Replaces the adapter's data with the list built above.
                        themeAdapter.bindData(resp.list);
                    }
                }
            }
        });
    }

    /**
     * 从相册选择背景图 更新当前盒子展现的UI
     */
    public final void pickBackgroundImage() {
        // The album image is applied on top of the current box, so one must be loaded first.
        // Without it the user sees a retry toast and a fetch starts.
        if (currentBoxInfo == null) {
            ToastUtil.show("请重试");
            requestDefaultBox();
            return;
        }
        // The image is picked and cropped to 720 by 1440.
        PictureSelectActivity.selectAndCropImage(getContext(), new Size(720, 1440), new PictureSelectActivity.OnSelectedCallback() {
            @Override
            public void onSelected(@Nullable List<? extends Uri> list) {
                // Checked again because the callback runs later.
                if (currentBoxInfo == null) {
                    return;
                }
                if (!ListUtil.isEmpty(list)) {
                    // Only the first selected image is used.
                    selectedImagePath = UriUtil.getPath(list.get(0));

                    // Works on a copy so the preset theme object in the list is not changed. Both
                    // the full and preview backgrounds point to the local file.
                    QuestionBoxInfo qboxInfo = QuestionBoxInfo.clone(currentBoxInfo);
                    qboxInfo.boxBg = selectedImagePath;
                    qboxInfo.previewBg = selectedImagePath;

                    // 存储下来
                    TapePreferences.getDefault().put(getBoxInfoCacheKey(), JsonUtil.toJson(qboxInfo));

                    // 更新UI
                    if (themeAdapter.getDataCount() > 0 && themeAdapter.getDataAtPosition(1) != null && themeAdapter.getDataAtPosition(1).boxBg.startsWith("/")) {
                        // When position 1 already holds a local-path box, the new image replaces
                        // it, so at most one custom entry is kept next to the album button.
                        themeAdapter.update(1, qboxInfo);
                    } else {
                        // Otherwise the custom box is inserted after the album button, shifting
                        // the presets down by one.
                        themeAdapter.insert(1, qboxInfo);
                    }

                    // The clone becomes current, is saved without sharing, and the list is rebound
                    // so it is highlighted.
                    showBoxInfo(qboxInfo);
                    saveBoxInfo(false);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    LogUtil.w("selected is empty");
                }
            }
        });
    }


    /**
     * Applies the theme's text color string to both the message and its counter.
     */
    public final void applyTextColor(String textColor) {
        binding.messageEt.setTextColor(ColorUtil.string2Color(textColor));
        binding.tvCount.setTextColor(ColorUtil.string2Color(textColor));
    }

    /**
     * Makes the box current and renders it. A null box is ignored, so failed fetches leave the
     * screen as it was.
     */
    public final void showBoxInfo(QuestionBoxInfo boxInfo) {
        if (boxInfo == null) {
            return;
        }
        this.currentBoxInfo = boxInfo;
        // An empty description keeps whatever text the field already has.
        if (!TextUtils.isEmpty(boxInfo.description)) {
            binding.messageEt.setText(boxInfo.description);
        }
        // A card background starting with "#" is a color value and gets 30 dp margins. A null card
        // background gets zero margins. Any other value leaves the margins unchanged.
        if (boxInfo.cardBg != null) {
            if (boxInfo.cardBg.startsWith("#")) { // 区分背景是 色值还是 图片
                ViewUtil.setMargins(binding.questionBoxCard, DeviceUtil.dip2px(30), DeviceUtil.dip2px(30), DeviceUtil.dip2px(30), DeviceUtil.dip2px(30));
            }
        } else {
            ViewUtil.setMargins(binding.questionBoxCard, DeviceUtil.dip2px(0), DeviceUtil.dip2px(0), DeviceUtil.dip2px(0), DeviceUtil.dip2px(0));
        }
        // Drawing the background and card is delegated to the box itself.
        boxInfo.showBoxBg(binding.questionBoxBg);
        boxInfo.showBoxCardBg(binding.cardBg);
    }

    public final void toggleEditMode() {
        // The edit button's selected state is the edit-mode flag; each call flips it.
        boolean selected = !binding.editBtn.isSelected();
        binding.editBtn.setSelected(selected);
        if (selected) {
            this.binding.editBtn.setText(R.string.dialog_confirm);
            binding.messageEt.requestFocus();
        } else {
            binding.editBtn.setText(R.string.set_address_edit);
            binding.messageEt.clearFocus();
        }
        // The keyboard follows the mode: shown when entering edit mode, hidden when leaving it.
        if (selected) {
            KeyboardUtil.show(binding.messageEt);
        } else {
            KeyboardUtil.hide(binding.messageEt);
        }
    }

    /**
     * 展示盒子分享弹窗
     */
    public final void showShareDialog(String from) {
        // The flag is cleared before each dialog, so only a result reported during this dialog can
        // trigger the success prompt.
        this.shareSuccess = false;
        // The dialog shares originBoxInfo, the saved state, not the on-screen box.
        QuestionShareDialog.newInstance(getContext(), originBoxInfo, getPageId(), from).setShareListener(new QuestionBoxShareLayout.ShareListener() {
            @Override
            public void onShareResult2(int result, int channel) {
                // 分享成功
                shareSuccess = result == 1 && channel != 0;
            }

            // Closing the dialog needs no handling; the success prompt relies only on
            // shareSuccess.
            @Override
            public void onClose() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each focus change, for example returning from a share target app, schedules a check three
     * seconds later.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The check runs later rather than at once, so the confirmation appears after a short
        // wait.
        Scheduler.post(new Runnable() {
            @Override
            public void run() {
                showShareSuccessDialog();
            }
        }, 3 * 1000);
    }

    /**
     * Shows the share confirmation at most once per successful share. Its button closes this
     * screen.
     */
    public final void showShareSuccessDialog() {
        if (!shareSuccess) {
            return;
        }
        // Clearing the flag first stops later focus changes from showing the dialog again.
        shareSuccess = false;
        QuestionActionSuccessDialog.show(
                this
        ).setTitle(ResourceUtil.getString(R.string.dialog_share_title))
                .setContent(ResourceUtil.getString(R.string.dialog_share_content))
                .setBtn(ResourceUtil.getString(R.string.dialog_share_next))
                .setClickListener(this::finishActivity);
    }

    /**
     * Click handler for the confirmation button; it closes this screen.
     */
    private void finishActivity(View v) {
        finish();
    }

    /**
     * Shown when the launching intent reports a successful bind. Its button has no click listener
     * set here.
     */
    public final void showBindSuccessDialog() {
        QuestionActionSuccessDialog.Companion.show(
                this
        ).setTitle(ResourceUtil.getString(R.string.dialog_bind_title))
                .setContent(ResourceUtil.getString(R.string.dialog_bind_content))
                .setBtn(ResourceUtil.getString(R.string.dialog_bind_next))
                .setClickListener(null);
    }
}
