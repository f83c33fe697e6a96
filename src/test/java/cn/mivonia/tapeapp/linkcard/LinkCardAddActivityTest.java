/*
 * Drives the screen that turns a pasted link into a LinkCard and hands it back through the
 * callback given to LinkCardAddActivity.start. The first test takes the link from the clipboard
 * tip and then shows the card in a LinkCardView, whose title and music toggle are checked against
 * TapePlayer. The second test closes one screen and opens another before the first is destroyed.
 * It checks that the card still reaches the second callback.
 */
package cn.mivonia.tapeapp.linkcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivonia.common.R;
import com.zalrimex.utils.ClipboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.mivonia.tapeapp.tools.music.TapePlayer;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class LinkCardAddActivityTest {

    @Test
    public void aLinkFromTheClipboardComesBackAsACardThatShowsItsTitleAndTogglesItsMusic() {
        // Every media source the shadow player opens reports a duration of 60_000 ms and no
        // preparation delay, so the linked mp3 can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The phone number makes the URL unique per run; the last path segment "Blue-Sky.mp3" is
        // what the title assertion below expects to read as "Blue Sky".
        String link = "https://music.example.com/" + Harness.newPhone() + "/Blue-Sky.mp3";
        // The link sits after other text, so the clipboard tip has to find the URL inside the
        // copied string.
        ClipboardUtil.copy("listen to this: " + link);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LinkCard> cards = new ArrayList<>();

        LinkCardAddActivity.start(host, cards::add);
        Intent started = shadowOf(host).getNextStartedActivity();
        LinkCardAddActivity screen = Robolectric.buildActivity(LinkCardAddActivity.class, started).setup().get();
        // Running the main looper lets posted work, such as reading the clipboard, finish before
        // the tip's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View tip = screen.findViewById(R.id.clipboard_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        screen.findViewById(R.id.btn_confirm).performClick();
        // The card is handed back asynchronously, so the test waits for the callback list to fill
        // before checking that the screen finished.
        Harness.waitUntil(() -> !cards.isEmpty());
        assertTrue(screen.isFinishing());

        LinkCardView view = new LinkCardView(host);
        view.showData(cards.get(0));
        // The expected title is the file name with the dash turned into a space and the ".mp3"
        // dropped.
        assertEquals("Blue Sky", ((TextView) view.findViewById(R.id.linkcard_title)).getText().toString());
        View toggle = view.findViewById(R.id.music_state);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        // Playback starts asynchronously after the tap; isCurrMusic then confirms the player
        // loaded the card's original link.
        Harness.waitUntil(() -> TapePlayer.getInstance().isPlaying());
        assertTrue(TapePlayer.getInstance().isCurrMusic(link));
        toggle.performClick();
        // The second tap on the same toggle stops playback at once, with no wait.
        assertFalse(TapePlayer.getInstance().isPlaying());
    }

    @Test
    public void reopenedAtOnceTheNewScreenStillHandsItsCardBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first screen gets a callback that ignores any card, so only the second screen can
        // fill the list.
        LinkCardAddActivity.start(host, card -> { });
        ActivityController<LinkCardAddActivity> closed = Robolectric.buildActivity(LinkCardAddActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        closed.get().findViewById(R.id.btn_close).performClick();

        List<LinkCard> cards = new ArrayList<>();
        LinkCardAddActivity.start(host, cards::add);
        LinkCardAddActivity screen = Robolectric.buildActivity(LinkCardAddActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The closed screen is torn down only after the new one is up.
        closed.pause().stop().destroy();
        String link = "https://news.example.com/" + Harness.newPhone() + "/page";
        ((TextView) screen.findViewById(R.id.link_et)).setText(link);
        screen.findViewById(R.id.btn_confirm).performClick();
        Harness.waitUntil(() -> !cards.isEmpty());
        // The card carries the typed link unchanged as originalUrl, and it arrives in the second
        // callback even though the first screen was destroyed afterwards.
        assertEquals(link, cards.get(0).originalUrl);
    }
}
