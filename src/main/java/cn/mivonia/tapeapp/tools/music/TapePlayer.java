/*
 * Runs one shared music player that plays songs on its own extra AudioPlayer, remembers played
 * songs for stepping back and forward, and draws further songs from an online queue that is
 * fetched from the server and saved in preferences. A listener registered with AudioPlayer sees
 * every player's events. Events from Tape's own player become state callbacks and notification
 * updates. When another player starts or resumes, Tape pauses and may ask to be resumed. When that
 * other player pauses, stops, completes or fails, Tape resumes if it was paused that way. Play and
 * resume are refused during a call or room, and the notification is driven through FunctionBridge
 * handlers registered in the constructor.
 */
package cn.mivonia.tapeapp.tools.music;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.garbevan.push.PushManager;
import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.router.FunctionInvokeTable;
import cn.mivonia.tapeapp.tools.EventHelper;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.repository.network.HttpMethod;
import com.zalrimex.tools.audio.AudioPlayer;
import com.zalrimex.tools.audio.IAudioPlayer;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.mivonia.tapeapp.router.FunctionBridge;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TapePlayer {
    /**
     * Created lazily by getInstance; the first call runs the constructor, which attaches the
     * listener, loads the saved queue and registers the bridge handlers.
     */
    public static TapePlayer sInstance;
    private MusicItem mCurrMusic;
    private AudioPlayer mAudioPlayer;
    /**
     * Set by every successful play call; when true, completion or error on Tape's own player moves
     * on through playNext.
     */
    private boolean mAutoNextOnFinish = false;
    /**
     * addHistory sets this to the list size, one past the end, so playNext's history branch runs
     * only after playLast has stepped back. Example: with history [A,B,C] the index is 3, playLast
     * moves it to 1 and plays B, and playNext then moves it to 2 and plays C.
     */
    private int  mCurrHistoryIndex    = 0;
    /**
     * Songs in first-played order with no repeats. MusicItem does not override equals, so two
     * separate objects with the same URL both get stored.
     */
    private List<MusicItem> mHistoryList = new ArrayList<>();
    /**
     * Online queue consumed from the front; requestPlayList refills it, and updateListCache saves
     * it under "play_list".
     */
    private List<MusicItem> mMusicList   = new ArrayList<>();

    private List<OnPlayerStateCallback> mCallbackList = new ArrayList<>();
    /**
     * Set when another player starts or resumes while Tape is active. It is cleared by resume and
     * stop.
     */
    private boolean           mPauseByOther  = false;
    private boolean           mIsActive      = false;
    /**
     * Set only by a pause call that actually paused a playing song. Both this and mPauseByOther
     * must be true before another player's pause, stop, completion or error resumes Tape.
     */
    private boolean           mNeedAutoResume= false;

    private boolean isBusy;
    /**
     * Fixed per instance so repeated notify calls replace the same notification and cancel removes
     * it.
     */
    private final int mNotificationId = PushManager.getNotificationId();

    public static TapePlayer getInstance() {
        if (sInstance == null) {
            sInstance = new TapePlayer();
        }
        return sInstance;
    }

    private TapePlayer() {
        // This is a separate player from the others, so the listener below tells Tape's own events
        // apart by comparing against this reference.
        mAudioPlayer = AudioPlayer.newExtraPlayer();
        AudioPlayer.addAudioPlayerListener(new IAudioPlayer.AudioPlayerListener() {
            @Override
            public void onStart(IAudioPlayer player) {
                if (player == mAudioPlayer) {
                    notifyStart(mCurrMusic);
                } else {
                    // 是Tape自身发出的播放动作，停止Tape当前的播放
                    if (mIsActive) {
                        mPauseByOther = true;
                    }
                    // pause(true) records the auto-resume request only if Tape was actually
                    // playing, so a player that was already paused is not restarted later.
                    pause(true);
                }
            }

            @Override
            public void onPrepare(IAudioPlayer player, long cost) {
            }

            @Override
            public void onPause(IAudioPlayer player) {
                if (player == mAudioPlayer) {
                    notifyPause();
                } else {
                    // The other player paused, so Tape resumes only if that player's start is what
                    // paused it.
                    if (mPauseByOther && mNeedAutoResume) {
                        resume();
                    }
                }
            }

            @Override
            public void onStop(IAudioPlayer player) {
                if (player == mAudioPlayer) {
                    notifyStop();
                } else {
                    if (mPauseByOther && mNeedAutoResume) {
                        resume();
                    }
                }
            }

            @Override
            public void onProgress(IAudioPlayer player, long progress, long duration) {
                if (player == mAudioPlayer) {
                    // Converts progress to a fraction of the duration: 30000 of 120000 gives 0.25,
                    // and notifyProgress clamps the result to the range 0 to 1.
                    notifyProgress(progress * 1.0f / duration);
                }
            }

            @Override
            public void onResume(IAudioPlayer player) {
                if (player == mAudioPlayer) {
                    notifyResume();
                } else {
                    // 是Tape自身发出的播放动作，停止Tape当前的播放
                    if (mIsActive) {
                        mPauseByOther = true;
                    }
                    pause(true);
                }
            }

            @Override
            public void onComplete(IAudioPlayer player) {
                if (player == mAudioPlayer) {
                    // Without auto-next, the finished song stays as mCurrMusic and nothing else
                    // plays.
                    if (mAutoNextOnFinish) {
                        playNext();
                        StatHelper.onClickEvent("MUSIC_NEXT", "from", "auto");
                    }
                } else {
                    if (mPauseByOther && mNeedAutoResume) {
                        resume();
                    }
                }
            }

            @Override
            public void onError(IAudioPlayer player) {
                if (player == mAudioPlayer) {
                    ToastUtil.show(R.string.music_player_error);
                    // 异常也完成，播放下一首
                    if (mAutoNextOnFinish) {
                        // After the error toast, moves on only in auto-next mode, as completion
                        // does.
                        playNext();
                    }
                } else {
                    if (mPauseByOther && mNeedAutoResume) {
                        resume();
                    }
                }
            }
        });

        // Restores the queue saved by updateListCache, so songs fetched in an earlier run play
        // before a new request is made. An empty, null or empty-list result leaves the queue
        // empty.
        String listCache = TapePreferences.get("music").get("play_list", "");
        if (!TextUtils.isEmpty(listCache)) {
            List<MusicItem> musicItems = JsonUtil.fromJson(listCache, new TypeToken<List<MusicItem>>(){}.getType());
            if (musicItems != null && !musicItems.isEmpty()) {
                mMusicList.addAll(musicItems);
            }
        }

        // Needed for onMessageEvent to receive MusicEvent posts on the main thread.
        EventHelper.register(this);
        // FunctionInvokeTable.pausePlayer() from other parts reaches the player through the bridge.
        FunctionBridge.register(FunctionInvokeTable.TAPE_MUSIC_PLAY_PAUSE, function -> {
            pause();
            return null;
        });
        // One notification on the music channel: posted when a song starts, updated on play and
        // pause, removed on stop.
        FunctionBridge.register(FunctionInvokeTable.TAPE_MUSIC_PLAY_START, this::showNotification);
        FunctionBridge.register(FunctionInvokeTable.TAPE_MUSIC_PLAY_UPDATE_NOTIFICATION, this::showNotification);
        FunctionBridge.register(FunctionInvokeTable.TAPE_MUSIC_PLAY_STOP, function -> {
            NotificationManagerCompat.from(AppContext.get()).cancel(mNotificationId);
            return null;
        });
    }

    /**
     * The current song's name, with the pause icon while it plays and the play icon while it is
     * paused, as on the link card.
     */
    private Object showNotification(String function) {
        // The icon reflects isPlaying at the moment of the call. mCurrMusic must be set, because
        // its name is read.
        NotificationManagerCompat.from(AppContext.get()).notify(mNotificationId,
                new NotificationCompat.Builder(AppContext.get(), PushManager.CHANNEL_MUSIC_PLAYER)
                        .setSmallIcon(isPlaying() ? R.drawable.linkcard_music_pause_ic : R.drawable.linkcard_music_play_ic)
                        .setContentTitle(mCurrMusic.name)
                        .build());
        return null;
    }

    public void registerCallback(OnPlayerStateCallback callback) {
        // Duplicates are ignored, so each registered callback hears each event once.
        if (!mCallbackList.contains(callback)) {
            mCallbackList.add(callback);
        }
    }

    public void unregisterCallback(OnPlayerStateCallback callback) {
        mCallbackList.remove(callback);
    }

    private void notifyStart(MusicItem item) {
        // Asks the bridge to refresh the notification before the callbacks run.
        FunctionBridge.call("function://musicPlay/updateNotification");
        for (OnPlayerStateCallback callback : mCallbackList) {
            callback.onPlay(item);
        }
    }

    private void notifyResume() {
        FunctionBridge.call("function://musicPlay/updateNotification");
        for (OnPlayerStateCallback callback : mCallbackList) {
            callback.onResume(mCurrMusic);
        }
    }

    private void notifyPause() {
        FunctionBridge.call("function://musicPlay/updateNotification");

        for (OnPlayerStateCallback callback : mCallbackList) {
            callback.onPause(mCurrMusic);
        }
    }

    private void notifyStop() {
        // Does not refresh the notification; stop() makes its own bridge call.
        for (OnPlayerStateCallback callback : mCallbackList) {
            callback.onStop(mCurrMusic);
        }
    }

    private void addHistory(MusicItem item) {
        if (!mHistoryList.contains(item)) {
            mHistoryList.add(item);
            // index指到最后
            mCurrHistoryIndex = mHistoryList.size();
        }
    }

    private void notifyProgress(float progress) {
        // Example: if the reported progress passes the reported duration, the fraction exceeds 1
        // and is held at 1.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 1) {
            progress = 1;
        }
        for (OnPlayerStateCallback callback : mCallbackList) {
            callback.onProgress(mCurrMusic, progress);
        }
    }

    public boolean isCurrMusic(String audioUrl) {
        // Returns false for an empty URL or when no song is current, even if both are empty.
        if (!TextUtils.isEmpty(audioUrl) && mCurrMusic != null) {
            return TextUtils.equals(audioUrl, mCurrMusic.audioUrl);
        }
        return false;
    }

    public boolean isPlaying() {
        return mAudioPlayer.isPlaying();
    }

    public MusicItem getCurrMusic() {
        return mCurrMusic;
    }

    public void autoResume() {
        // Resumes at most once per recorded request, because the flag is cleared afterwards.
        if (mNeedAutoResume) {
            resume();
            mNeedAutoResume = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MusicEvent event) {
        if (event.action == 5) {
            // Action 5 pauses without asking to be resumed later.
            pause(false);
        }
    }

    public void play(MusicItem music) {
        play(music, false);
    }

    public void play(@NonNull MusicItem music, boolean autoNext) {
        // While busy nothing changes: history, current song and flags all stay as they were.
        if (FunctionInvokeTable.isCalling() || FunctionInvokeTable.isInRoom()) {
            ToastUtil.show(R.string.music_audio_busy);
            return;
        }
        // History is recorded before playback starts, and mCurrMusic is set here, so callers do
        // not need to set it themselves.
        addHistory(music);
        mAutoNextOnFinish = autoNext;
        mCurrMusic = music;
        mAudioPlayer.startPlay(music.audioUrl);

        // Sent after startPlay so the bridge handler sees the new mCurrMusic.
        FunctionBridge.call("function://musicPlay/start");

        mIsActive = true;
    }

    public void resume() {
        if (FunctionInvokeTable.isCalling() || FunctionInvokeTable.isInRoom()) {
            ToastUtil.show(R.string.music_audio_busy);
            return;
        }

        // Continues the loaded song only while a current song exists and the player still holds a
        // URL. After stop() cleared mCurrMusic, this goes to playNext instead.
        if (mCurrMusic != null && !TextUtils.isEmpty(mAudioPlayer.getPlayUrl())) {
            mAudioPlayer.resume();
        } else {
            playNext();
        }
        mIsActive = true;
        // Clears the flag so later pauses of other players do not trigger a second resume.
        mPauseByOther = false;
    }

    public void pause() {
        pause(false);
    }

    public void pause(boolean needAutoResume) {
        // On a player that is not playing, the previous auto-resume request is kept, but Tape is
        // still marked inactive.
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
            mNeedAutoResume = needAutoResume;
        }
        mIsActive = false;
    }

    public void stop() {
        // Resets every piece of playback state except the history and the queue, so resume
        // afterwards picks a fresh song through playNext.
        mAudioPlayer.stop();
        mCurrMusic = null;
        mIsActive = false;
        mNeedAutoResume = false;
        mPauseByOther = false;

        FunctionBridge.call("function://musicPlay/stop");
    }

    public void playLast() {
        if (mHistoryList.size() >= 2 && mCurrHistoryIndex > 0) {
            // Steps back one place, but never past the second-to-last entry. From the end index of
            // 3 in a list of three, this lands on index 1, skipping the song just played.
            mCurrHistoryIndex = Math.min(mCurrHistoryIndex - 1, mHistoryList.size() - 2);
            MusicItem toPlay = mHistoryList.get(mCurrHistoryIndex);
            play(toPlay, true);
        } else {
            ToastUtil.show(R.string.music_play_nolast);
        }
    }

    public void playNext() {
        // 播放得到随机的历史歌曲
        if (mCurrHistoryIndex + 1 < mHistoryList.size()) {
            mCurrHistoryIndex ++;
            MusicItem toPlay = mHistoryList.get(mCurrHistoryIndex);
            mCurrMusic = toPlay;
            play(toPlay, true);
            return;
        }

        // 播放在线歌曲
        // 不超过5首歌时，请求歌曲列表
        // 队列为空时阻塞，请求后播放
        if (mMusicList.size() <= 5) {
            if (mMusicList.isEmpty()) {
                // block and to play
                requestPlayList(true);
                return;
            } else {
                requestPlayList(false);
            }
        }

        // The front song is taken, and the queue is saved below, so a restart does not replay it.
        mCurrMusic = mMusicList.remove(0);
        if (mMusicList.size() > 0) {
            MusicItem next = mMusicList.get(0);
            // Warms the image cache for the song that will play next.
            ImageLoader.preload(next.coverUrl);
        }

        if (mCurrMusic != null) {
            play(mCurrMusic, true);
            updateListCache();
            if (!TextUtils.isEmpty(mCurrMusic.name)) {
                ToastUtil.show(ResourceUtil.getString(R.string.music_play_next, mCurrMusic.name));
            }
        } else {
            // A null entry in the queue is skipped by recursing to the following one.
            playNext();
        }
    }

    private void requestPlayList(final boolean autoNext) {
        BaseRequest request = new TapeBaseRequest() {
            @Override
            public String onGetURL() {
                return ApiPath.LINK_CARD_RANDOM_MUSIC;
            }
        };
        // Asks for 15 songs. Example: 4 songs still queued become 19 after a successful response.
        request.addParams("pageSize", "15");
        request.setRequestMethod(HttpMethod.GET);
        request.setResultObjectClass(Resp.class);
        request.send(new BaseRequest.ObjectCallBack<Resp>() {
            @Override
            public void onResponse(int errCode, String errMsg, Resp response) {
                // Any code other than 200 is dropped without a message, even when playback was
                // waiting on this request.
                if (errCode == 200) {
                    mMusicList.addAll(response.musicList);
                    if (mMusicList.size() > 0) {
                        updateListCache();
                    }
                    if (autoNext) {
                        if (mMusicList.size() > 0) {
                            playNext();
                        } else {
                            // Tells the user that no songs exist when the queue was empty and the
                            // server returned none.
                            ToastUtil.show(R.string.music_play_nomore);
                        }
                    }
                }
            }
        });
    }

    private void updateListCache() {
        LogUtil.d("mMusicList.size()=" + mMusicList.size());
        // Saves the whole remaining queue as JSON, which the constructor reads back on the next
        // start.
        TapePreferences.get("music").put("play_list", JsonUtil.toJson(mMusicList));
    }

    public void setBusy(boolean busy) {
        this.isBusy = busy;
    }

    /**
     * onPlay receives the song passed to notifyStart; the others receive mCurrMusic, and
     * onProgress gets a fraction from 0 to 1.
     */
    public interface OnPlayerStateCallback {
        void onPlay(MusicItem musicItem);
        void onResume(MusicItem musicItem);
        void onPause(MusicItem musicItem);
        void onProgress(MusicItem musicItem, float progress);
        void onStop(MusicItem musicItem);
    }

    /**
     * Empty implementations, so a listener overrides only the events it needs.
     */
    public static class SimplePlayStateCallback implements OnPlayerStateCallback {
        @Override
        public void onPlay(MusicItem musicItem) {

        }

        @Override
        public void onResume(MusicItem musicItem) {

        }

        @Override
        public void onPause(MusicItem musicItem) {

        }

        @Override
        public void onProgress(MusicItem musicItem, float progress) {

        }

        @Override
        public void onStop(MusicItem musicItem) {

        }
    }

    /**
     * Response body for the random-music request, filled through setResultObjectClass.
     */
    public static class Resp extends BaseResponse {
        public List<MusicItem> musicList;

        private Resp() {}
    }

}
