/*
 * A rounded card that plays one voice clip through a shared audio player, with a play/pause icon,
 * a Lottie animation and a seconds countdown. setDataSource must run first: it fetches the player
 * and stores the clip URL, length and cover, and until then clicks are ignored. A click pauses or
 * resumes when the player already holds this URL, and otherwise starts the clip with a listener
 * whose callbacks start the countdown or call stopVoice. The countdown runnable reposts itself
 * every second on Scheduler while playing. Detaching or losing window focus stops the clip.
 */
package cn.mivonia.tapeapp.voice;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.router.FunctionInvokeTable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.tools.audio.AudioPlayer;
import com.zalrimex.tools.audio.IAudioPlayer;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.views.roundcorner.RCConstraintLayout;
import com.mivonia.common.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VoiceView extends RCConstraintLayout {

    private ImageView mPlayBtn;
    private LottieAnimationView mAnimView;
    private TextView mLengthTv;

    private String mVoiceUrl;
    private int mVoiceLength;
    private String mCoverUrl;

    private AudioPlayer mAudioPlayer;

    public static final int STATE_PLAYING = 1;
    /**
     * Evaluates to 2.
     */
    public static final int STATE_PAUSING = STATE_PLAYING << 1;

    /**
     * Starting paused makes the countdown task show only the stored length until playback begins.
     */
    private int mState = STATE_PAUSING;
    /**
     * Wall-clock time when the countdown last started or resumed.
     */
    private long mStartTimestamp;
    /**
     * Seconds left when the countdown last started; it is reset to the full length on prepare and
     * set from mGoingTime on stop or pause.
     */
    private long mCurrentVoiceLength;
    /**
     * Last computed remaining seconds; stopVoice copies it into mCurrentVoiceLength so a resume
     * counts down from where the pause left off.
     */
    private long mGoingTime;

    private OnActionListener mActionListener;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.discovery_topic_voice_view, this, true);
        setRadius(DeviceUtil.dip2px(8));

        mPlayBtn = (ImageView) findViewById(R.id.topic_voice_play);
        mAnimView = (LottieAnimationView) findViewById(R.id.voice_anim);
        mLengthTv = (TextView) findViewById(R.id.topic_voice_length);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice();
            }
        });
    }

    private void playVoice() {
        // mAudioPlayer stays null until setDataSource has been called.
        if (mAudioPlayer == null || TextUtils.isEmpty(mVoiceUrl)) {
            LogUtil.w("mAudioPlayer = null");
            return;
        }
        // Playback is refused during a call and a busy toast is shown.
        if (FunctionInvokeTable.isCalling()) {
            ToastUtil.show(R.string.music_audio_busy);
            return;
        }
        // If the player holds this clip but is neither playing nor paused, control falls through
        // and the clip restarts from the beginning.
        if (TextUtils.equals(mVoiceUrl, mAudioPlayer.getPlayUrl())) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
                return;
            } else if (mAudioPlayer.isPause()) {
                mAudioPlayer.resume();
                return;
            }
        } else {
            // A different clip that is playing is stopped before this one starts.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
        }
        if (mActionListener != null) {
            mActionListener.onPlayClick();
        }
        mPlayBtn.setImageResource(R.drawable.linkcard_music_pause_ic);
        mAudioPlayer.startPlay(mVoiceUrl);
        // The listener is attached after startPlay on every fresh start.
        mAudioPlayer.setAudioPlayerListener(new IAudioPlayer.SimpleListener() {
            @Override
            public void onPrepare(IAudioPlayer mediaPlayer, long pos) {
                // A fresh start always counts down from the full clip length.
                mCurrentVoiceLength = mVoiceLength;
                if (!mAnimView.isAnimating()) {
                    mAnimView.playAnimation();
                }
                startCountTimer();
            }

            @Override
            public void onResume(IAudioPlayer mediaPlayer) {
                if (!mAnimView.isAnimating()) {
                    mAnimView.playAnimation();
                }
                // The countdown resumes from mCurrentVoiceLength, the seconds saved when the clip
                // was paused.
                startCountTimer();
                mPlayBtn.setImageResource(R.drawable.linkcard_music_pause_ic);
            }

            @Override
            public void onComplete(IAudioPlayer mediaPlayer) {
                stopVoice(true);
            }

            @Override
            public void onPause(IAudioPlayer mediaPlayer) {
                // Passing false keeps the remaining seconds on screen rather than the full length.
                stopVoice(false);
            }

            @Override
            public void onStop(IAudioPlayer mediaPlayer) {
                stopVoice(true);
            }
        });
    }

    private void startCountTimer() {
        // The state is set before posting so the task's first run sees STATE_PLAYING and computes
        // from the new timestamp.
        mState = STATE_PLAYING;
        mStartTimestamp = System.currentTimeMillis();
        Scheduler.post(mUpdateTimeTask);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Also removes any pending countdown tick, because stopVoice(true) calls removeCallbacks.
        stopVoice(true);
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only a visible view stops its clip when the window loses focus.
        if (!hasWindowFocus && isShown()) {
            stopVoice(true);
        }
    }

    private final Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_PLAYING && mAudioPlayer.isPlaying()) {
                // remaining seconds, rounded to the nearest second
                mGoingTime = (mStartTimestamp + mCurrentVoiceLength * 1000 - System.currentTimeMillis() + 500) / 1000;
                // Once the value goes negative the task stops reposting itself.
                if (mGoingTime >= 0) {
                    mLengthTv.setText(String.format("%ds", mGoingTime));
                    Scheduler.post(mUpdateTimeTask, 1 * 1000);
                }
            } else {
                // When the clip is not playing, no further tick is posted.
                mLengthTv.setText(String.format("%ds", mCurrentVoiceLength));
            }
        }
    };

    public void setActionListener(OnActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    public void setDataSource(@NonNull String url, String coverUrl, int length) {
        mAudioPlayer = AudioPlayer.getPlayer();
        this.mVoiceUrl = url;
        this.mVoiceLength = length;
        this.mCoverUrl = coverUrl;

        // Shows the full length until playback starts.
        mLengthTv.setText(String.format("%ds", length));
        if (!TextUtils.isEmpty(mCoverUrl)) {
            ImageView voiceCover = findViewById(R.id.voice_cover);
            ImageLoader.showImage(voiceCover, mCoverUrl);
            ImageView backgroundImage = findViewById(R.id.topic_voice_bg);
            // Loads the cover again into the background view, blurred and center-cropped.
            ImageLoader.with(backgroundImage)
                    .load(mCoverUrl)
                    .asBitmap()
                    .transform(new BlurTransformation(8, 100), new CenterCrop())
                    .into(backgroundImage);
        }
    }

    public void stopVoice(boolean isComplete) {
        // The player is touched only if it holds this view's URL, so stopping one card does not
        // interrupt another card's clip; the UI reset below runs in every case.
        if (mAudioPlayer != null && TextUtils.equals(mVoiceUrl, mAudioPlayer.getPlayUrl())) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.stop();
            }
            mAudioPlayer.releaseFocus();
        }
        mPlayBtn.setImageResource(R.drawable.linkcard_music_play_ic);
        mAnimView.pauseAnimation();
        mAnimView.cancelAnimation();
        mState = STATE_PAUSING;
        mCurrentVoiceLength = mGoingTime;
        // On completion the full length is shown and the pending tick is removed. On a pause the
        // remaining seconds are shown and any pending tick can still run, but its else branch
        // writes that same value.
        if (isComplete) {
            mLengthTv.setText(String.format("%ds", mVoiceLength));
            Scheduler.removeCallbacks(mUpdateTimeTask);
        } else {
            mLengthTv.setText(String.format("%ds", mCurrentVoiceLength));
        }
    }

    public void updatePlayBtn(boolean visibility) {
        if (visibility) {
            mPlayBtn.setVisibility(View.VISIBLE);
        } else {
            mPlayBtn.setVisibility(View.GONE);
        }
    }

    /**
     * onPlayClick fires only before a fresh start, never on a pause or resume.
     */
    public interface OnActionListener {
        void onPlayClick();
    }

}
