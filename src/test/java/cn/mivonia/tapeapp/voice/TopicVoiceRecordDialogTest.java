/*
 * Drives TopicVoiceRecordDialog by clicking its record and OK views under Robolectric's
 * MediaRecorder and MediaPlayer. It checks three things: recording pauses TapePlayer, a clip
 * shorter than a second is refused, and an accepted clip plays back through AudioPlayer and
 * reaches the listener as a path and a length. The listener appends each result to results. show
 * and dialogView open the dialog and find its view once the main looper has run. Thread.sleep
 * supplies the real elapsed time, while idle only advances the looper so posted work runs.
 */
package cn.mivonia.tapeapp.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivonia.common.R;
import com.zalrimex.tools.audio.AudioPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.mivonia.tapeapp.tools.music.MusicItem;
import cn.mivonia.tapeapp.tools.music.TapePlayer;

/**
 * The voice dialog under Robolectric's MediaRecorder and MediaPlayer: every clip "lasts" a minute.
 * Its length rule runs on the wall clock, so the test waits real time.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicVoiceRecordDialogTest {
    /**
     * Each entry is {path, seconds} as the listener got them; seconds arrives boxed as a Float.
     */
    private final List<Object[]> results = new ArrayList<>();
    private FragmentActivity host;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void underOneSecondIsRefusedALongerClipPlaysBackAndIsReturned() throws Exception {
        MusicItem song = new MusicItem();
        song.audioUrl = "http://127.0.0.1/song.mp3";
        // A playing song gives the dialog something to pause when recording starts.
        TapePlayer.getInstance().play(song, false);
        idle();
        assertTrue(TapePlayer.getInstance().isPlaying());

        View root = show((path, seconds) -> results.add(new Object[]{path, seconds}));
        View record = root.findViewById(R.id.topic_voice_record);
        // The first click starts recording.
        record.performClick();
        assertFalse("recording pauses the music", TapePlayer.getInstance().isPlaying());

        // A second click straight away stops a clip of almost no length: it must bring the
        // too-short toast and leave the OK view hidden.
        record.performClick();
        assertEquals("Recording too short", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, root.findViewById(R.id.topic_voice_ok).getVisibility());

        // 1100 ms of real time passes the one-second minimum with 100 ms to spare.
        Thread.sleep(1100);
        record.performClick();
        // Idling runs the posted playback start before the checks.
        idle();
        View ok = root.findViewById(R.id.topic_voice_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        assertTrue("the clip plays back", AudioPlayer.getPlayer().isPlaying());
        String played = AudioPlayer.getPlayer().getPlayUrl();
        assertTrue(played, played.endsWith(".m4a"));

        ok.performClick();
        assertEquals(1, results.size());
        // The listener must receive the same path that was played back.
        assertEquals(played, results.get(0)[0]);
        float seconds = (Float) results.get(0)[1];
        // At least 1.1 s was slept before stopping; the upper bound of 5 s allows for slow test
        // machines.
        assertTrue("length " + seconds, seconds >= 1.1f && seconds < 5f);
    }

    @Test
    public void recordingStopsByItselfHalfASecondPastTheLimitAndPlaysBack() throws Exception {
        // The limit here is 1000; per the test name, recording should stop on its own 500 ms past
        // it, at about 1.5 s. The 1600 ms sleep leaves 100 ms of margin.
        TopicVoiceRecordDialog.showWithMax(host, 1000, (path, seconds) -> results.add(new Object[]{path, seconds}));
        View root = dialogView();
        root.findViewById(R.id.topic_voice_record).performClick();
        Thread.sleep(1600);
        idle();

        assertEquals(View.VISIBLE, root.findViewById(R.id.topic_voice_ok).getVisibility());
        assertTrue(AudioPlayer.getPlayer().isPlaying());
        root.findViewById(R.id.topic_voice_ok).performClick();
        // The length reported by the listener must include the 500 ms past the limit, so it is at
        // least 1.5 s.
        assertTrue((Float) results.get(0)[1] >= 1.5f);
    }

    private View show(TopicVoiceRecordDialog.OnRecordResultListener listener) {
        TopicVoiceRecordDialog.showByQuestionAnswer(host, listener);
        return dialogView();
    }

    private View dialogView() {
        // The dialog's fragment transaction only commits once the looper runs, so idle must come
        // before the search.
        idle();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicVoiceRecordDialog) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no voice dialog");
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs whatever falls due; the wall
        // clock does not move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
