/*
 * Checks VoiceView's tap cycle on a five-second clip: the first tap starts AudioPlayer and counts
 * the length label down, the second pauses with the label frozen, and the third resumes.
 * MediaInfo(5_000, 0) makes the shadow player report the same 5000 ms that setDataSource is given
 * as 5 seconds.
 */
package cn.mivonia.tapeapp.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivonia.common.R;
import com.zalrimex.tools.audio.AudioPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The countdown runs on the wall clock, so the test waits real time. */
@RunWith(RobolectricTestRunner.class)
public class VoiceViewTest {

    @Test
    public void aTapPlaysAndCountsDownASecondPausesOnTheRemainingTimeAThirdResumes() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceView voice = new VoiceView(host);
        voice.setDataSource("http://127.0.0.1/answer.m4a", null, 5);
        TextView length = voice.findViewById(R.id.topic_voice_length);
        // Before any tap, the label shows the full length passed to setDataSource.
        assertEquals("5s", length.getText().toString());

        voice.performClick();
        // A 10 ms idle is enough to run the posted start of playback.
        idle(10);
        assertTrue(AudioPlayer.getPlayer().isPlaying());
        // The countdown reads the wall clock, so real time must pass as well as looper time.
        Thread.sleep(900);
        idle(1000);
        // 900 ms of real time plus a 1000 ms looper advance must move the label one step, from 5s
        // to 4s.
        assertEquals("4s", length.getText().toString());

        voice.performClick();
        assertTrue(AudioPlayer.getPlayer().isPause());
        // A further second of looper time while paused must leave the label at 4s.
        idle(1000);
        assertEquals("4s", length.getText().toString());

        voice.performClick();
        assertTrue(AudioPlayer.getPlayer().isPlaying());
    }

    private static void idle(long millis) {
        // Only the looper clock moves here; the countdown's real time comes from the sleep in the
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
