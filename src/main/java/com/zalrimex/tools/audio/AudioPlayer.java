/*
 * Wraps one MediaPlayer per instance in a small state machine of idle, preparing, playing and
 * paused, kept in mState and checked by the public actions, so a call in the wrong state does
 * nothing. setDataSource starts an asynchronous prepare; the prepared callback then takes audio
 * focus, starts playback, marks this player current and schedules a repeating progress tick.
 * Pause, stop, completion, error and release each cancel that tick, and stop, completion and
 * release also give the focus back. Every event goes through listeners(), which puts the player's
 * own listener ahead of the global list that all instances share.
 */
package com.zalrimex.tools.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays audio with a MediaPlayer, holding the audio focus while it plays; losing the focus pauses
 * it. Use it on the main thread. Events go to the player's own listener and to every global
 * listener ({@link #addAudioPlayerListener}), which hears all players.
 */
public class AudioPlayer implements IAudioPlayer {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;

    /**
     * Delay in milliseconds between progress ticks, so onProgress fires about twice a second while
     * playing.
     */
    private static final long PROGRESS_INTERVAL = 500;

    /**
     * Created lazily by getPlayer; players from newExtraPlayer are never stored here, so stopPlay
     * leaves them alone.
     */
    private static AudioPlayer sPlayer;
    /**
     * Set when a player starts or resumes and not cleared by stop, release or completion, so it
     * can name a player that is now idle.
     */
    private static AudioPlayer sCurrPlayer;
    private static final List<AudioPlayerListener> sListeners = new CopyOnWriteArrayList<>();

    private MediaPlayer mMediaPlayer;
    private int mState = STATE_IDLE;
    private String mPlayUrl;
    private long mPrepareStart;
    private AudioPlayerListener mListener;

    private final AudioManager.OnAudioFocusChangeListener mFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only full and transient losses pause; a loss that only asks for ducking leaves
            // playback running, and regaining focus does not resume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                pause();
            }
        }
    };

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            // Ends the self-rescheduling loop once the player leaves the playing state, even if a
            // post was already queued.
            if (mState != STATE_PLAYING) {
                return;
            }
            long position = mMediaPlayer.getCurrentPosition();
            long duration = mMediaPlayer.getDuration();
            for (AudioPlayerListener listener : listeners()) {
                listener.onProgress(AudioPlayer.this, position, duration);
            }
            // Re-posts itself every PROGRESS_INTERVAL; the loop ends only through removeCallbacks
            // or the state check above.
            Scheduler.post(this, PROGRESS_INTERVAL);
        }
    };

    private AudioPlayer() {
    }

    /**
     * The shared player.
     */
    public static AudioPlayer getPlayer() {
        if (sPlayer == null) {
            sPlayer = new AudioPlayer();
        }
        return sPlayer;
    }

    /**
     * The player that started or resumed playback last, or null.
     */
    public static AudioPlayer getCurrPlayer() {
        return sCurrPlayer;
    }

    /**
     * A player of its own, apart from the shared one.
     */
    public static AudioPlayer newExtraPlayer() {
        return new AudioPlayer();
    }

    public static void addAudioPlayerListener(AudioPlayerListener listener) {
        sListeners.add(listener);
    }

    /**
     * Stops the shared player.
     */
    public static void stopPlay() {
        if (sPlayer != null) {
            sPlayer.stop();
        }
    }

    /**
     * Replaces the player's own listener.
     */
    public void setAudioPlayerListener(AudioPlayerListener listener) {
        mListener = listener;
    }

    /**
     * Stops what plays now (onStop), then plays url.
     */
    public void startPlay(String url) {
        stop();
        setDataSource(url);
    }

    /**
     * Loads url (or a file path) in place of anything loaded and plays it once prepared.
     */
    public void setDataSource(String url) {
        // The MediaPlayer is made on first use and again after release() nulls it; stop() keeps it
        // for reuse.
        if (mMediaPlayer == null) {
            mMediaPlayer = createMediaPlayer();
        }
        // Ends any progress loop from earlier playback; calling setDataSource directly, unlike
        // startPlay, sends no onStop for what was playing.
        Scheduler.removeCallbacks(mProgressTask);
        mMediaPlayer.reset();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mPlayUrl = url;
        try {
            mMediaPlayer.setDataSource(url);
            // The state moves to preparing only after setDataSource succeeds; the start time is
            // kept so onPrepared can report how long preparing took.
            mState = STATE_PREPARING;
            mPrepareStart = System.currentTimeMillis();
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            LogUtil.printStackTrace(e);
            mMediaPlayer.reset();
            mState = STATE_IDLE;
            mPlayUrl = null;
            for (AudioPlayerListener listener : listeners()) {
                listener.onError(this);
            }
        }
    }

    public void pause() {
        if (mState != STATE_PLAYING) {
            return;
        }
        mMediaPlayer.pause();
        mState = STATE_PAUSED;
        Scheduler.removeCallbacks(mProgressTask);
        for (AudioPlayerListener listener : listeners()) {
            listener.onPause(this);
        }
    }

    public void resume() {
        if (mState != STATE_PAUSED) {
            return;
        }
        // Focus is asked for again because the pause may have come from losing it.
        requestFocus();
        mMediaPlayer.start();
        // The state must be playing before the tick is posted, because the tick stops itself in
        // any other state.
        mState = STATE_PLAYING;
        sCurrPlayer = this;
        Scheduler.post(mProgressTask, PROGRESS_INTERVAL);
        for (AudioPlayerListener listener : listeners()) {
            listener.onResume(this);
        }
    }

    /**
     * Unloads the audio; onStop only if something was preparing, playing or paused.
     */
    public void stop() {
        // Read before the state is reset, so stopping an idle player still resets it and drops
        // focus but sends no onStop.
        boolean active = mState != STATE_IDLE;
        if (mMediaPlayer != null) {
            // reset rather than release keeps the MediaPlayer and its callbacks for the next
            // setDataSource.
            mMediaPlayer.reset();
        }
        mState = STATE_IDLE;
        mPlayUrl = null;
        Scheduler.removeCallbacks(mProgressTask);
        releaseFocus();
        if (active) {
            for (AudioPlayerListener listener : listeners()) {
                listener.onStop(this);
            }
        }
    }

    /**
     * Frees the MediaPlayer without an event; the next play makes a new one.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mState = STATE_IDLE;
        mPlayUrl = null;
        Scheduler.removeCallbacks(mProgressTask);
        releaseFocus();
    }

    public void seekTo(int msec) {
        // MediaPlayer accepts seeks only once prepared, so seeks made while idle or preparing are
        // dropped, not queued.
        if (mState == STATE_PLAYING || mState == STATE_PAUSED) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isPause() {
        return mState == STATE_PAUSED;
    }

    /**
     * The url loaded last; null after stop, release or an error. A finished url stays.
     */
    public String getPlayUrl() {
        return mPlayUrl;
    }

    @SuppressWarnings("deprecation")
    public void releaseFocus() {
        audioManager().abandonAudioFocus(mFocusListener);
    }

    @SuppressWarnings("deprecation")
    private void requestFocus() {
        // Asks for permanent gain on the music stream; mFocusListener is the same object passed to
        // abandonAudioFocus, which is how the system pairs the two calls.
        audioManager().requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private static AudioManager audioManager() {
        // Needs AppContext to be initialised; the manager is looked up again on every call.
        return (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
    }

    private MediaPlayer createMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Example: prepareAsync at 1000 ms and prepared at 1350 ms gives a cost of 350.
                long cost = System.currentTimeMillis() - mPrepareStart;
                requestFocus();
                mp.start();
                mState = STATE_PLAYING;
                sCurrPlayer = AudioPlayer.this;
                Scheduler.post(mProgressTask, PROGRESS_INTERVAL);
                // All listeners get onPrepare before any of them gets onStart.
                for (AudioPlayerListener listener : listeners()) {
                    listener.onPrepare(AudioPlayer.this, cost);
                }
                for (AudioPlayerListener listener : listeners()) {
                    listener.onStart(AudioPlayer.this);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion returns to idle, so pause, resume and seekTo do nothing until a new
                // setDataSource.
                mState = STATE_IDLE;
                Scheduler.removeCallbacks(mProgressTask);
                releaseFocus();
                for (AudioPlayerListener listener : listeners()) {
                    listener.onComplete(AudioPlayer.this);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.e("what=" + what + "; extra=" + extra + "; url=" + mPlayUrl);
                mp.reset();
                mState = STATE_IDLE;
                mPlayUrl = null;
                Scheduler.removeCallbacks(mProgressTask);
                for (AudioPlayerListener listener : listeners()) {
                    listener.onError(AudioPlayer.this);
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        return player;
    }

    /**
     * The own listener first, then the global ones.
     */
    private List<AudioPlayerListener> listeners() {
        // A fresh list is built on every dispatch, so listeners added or replaced during the loop
        // do not change who hears the current event; the extra slot is for the own listener.
        List<AudioPlayerListener> all = new ArrayList<>(sListeners.size() + 1);
        if (mListener != null) {
            all.add(mListener);
        }
        all.addAll(sListeners);
        return all;
    }
}
