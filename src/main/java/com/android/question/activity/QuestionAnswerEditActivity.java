/*
 * Screen for writing a new answer to a question, or editing an existing one, with text, up to nine
 * images or one voice clip, plus an optional font size and colour. It starts from a Question
 * passed in the intent or fetched by id, fills the views from it, and offers to restore a saved
 * text draft. Each change to text, images or voice goes through updateSubmitState, which asks
 * canSubmit whether the content differs enough to enable the submit button. submitAnswer sends
 * everything in one request, then clears the draft, posts a reply event and opens the detail page.
 * Leaving with unsent changes can save the typed text under a per-question preference key.
 */
package com.android.question.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.base.TapeBaseActivity;
import cn.mivonia.tapeapp.bean.FontStyle;
import cn.mivonia.tapeapp.bean.ImageBean;
import cn.mivonia.tapeapp.effects.inputswitch.InputBoardSwitcher;
import cn.mivonia.tapeapp.router.FunctionInvokeTable;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.PictureSelectActivity;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.views.TextStyleLayout;
import cn.mivonia.tapeapp.voice.TopicVoiceRecordDialog;

import com.android.question.R;
import com.android.question.beans.Question;
import com.android.question.beans.QuestionSceneType;
import com.android.question.beans.QuestionTopType;
import com.android.question.databinding.QuestionAnswerEditActivityBinding;
import com.android.question.databinding.QuestionImageItemBinding;
import com.android.question.event.QuestionEvent;
import com.android.question.tools.QuestionActionHelper;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ColorUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.ListUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.SimpleTextWatcher;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.AlertDialog;
import com.zalrimex.views.CompatScrollView;
import com.zalrimex.views.LoadingDialog;

import com.permissionx.guolindev.PermissionX;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.LibxViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.question.QuestionAnswerRequest;
import app.question.QuestionDetailRequest;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

public class QuestionAnswerEditActivity extends TapeBaseActivity {

    /**
     * Set in onCreate before any listener or request can fire; every view access goes through it.
     */
    private QuestionAnswerEditActivityBinding binding;

    /**
     * Grid adapter whose items are image paths plus, when there is room, one empty string that
     * draws the add tile.
     */
    private SingleTypeVBAdapter<String, QuestionImageItemBinding> imageAdapter;

    /**
     * Used only when the intent carried no Question, to fetch it; may be null when a Question was
     * passed.
     */
    private String questionId = "";
    /**
     * Null until it arrives in the intent or loadQuestion returns; most methods check it first
     * because getCacheKey and canSubmit read it.
     */
    private Question question;
    /**
     * Paths or URLs of the answer's images, in display order; capped at nine by pickImages, and
     * kept empty while a voice clip is set.
     */
    private final List<String> selectedImages = new ArrayList<>();

    /**
     * Empty or null means no voice clip; set from a finished recording or from an existing answer.
     */
    private String voicePath;
    /**
     * Clip duration as the truncated whole-number value the recorder reported; 0 when there is no
     * clip.
     */
    private int voiceLength;
    /**
     * Filled by the text style panel and sent only when a size or colour was picked.
     */
    private final FontStyle fontStyle = new FontStyle();

    //是否是回答，还是编辑
    private boolean isReAnswer = false;
    //图片是否编辑过
    private boolean imagesChanged = false;

