/*
 * Dialog that records a voice clip, lets the user replay it and, on confirm, hands its path and
 * length in seconds to a listener. The static show helpers build the dialog; on view creation
 * initView binds views, reads the length limit and wires the buttons, then initData fetches the
 * player and creates the recorder. One record button drives the flow: the first tap starts
 * recording, a later tap stops it, and once a clip path exists taps replay it. Recorder callbacks
 * update the elapsed-time tip, stop at the limit and store the finished path.
 */
package cn.mivonia.tapeapp.voice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.tools.music.TapePlayer;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.tools.audio.AudioPlayer;
import com.zalrimex.tools.audio.AudioRecorder;
import com.zalrimex.tools.audio.IAudioPlayer;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.mivonia.common.R;

public class TopicVoiceRecordDialog extends BaseFragmentDialog {
  
  /**
   * Length limits in milliseconds, e.g. 2 * 60 * 1000 = 120000 ms.
   */
  private static final int MAX_LENGTH_NORMAL = 2 * 60 * 1000;
  private static final int MAX_LENGTH_TALENT = 2 * 100 * 1000;
  private static final int MAX_LENGTH_VIP = 5 * 60 * 1000;
  
  /**
   * Static, so every instance shares it; it holds whatever limit the most recent initView set.
   */
  private static int MAX_LENGTH = 2 * 60 * 1000;
  
  private static String EXTRA_MAX_LENGTH = "max_length";

  private AudioPlayer mAudioPlayer;
  
  private AudioRecorder mAudioRecorder;
  
  private LottieAnimationView mRecordBtn;
  
  private TextView mTopTipTv;
  
  private TextView mBottomTipTv;
  
  /**
   * Wall-clock start of the current recording; it is reset to 0 when start fails, which makes
   * stopRecord record a length of 0.
   */
  private long mStartTimeStamp;
  
  /**
   * Recorded length in milliseconds, divided by 1000 when reported to the listener.
   */
  private long mVoiceLength;
  
  /**
   * Path of the finished clip, set in onStopped; while it is non-empty, the record button replays
   * instead of recording.
   */
  private String mVoicePath;
  
  private OnRecordResultListener mRecordResultListener;

  /**
   * Set when the limit stops recording, so that onStopped schedules playback of the new clip.
   */
  private boolean mAutoPlay = false;

  public interface OnRecordResultListener {
    void onResult(String path, float duration);
  }
  
  
  /**
   * Supplies an empty argument bundle, so initView reads a max length of 0 and keeps the normal
   * limit.
   */
  public static void showByQuestionAnswer(Context context, OnRecordResultListener onRecordDialogListener) {
    TopicVoiceRecordDialog topicCreateReqDialog = new TopicVoiceRecordDialog();
    topicCreateReqDialog.setContext(context);
    topicCreateReqDialog.setRecordResultListener(onRecordDialogListener);
    topicCreateReqDialog.setCancelable(true);
    topicCreateReqDialog.setCanceledOnTouchOutside(true);
    topicCreateReqDialog.setArguments(new Bundle());
    topicCreateReqDialog.show(context);
  }
  
  /**
   * Sets no arguments; getArguments is then null and the normal limit applies.
   */
  public static void show(Context context, OnRecordResultListener onRecordDialogListener) {
    TopicVoiceRecordDialog topicCreateReqDialog = new TopicVoiceRecordDialog();
    topicCreateReqDialog.setContext(context);
    topicCreateReqDialog.setRecordResultListener(onRecordDialogListener);
    topicCreateReqDialog.setCancelable(true);
    topicCreateReqDialog.setCanceledOnTouchOutside(true);
    topicCreateReqDialog.show(context);
  }
  