    /**
     * Passes the question as a Serializable extra, which onCreate reads back; "from" is put in the
     * intent but not read in this class.
     */
    public static void launch(Context context, @NonNull Question question, String from) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionAnswerEditActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("EXTRA_QUESTION", question);
        MethodCompat.startActivity(context, intent);
    }

    @Override
    public String getPageId() {
        return "90014";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated before EventHelper.register so that a delete event arriving
        // early finds the views already built.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true, 32)
                .init();

        binding = QuestionAnswerEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EventHelper.register(this);
        // Either extra is enough: a full Question renders at once, while an id alone triggers a
        // network load; with neither there is nothing to answer, so the screen closes.
        question = (Question) getIntent().getSerializableExtra("EXTRA_QUESTION");
        questionId = getIntent().getStringExtra("EXTRA_QUESTION_ID");
        if (question == null
                && TextUtils.isEmpty(questionId)) {
            finish();
            return;
        }

        initView();
        bindListeners();
        if (question != null) {
            refreshView();
        } else if (!TextUtils.isEmpty(questionId)) {
            loadQuestion(questionId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEvent event) {
        if (event.question != null
                && question != null
                && event.isDeleteEvent() && event.question.questionId.equals(question.questionId)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // finished activity.
        EventHelper.unregister(this);
    }

    private void initView() {
        // The adapter has to exist before setAdapter below, so it is built first.
        initImageAdapter();

        binding.replyImageList.setDivider(DeviceUtil.dip2px(4), 0);
        // Three columns; with the nine-image limit the grid holds at most three rows.
        binding.replyImageList.setupGridLayout(3);
        binding.replyImageList.setAdapter(imageAdapter);
    }

    private void bindListeners() {
        binding.titlebar.getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // Quick repeated taps are dropped by isQuickClick before the action menu opens.
                QuestionActionHelper.showMoreActions(binding.moreBtn, question, QuestionSceneType.FROM_QUESTION_ANSWER_EDIT);
            }
        });

        binding.titlebar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // The button is enabled only when canSubmit allows it, but submitAnswer also
                // checks for empty content on its own.
                submitAnswer();
            }
        });

        binding.replyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // Voice and images are mutually exclusive: a recorded clip blocks image picking
                // here, and startVoiceRecord likewise refuses while images are present.
                if (!TextUtils.isEmpty(voicePath)) {
                    ToastUtil.show(R.string.toast_13);
                    return;
                }

                pickImages();
            }
        });
        binding.replyVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                // The text style panel is closed first so it is not left open under the recording
                // dialog.
                if (binding.txtStyleLy.getVisibility() == View.VISIBLE) {
                    binding.txtStyleLy.setVisibility(View.GONE);
                }
                startVoiceRecord();
            }
        });
        binding.replyVoiceRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both fields lets updateSubmitState hide the player and remove button
                // and recheck whether submit stays enabled.
                voicePath = null;
                voiceLength = 0;
                updateSubmitState();
            }
        });

        binding.questionAnswer.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change re-evaluates the submit button, so typing back the original
                // answer disables it again.
                updateSubmitState();
            }
        });
        binding.tvQuestionDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the floating description jumps back to the top, where the full question
                // is already shown, so the floating copy is hidden.
                binding.scrollView.fullScroll(View.FOCUS_UP);
                binding.tvQuestionDesc.setVisibility(View.GONE);
            }
        });
        // 滚动回到顶部时隐藏 浮动QuestionDesc
        binding.scrollView.setOnScrollChanged(new CompatScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // The floating description shows once the scroll offset reaches 100 px; for
                // example t = 99 hides it and t = 100 shows it.
                if (t >= 100) binding.tvQuestionDesc.setVisibility(View.VISIBLE);
                else binding.tvQuestionDesc.setVisibility(View.GONE);
            }
        });
        // The switcher swaps between the keyboard and the style panel for the answer field; its
        // callbacks only mirror the panel state on the action button's selected flag.
        InputBoardSwitcher inputBoardSwitcher = new InputBoardSwitcher(this,
                binding.questionAnswer, binding.txtStyleLy, binding.actionText, binding.scrollView);
        inputBoardSwitcher.setPanelChangeListener(new InputBoardSwitcher.OnPanelChangeListener() {
            @Override
            public void onHideEmojiPanel() {
                binding.actionText.setSelected(false);
            }

            @Override
            public void onShowEmojiPanel() {
                binding.actionText.setSelected(true);
            }
        });
        binding.txtStyleLy.setTextStyleCallback(new TextStyleLayout.OnTextStyleCallback() {
            @Override
            public void onClose() {
                binding.actionText.setSelected(false);
            }

            @Override
            public void onTextColor(int color) {
                // White and black both show in the theme's dark text colour so the text stays
                // readable, but the stored colour keeps the choice, with white saved as black.
                if (color == Color.WHITE || color == Color.BLACK) {
                    binding.questionAnswer.setTextColor(ResourceUtil.getColor(R.color.text_dark));
                } else {
                    binding.questionAnswer.setTextColor(color);
                }

                if (color == Color.WHITE) {
                    color = Color.BLACK;
                }
                fontStyle.fontColor = ColorUtil.color2String(color);
            }

            @Override
            public void onTextSize(int size) {
                LogUtil.d("size=" + size);
                binding.questionAnswer.setTextSize(size);
                // A size of 0 or less means no size was chosen; submitAnswer relies on that to
                // decide whether to send a style.
                fontStyle.fontSize = size;
            }
        });

        binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                QuestionActionHelper.showMoreActions(binding.moreBtn, question, QuestionSceneType.FROM_QUESTION_ANSWER_EDIT);
            }
        });

        // Puts the cursor in the answer field right away.
        binding.questionAnswer.requestFocus();
    }

    private void pickImages() {
        // Repeats the voice check because the add tile in the grid reaches this path by clicking
        // the image button.
        if (!TextUtils.isEmpty(voicePath)) {
            ToastUtil.show(R.string.toast_13);
            return;
        }

        // Only the remaining slots may be picked; for example with 7 images already chosen
        // maxCount is 2, and at 9 nothing opens.
        int maxCount = 9 - selectedImages.size();
        if (maxCount <= 0) {
            return;
        }

        PictureSelectActivity.selectImage(getContext(), maxCount, this::onImagesSelected);
    }

    /**
     * Appends the chosen images to selectedImages and redraws the grid; it does not replace images
     * that are already there.
     */
    private void onImagesSelected(List<? extends Uri> selected) {
        LogUtil.d("selected=" + selected);

        boolean oversized = false;

        for (Uri uri : selected) {
            String filePath = UriUtil.getPath(uri);
            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes per file; larger files are skipped
            // and reported by a single toast.
            if (FileUtil.getFileSize(filePath) <= 10 * 1024 * 1024) {
                //非大图
                selectedImages.add(filePath);
            } else {
                oversized = true;
            }
        }

        if (oversized) {
            //部分图片超出限制
            ToastUtil.show(R.string.edit_picture_limited);
        }

        // Marked as changed even when every pick was too large, which lets canSubmit treat a
        // same-count image set as edited.
        imagesChanged = true;

        showSelectedImage();
    }

    private void submitAnswer() {
        // Trimmed text, a voice path and images are each enough on their own; with all three empty
        // nothing is sent.
        final String answerText = binding.questionAnswer.getInputText().trim();
        if (TextUtils.isEmpty(answerText)
                && TextUtils.isEmpty(voicePath) && ListUtil.isEmpty(selectedImages)) {
            return;
        }

        LoadingDialog.loading(getContext());
        // When the question never loaded, a bare Question holding only the id is made so the
        // request and the success path have an object to fill.
        if (question == null) {
            question = new Question();
            question.questionId = questionId;
        }

        QuestionAnswerRequest request = new QuestionAnswerRequest("" + question.questionId);
        request.setTextContent(answerText);
        request.setAudio(voicePath, voiceLength);
        request.setImagePaths(selectedImages);
        // An existing answer is being replaced, so the server is told this is a re-answer.
        if (isReAnswer) {
            request.addParams("reAnswer", "1");
        }
        // A colour without a size gets the default size 14; for example colour "#FF0000" with size
        // 0 is sent as size 14 with that colour.
        if (fontStyle.fontSize > 0 || !TextUtils.isEmpty(fontStyle.fontColor)) {
            if (fontStyle.fontSize <= 0) {
                fontStyle.fontSize = 14;
            }
            request.addParams("fontStyle", JsonUtil.toJson(fontStyle));
        }
        request.send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int statusCode, String errorMsg, JsonWrapper resultObject) {
                LoadingDialog.hide();

                if (statusCode == 200) {
                    // The draft is removed before questionId is overwritten below, so the key is
                    // built from the id the draft was saved under.
                    TapePreferences.getDefault().remove(getCacheKey());
                    if (resultObject != null) {
                        // Takes the id from the response's visitCode field, falling back to an
                        // empty string when that field is absent.
                        question.questionId = resultObject.getString("visitCode", "");
                    }

                    // Builds the local answer from what was sent, so the detail screen and event
                    // listeners see the new answer without fetching it again.
                    question.answer = new Question.Answer();
                    question.answer.txtContent = answerText;
                    question.answer.mp3Content = voicePath;
                    question.answer.mp3Length = voiceLength;
                    question.answer.imgList = new ArrayList<>(selectedImages);
                    // The style goes with it when it was sent; a sent style always has a size,
                    // set above.
                    if (fontStyle.fontSize > 0) {
                        question.answer.fontStyle = JsonUtil.toJson(fontStyle);
                    }

                    question.setAnswerUser(LoginHelper.getInstance().getUserInfo());

                    ToastUtil.show(getContext(), R.string.bind_answer_success);

                    // Listeners get the updated question, including the new answer and answering
                    // user, before this screen finishes.
                    EventBus.getDefault().post(QuestionEvent.reply(question));

                    QuestionDetailActivity.startWithQuestion(getContext(), question, getPageId());
                    finish();
                } else {
                    // On failure the loading dialog is already hidden and the inputs stay as they
                    // are, so the user can try again.
                    ToastUtil.show(getContext(), errorMsg);
                }

            }
        });
    }

    //语音
    private void startVoiceRecord() {
        // Recording is refused while images are attached, the reverse of the check on the image
        // button.
        if (!selectedImages.isEmpty()) {
            ToastUtil.show(R.string.toast_13);
            return;
        }
        // A call in progress keeps the audio device busy, so recording is refused with a toast.
        if (FunctionInvokeTable.isCalling()) {
            ToastUtil.show(R.string.music_audio_busy);
            return;
        }
        if (PermissionX.isGranted(getActivity(), Manifest.permission.RECORD_AUDIO)) {
            showRecordDialog();
        } else {
            // Without the microphone permission, an explanation dialog comes first; only its
            // confirm button (which == 1) leads to the system request.
            AlertDialog.newInstance(getContext(), ResourceUtil.getString(R.string.permission_answer_voice))
                    .show(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 1) {
                                //yes

                                PermissionX.init(QuestionAnswerEditActivity.this)
                                        .permissions(Manifest.permission.RECORD_AUDIO)
                                        .request(new RequestCallback() {
                                            @Override
                                            public void onResult(boolean success, @NonNull List<String> deniedPermissions, @NonNull List<String> alwaysDeniedPermissions) {
                                                // A denied request does nothing further; the user
                                                // can tap the voice button again.
                                                if (success) {
                                                    showRecordDialog();
                                                }
                                            }
                                        });

                            }
                        }
                    });
        }
    }

    /**
     * Shows a copy of selectedImages in the grid, with an empty-string placeholder that draws the
     * add tile.
     */
    private void showSelectedImage() {
        if (ListUtil.isEmpty(selectedImages)) {
            binding.replyImageList.setVisibility(View.GONE);
        } else {
            binding.replyImageList.setVisibility(View.VISIBLE);

            List<String> list = new ArrayList<>(selectedImages);
            // The placeholder goes at the end and only below the limit; for example 3 images give
            // 4 items, and 9 images give 9 items with no add tile.
            if (list.size() < 9) {
                list.add("");
            }
            imageAdapter.bindData(list);
        }

        updateSubmitState();
    }

    /**
     * Fetches the question by id and renders it on success; failure shows the server message and
     * leaves question null.
     */
    private void loadQuestion(final String questionId) {
        QuestionDetailRequest request = new QuestionDetailRequest("" + questionId);
        request.setResultObjectClass(QuestionDetailActivity.Resp.class);
        request.setTag(getRequestTag());
        request.send(new BaseRequest.ObjectCallBack<QuestionDetailActivity.Resp>() {
            @Override
            public void onResponse(int statusCode, String errorMsg, QuestionDetailActivity.Resp resp) {
                // Both the status and a non-null body are required before the result replaces
                // question.
                if (statusCode == 200 && resp != null) {
                    question = resp.question;
                    refreshView();
                } else {
                    ToastUtil.show(errorMsg);
                }
            }

        });
    }

    /**
     * populateViews fills the screen from question, then updateSubmitState sets the button for the
     * loaded content.
     */
    private void refreshView() {
        populateViews();

        updateSubmitState();
    }

    private void populateViews() {
        binding.tvQuestionDesc.setText(question.content); // 顶部question栏描述
        binding.questionContent.setText(question.content);
        binding.questionTime.setText(question.getTimeStr());
        binding.questionFrom.setText(question.source);
        // An existing answer switches the screen to edit mode and loads its style, text, images
        // and voice into the editable state, which canSubmit and handleExit later compare against.
        if (question.answer != null) {
            isReAnswer = true;

            FontStyle.updateTextStyle(question.answer.getFontStyle(), binding.questionAnswer);
            binding.questionAnswer.setText(question.answer.txtContent);

            // The list is copied in, so removing images here leaves question.answer.imgList as the
            // original for comparison.
            if (question.answer.imgList != null) {
                selectedImages.clear();
                selectedImages.addAll(question.answer.imgList);
                showSelectedImage();
            }

            if (!TextUtils.isEmpty(question.answer.mp3Content)) {
                voicePath = question.answer.mp3Content;
                voiceLength = question.answer.mp3Length;
                binding.questionVoice.setDataSource(voicePath, LoginHelper.getInstance().getUserAvatar(), voiceLength);

                updateSubmitState();
            }
        } else {
            // With no answer yet the field only gets a prompt hint.
            binding.questionAnswer.setHint(ResourceUtil.getString(R.string.edit_tips));
        }
        if (question.isTop == QuestionTopType.TYPE_TOP.getCode()) {
            binding.ivTop.setVisibility(View.VISIBLE);
        } else {
            binding.ivTop.setVisibility(View.GONE);
        }

        ImageLoader.showImage((ImageView) findViewById(R.id.user_head), LoginHelper.getInstance().getUserAvatar(),
                R.drawable.default_head);
        adjustBottomSpace();

        // Only text is cached, so a restored draft brings back the typed words but not images,
        // voice or style.
        String cacheValue = TapePreferences.getDefault().get(getCacheKey(), "");
        if (!TextUtils.isEmpty(cacheValue)) {
            AlertDialog.newInstance(getContext(), "",
                            ResourceUtil.getString(R.string.topic_publish_cache_restore_tip),
                            ResourceUtil.getString(R.string.topic_publish_cache_restore_cancel),
                            ResourceUtil.getString(R.string.topic_publish_cache_restore_confirm))
                    .show(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Button 1 restores the draft over the text loaded from the answer;
                            // the other button drops the draft for good.
                            if (which == 1) {
                                binding.questionAnswer.setText(cacheValue);
                            } else {
                                TapePreferences.getDefault().remove(getCacheKey());
                            }
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * One draft per question, for example id "123" gives "answer_cache_123"; question must be
     * non-null.
     */
    private String getCacheKey() {
        return "answer_cache_" + question.questionId;
    }

    /**
     * Sizes the bottom spacer so the answer area can scroll into view; a short fixed gap is used
     * when media already sit below the text.
     */
    private void adjustBottomSpace() {
        // Runs 150 ms later, so it reads the view heights and visibilities in effect at that time,
        // not at the moment of the call.
        Scheduler.post(new Runnable() {
            @Override
            public void run() {

                if (binding.questionVoice.getVisibility() == View.VISIBLE
                        || binding.replyImageList.getVisibility() == View.VISIBLE) {
                    ViewUtil.setViewHeight(binding.answerBottomSpace, DeviceUtil.dip2px(16));
                } else {
                    // The spacer fills what the content leaves of the screen, at least 16 dp; for
                    // example a 2000 px display, content 1000 px without the spacer, a 60 px
                    // status bar and 100 dp = 300 px give 640 px.
                    int height = Math.max(DeviceUtil.getDisplayHeight()
                            - (binding.questionQaview.getHeight() - binding.answerBottomSpace.getHeight())
                            - DeviceUtil.getStatusBarHeight()
                            - DeviceUtil.dip2px(100), DeviceUtil.dip2px(16));
                    ViewUtil.setViewHeight(binding.answerBottomSpace, height);
                }
            }
        }, 150);
    }

    /**
     * Returns whether submit may be enabled: non-empty text is always required, and when editing,
     * at least one of voice, text or images must differ from the saved answer.
     */
    private boolean canSubmit() {
        if (question == null) {
            return false;
        }

        if (question.answer != null
                && isReAnswer){
            if (TextUtils.isEmpty(binding.questionAnswer.getText())) {
                //1，如果没有输入回复的内容
                return false;
            }

            //有答案 ：有语音，或者文字，或者图片
            //编辑语音的时候 应当设置语音内容
            //1，语音， 文字，图片  没有发生改变
            if ((TextUtils.isEmpty(voicePath) && TextUtils.isEmpty(question.answer.mp3Content))
                    || TextUtils.equals(voicePath, question.answer.mp3Content)) {
                if (TextUtils.equals(binding.questionAnswer.getText(), question.answer.txtContent)) {
                    // A different image count falls through to true; for example 2 saved and 3 now
                    // allows submit, while 2 and 2 allows it only if images were picked since
                    // opening.
                    if (question.answer.imgList == null
                            || question.answer.imgList.size() == selectedImages.size()) {
                        if ((question.answer.imgList != null
                                && question.answer.imgList.size() == selectedImages.size()
                                && imagesChanged)) {
                            //图片编辑过
                        } else if (question.answer.imgList == null
                                && !selectedImages.isEmpty()) {
                            //1，以前没有图片，现在有图片
                        } else return false;
                    }
                }
            }
        } else {
            // New answers need typed text here, even though submitAnswer on its own would accept
            // voice or images alone.
            if (TextUtils.isEmpty(binding.questionAnswer.getText())) {
                //1，如果没有输入回复的内容
                return false;
            }
        }

        return true;
    }

    private void updateSubmitState() {
        // Without a question nothing can be compared, so it starts a load instead; the loaded
        // question then calls back in through refreshView.
        if (question == null) {
            loadQuestion(questionId);
            return;
        }
        // The player and its remove button follow voicePath, so every path that sets or clears the
        // voice ends here.
        if (!TextUtils.isEmpty(voicePath)) {
            binding.questionVoice.setVisibility(View.VISIBLE);
            binding.replyVoiceRemove.setVisibility(View.VISIBLE);
        } else {
            binding.questionVoice.setVisibility(View.GONE);
            binding.replyVoiceRemove.setVisibility(View.GONE);
        }

        // Both states keep the theme background; a disabled button differs only by half alpha and
        // setEnabled(false).
        if (canSubmit()) {
            binding.titlebar.getRightTextView().setBackgroundColor(ResourceUtil.getColor(R.color.color_theme));
            binding.titlebar.getRightTextView().setEnabled(true);
            binding.titlebar.getRightTextView().setAlpha(1f);
        } else {
            binding.titlebar.getRightTextView().setBackgroundColor(ResourceUtil.getColor(R.color.color_theme));
            binding.titlebar.getRightTextView().setAlpha(0.5f);
            binding.titlebar.getRightTextView().setEnabled(false);
        }

        adjustBottomSpace();

    }

    private void showRecordDialog() {
        // Accepts a recording only if the file exists and the duration truncates to at least 1;
        // for example 0.8 becomes 0 and is dropped.
        TopicVoiceRecordDialog.showByQuestionAnswer(getContext(), new TopicVoiceRecordDialog.OnRecordResultListener() {
            @Override
            public void onResult(String audioPath, float duration) {
                int du = (int) duration;
                if (FileUtil.isFileExist(audioPath) && du > 0) {
                    voicePath = audioPath;
                    voiceLength = du;
                    binding.questionVoice.setDataSource(voicePath, LoginHelper.getInstance().getUserAvatar(), voiceLength);
                }

                // Called whether or not the recording was accepted, so the voice views and submit
                // button always match the current state.
                updateSubmitState();

                KeyboardUtil.hide(binding.questionAnswer);
                binding.replyVoice.setImageResource(R.drawable.discovery_topic_voice_ic);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes the text style panel and stays on the screen; only a second press goes
        // to the exit check.
        if (binding.txtStyleLy.getVisibility() == View.VISIBLE) {
            binding.txtStyleLy.setVisibility(View.GONE);
            return;
        }

        handleExit();
    }

    /**
     * Decides whether leaving would lose work, and if so asks before finishing; without a question
     * there is nothing to compare, so it closes at once.
     */
    private void handleExit() {
        if (question == null) {
            finish();
            return;
        }

        boolean needSave = false;

        if (question.answer != null
                && isReAnswer) {
            // In edit mode a changed voice path or text counts as unsaved work; images count only
            // when their number differs, or when there were none before and there are some now.
            if ((!TextUtils.equals(voicePath, question.answer.mp3Content))
                    || !TextUtils.equals(binding.questionAnswer.getInputText(), question.answer.txtContent)) {
                needSave = true;
            } else if ((question.answer.imgList != null
                    && question.answer.imgList.size() != selectedImages.size())
                    || (question.answer.imgList == null
                    && !selectedImages.isEmpty())) {
                //有图片： 图片发生改变
                needSave = true;
            }
        } else {
            // For a new answer any voice, text or image counts as a draft.
            if (!TextUtils.isEmpty(voicePath)
                    || !TextUtils.isEmpty(binding.questionAnswer.getInputText())) {
                //有草稿
                needSave = true;
            } else if (selectedImages != null
                    && !selectedImages.isEmpty()){
                needSave = true;
            }
        }

        if (needSave) {
            String desc = ResourceUtil.getString(R.string.question_cache_save_tip);
            String[] negative = {ResourceUtil.getString(R.string.question_cache_save_not), ResourceUtil.getString(R.string.question_cache_save_yes)};
            AlertDialog dialog = AlertDialog.newInstance(getContext(), "", desc, negative[0], negative[1]);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Button 1 stores only the current text under the question's key; the other
                    // button removes any older draft, and both then finish.
                    if (which == 1) {
                        //save
                        TapePreferences.getDefault()
                                .put(getCacheKey(), binding.questionAnswer.getInputText());

                    } else {
                        TapePreferences.getDefault().remove(getCacheKey());
                    }
                    finish();
                }
            });
        } else finish();
    }

    private void initImageAdapter() {
        imageAdapter = new SingleTypeVBAdapter<String, QuestionImageItemBinding>() {
            @Override
            public int getItemDataId(@NonNull String data) {
                // Uses the path string's hash as the item id, so the empty placeholder also has a
                // fixed id.
                return data.hashCode();
            }

            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<String, QuestionImageItemBinding> viewHolder) {
                ImageView imageView = viewHolder.findImageView(R.id.topic_image);
                View removeView = viewHolder.findViewById(R.id.topic_image_remove);
                // The empty string marks the add tile, whose click goes through the image button
                // so the voice check and remaining-slot count still apply.
                if (TextUtils.isEmpty(viewHolder.getData())) {
                    removeView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.image_add_default_ic);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            QuestionAnswerEditActivity.this.findViewById(R.id.reply_image).performClick();
                        }
                    });
                } else {
                    removeView.setVisibility(View.VISIBLE);
                    ImageLoader.showImage(imageView, viewHolder.getData());
                    removeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.d("position=" + viewHolder.getAdapterPosition());
                            try {
                                // The same position is removed from selectedImages and from the
                                // adapter; this lines up because the adapter list copies
                                // selectedImages in order, with the placeholder only at the end.
                                selectedImages.remove(viewHolder.getAdapterPosition());
                                imageAdapter.remove(viewHolder.getAdapterPosition());
                                // showSelectedImage then rebinds the grid, adding the placeholder
                                // back when the count has dropped below nine, and rechecks the
                                // submit button.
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
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every selected image goes to the viewer, with the tapped position as
                            // the starting index, which matches because images come before the
                            // placeholder.
                            List<ImageBean> imageBeanList = new ArrayList<>();
                            for (String url : selectedImages) {
                                ImageBean imageBean = new ImageBean();
                                ImageBean.Image image = new ImageBean.Image(url);
                                imageBean.setOrigin(image);
                                imageBeanList.add(imageBean);
                            }
                            TapeRouteDispatcher.dispatch("popi://imagePage?imageList="
                                    + JsonUtil.toJson(imageBeanList)
                                    + "&initIndex=" + viewHolder.getBindingAdapterPosition());
                        }
                    });
                }
            }

            @Override
            public void onViewHolderCreated(@NonNull ViewGroup parent, int viewType, @NonNull LibxViewHolder<String> viewHolder) {
                super.onViewHolderCreated(parent, viewType, viewHolder);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.findViewById(R.id.base).getLayoutParams();
                // With a ConstraintLayout ratio of "h,1:1" the height follows the width, so every
                // tile is square whatever the column width.
                layoutParams.dimensionRatio = "h,1:1";
            }
        };
    }

}