  public static void showWithMax(Context context, int maxLength, OnRecordResultListener onRecordDialogListener) {
    TopicVoiceRecordDialog topicCreateReqDialog = new TopicVoiceRecordDialog();
    topicCreateReqDialog.setContext(context);
    topicCreateReqDialog.setRecordResultListener(onRecordDialogListener);
    topicCreateReqDialog.setCancelable(true);
    topicCreateReqDialog.setCanceledOnTouchOutside(true);
    Bundle bundle = new Bundle();
    // Limit in milliseconds; 0 or less falls back to the normal limit in initView.
    bundle.putInt(EXTRA_MAX_LENGTH, maxLength);
    topicCreateReqDialog.setArguments(bundle);
    topicCreateReqDialog.show(context);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mAudioPlayer != null) {
      mAudioPlayer.stop();
    }
    // A recording still running when the dialog is destroyed is discarded, not kept.
    if (mAudioRecorder != null && mAudioRecorder.isRecording()) {
      cancelRecord();
    }
  }
  
  @Override
  public void onPause() {
    super.onPause();
    // Both branches rewind to 0, so after resuming, a replay starts from the beginning of the
    // clip.
    if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
      mAudioPlayer.pause();
      mAudioPlayer.seekTo(0);
    } else if (mAudioPlayer != null && mAudioPlayer.isPause()) {
      mAudioPlayer.seekTo(0);
    }
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    
    setBottomTheme();
    
    // initView runs before initData, but its listeners only touch the player and recorder on
    // click, after initData has set them.
    initView(view);
    
    initData();
    
  }
  
  private void cancelRecord() {
    LogUtil.i("cancelRecord");
    mAudioRecorder.stopRecorder();
    // The true argument to reset is passed as given; the stored path and length are left untouched
    // here.
    mAudioRecorder.reset(true);
  }
  
  private void playRecord(String path) {
    mBottomTipTv.setText(R.string.voice_record_state_playing);
    // The preview animation starts once the player reports onPrepare, and onComplete pauses it and
    // restores the idle tip.
    mAudioPlayer.setDataSource(path);
    mAudioPlayer.setAudioPlayerListener(new IAudioPlayer.SimpleListener(){
      @Override
      public void onPrepare(IAudioPlayer player, long duration) {
        mRecordBtn.setAnimation("topic_voice_preview/data.json");
        mRecordBtn.playAnimation();
      }
      
      @Override
      public void onComplete(IAudioPlayer player) {
        mRecordBtn.pauseAnimation();
        mBottomTipTv.setText(R.string.voice_record_state_idle);
      }
    });
  }
  
  
  private void startRecord() {
    // Tapping outside is disabled while recording so a stray touch cannot dismiss mid-clip;
    // stopRecord re-enables it.
    setCanceledOnTouchOutside(false);
    try {
      mAudioRecorder.startRecorder();
      mStartTimeStamp = System.currentTimeMillis();
      mRecordBtn.setAnimation("topic_voice_record/data.json");
      mRecordBtn.playAnimation();
      mBottomTipTv.setText(R.string.voice_record_state_ing);
    }
    catch (Exception e) {
      mStartTimeStamp = 0;
      LogUtil.printStackTrace(e);
      stopRecord();
    }
  }
  
  private void stopRecord() {
    setCanceledOnTouchOutside(true);
    try {
      mAudioRecorder.stopRecorder();
      // Length is measured by wall clock from mStartTimeStamp; a zero timestamp from a failed
      // start yields 0.
      mVoiceLength = mStartTimeStamp > 0 ? System.currentTimeMillis() - mStartTimeStamp : 0;
    }
    catch (Exception e) {
      mVoiceLength = 0;
      LogUtil.printStackTrace(e);
    }
    // Confirm and cancel appear only for a clip with positive length and while the view is still
    // attached.
    if (mVoiceLength > 0 && getView() != null) {
      findViewById(R.id.topic_voice_cancel).setVisibility(View.VISIBLE);
      findViewById(R.id.topic_voice_ok).setVisibility(View.VISIBLE);
      if (!mAudioPlayer.isPlaying()) {
        playRecord(mVoicePath);
      }
    }
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.discovery_topic_voice_dialog;
  }
  
  private void initView(View contentView) {
    mTopTipTv = contentView.findViewById(R.id.topic_voice_top_tip);
    mBottomTipTv = contentView.findViewById(R.id.topic_voice_bottom_tip);
    mRecordBtn = contentView.findViewById(R.id.topic_voice_record);
    
    // Reset first, because the static field may still hold another instance's custom limit.
    MAX_LENGTH = MAX_LENGTH_NORMAL;

    if (getArguments() != null) {
      int maxLength = getArguments().getInt(EXTRA_MAX_LENGTH, 0);
      if (maxLength > 0) {
        MAX_LENGTH = maxLength;
      }
    }
    // Example: showWithMax with 30000 shows a 30-second limit, and onRecord stops recording once
    // it reports 30500 or more.
    mBottomTipTv.setText(ResourceUtil.getString(R.string.voice_length_max, MAX_LENGTH / 1000));
    mRecordBtn.setImageResource(R.drawable.discovery_topic_voice_record);
    mRecordBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A stored path means a clip exists, so a tap replays it; if its file is gone, the path
        // and length are cleared so the next tap records again.
        if (!TextUtils.isEmpty(mVoicePath)) {
          if (!mAudioPlayer.isPlaying()) {
            if (FileUtil.isFileExist(mVoicePath)) {
              invokePlayRecord(TopicVoiceRecordDialog.this, mVoicePath);
            }
            else {
              mVoicePath = null;
              mVoiceLength = 0;
              ToastUtil.show(R.string.voice_file_not_exist);
            }
          }
        } else {
          if (!mAudioRecorder.isRecording()) {
            // Pauses TapePlayer so its playback does not continue while the microphone records.
            TapePlayer.getInstance().pause();
            invokeStartRecord(TopicVoiceRecordDialog.this);
          } else {
            // Stops within 1000 ms of the start are refused with a toast, and recording continues;
            // e.g. a tap at 800 ms is ignored.
            if (System.currentTimeMillis() - mStartTimeStamp <= 1000) {
              ToastUtil.show(R.string.voice_length_too_short);
            } else {
              invokeStopRecord(TopicVoiceRecordDialog.this);
            }
          }
        }
      }
    });
    findViewById(R.id.topic_voice_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mRecordResultListener != null) {
          // Duration goes out as float seconds, e.g. 12345 ms becomes 12.345f.
          mRecordResultListener.onResult(mVoicePath, mVoiceLength / 1000f);
        }
        dismiss();
      }
    });
    findViewById(R.id.topic_voice_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Cancel is shown only after a stop, and it discards the recorder's output before closing.
        invokeCancelRecord(TopicVoiceRecordDialog.this);
        dismiss();
      }
    });

  }
  
  private void initData() {
    // Player and recorder are created here, after initView, and used by the click and lifecycle
    // handlers.
    mAudioPlayer = AudioPlayer.getPlayer();
    mAudioRecorder = new AudioRecorder(new AudioRecorder.AudioRecorderListener() {
      @Override
      public void onError() {
      
      }
      
      @Override
      public void onRecord(long seconds) {
        // The reported value is compared with millisecond limits and divided by 1000 for the tip,
        // so it is in milliseconds. Stopping starts at the limit plus 500 ms, and the isRecording
        // check keeps repeated callbacks from stopping twice.
        if (seconds >= MAX_LENGTH + 500) {
          if (mAudioRecorder.isRecording()) {
            mAutoPlay = true;
            invokeStopRecord(TopicVoiceRecordDialog.this);
            mBottomTipTv.setText(ResourceUtil.getString(R.string.voice_length_max, MAX_LENGTH / 1000));
          }
        }
        else {
          mTopTipTv.setText(String.format("%ds", seconds / 1000));
        }
      }
      
      @Override
      public void onStopped(String path) {
        LogUtil.w("path=" + path);
        // From here on, taps on the record button replay this path instead of recording.
        mVoicePath = path;
        if (mAutoPlay) {
          // Playback runs on the main thread after a 300 ms delay, and only for stops triggered by
          // the length limit.
          Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
              invokePlayRecord(TopicVoiceRecordDialog.this, path);
            }
          }, 300);
        }
      }
    });
  }
  
  public void setRecordResultListener(OnRecordResultListener recordResultListener) {
    mRecordResultListener = recordResultListener;
  }

/**
 * Static pass-throughs that call the private methods, and read or write the private fields, of the
 * given instance.
 */
public static void invokeCancelRecord(TopicVoiceRecordDialog owner){
    owner.cancelRecord();
}


public static void invokePlayRecord(TopicVoiceRecordDialog owner, String path){
    owner.playRecord(path);
}


public static void invokeStartRecord(TopicVoiceRecordDialog owner){
    owner.startRecord();
}


public static void invokeStopRecord(TopicVoiceRecordDialog owner){
    owner.stopRecord();
}


public static boolean isAutoPlay(TopicVoiceRecordDialog owner){
    return owner.mAutoPlay;
  }

public static void setAutoPlay(TopicVoiceRecordDialog owner, boolean autoPlay){
    owner.mAutoPlay = autoPlay;
  }

public static LottieAnimationView getRecordBtn(TopicVoiceRecordDialog owner){
    return owner.mRecordBtn;
  }

public static TextView getTopTipTv(TopicVoiceRecordDialog owner){
    return owner.mTopTipTv;
  }

public static TextView getBottomTipTv(TopicVoiceRecordDialog owner){
    return owner.mBottomTipTv;
  }

public static long getStartTimeStamp(TopicVoiceRecordDialog owner){
    return owner.mStartTimeStamp;
  }

public static long getVoiceLength(TopicVoiceRecordDialog owner){
    return owner.mVoiceLength;
  }

public static void setVoiceLength(TopicVoiceRecordDialog owner, long voiceLength){
    owner.mVoiceLength = voiceLength;
  }

public static String getVoicePath(TopicVoiceRecordDialog owner){
    return owner.mVoicePath;
  }

public static void setVoicePath(TopicVoiceRecordDialog owner, String voicePath){
    owner.mVoicePath = voicePath;
  }

public static OnRecordResultListener getRecordResultListener(TopicVoiceRecordDialog owner){
    return owner.mRecordResultListener;
  }

public static AudioPlayer getAudioPlayer(TopicVoiceRecordDialog owner){
    return owner.mAudioPlayer;
  }

public static AudioRecorder getAudioRecorder(TopicVoiceRecordDialog owner){
    return owner.mAudioRecorder;
  }

/**
 * Returns the shared static limit last set by any instance's initView.
 */
public static int getMaxLength(){
    return MAX_LENGTH;
  }
}
