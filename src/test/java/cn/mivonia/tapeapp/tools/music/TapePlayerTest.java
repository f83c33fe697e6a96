/*
 * Exercises TapePlayer under Robolectric's ShadowMediaPlayer through several routes: playNext with
 * an empty saved queue, direct play calls, the login screen, a dispatched link-card route and
 * FunctionInvokeTable. After each, the tests check the current song, the queue saved as JSON under
 * the "play_list" key of the "music" preferences, or the posted notification. Every test reaches
 * the player through getInstance. Each test installs its media info provider before it plays
 * anything.
 */
package cn.mivonia.tapeapp.tools.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.android.tapechat.login.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrimex.utils.JsonUtil;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.garbevan.push.PushManager;
import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.linkcard.LinkCard;
import cn.mivonia.tapeapp.linkcard.LinkCardHelper;
import cn.mivonia.tapeapp.router.FunctionInvokeTable;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import testsupport.Harness;

@RunWith(RobolectricTestRunner.class)
public class TapePlayerTest {

    @Test
    public void nextWithAnEmptyHistoryPlaysTheHeadOfTheServersRandomListAndQueuesTheRest() throws Exception {
        // MediaInfo(60_000, 0) makes every source report a 60 000 ms length with no preparation
        // delay, so the player can reach the playing state without a real decoder.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // More songs than the queue's refill mark (5), so the first answer is the whole queue.
        String tag = Harness.newPhone();
        // Counts the requestLinkCard callbacks so the wait below knows when all seven requests
        // have answered.
        AtomicInteger made = new AtomicInteger();
        for (int i = 1; i <= 7; i++) {
            // The tag from newPhone puts this run's seven song URLs under a path of their own.
            LinkCardHelper.requestLinkCard("https://music.example.com/" + tag + "/Song-" + i + ".mp3", card -> made.incrementAndGet());
        }
        // The requests answer asynchronously; the player is not touched until all seven callbacks
        // have run.
        Harness.waitUntil(() -> made.get() == 7);
        // Removing the saved queue gives playNext an empty history and an empty queue, which is
        // the case this test names.
        TapePreferences.get("music").remove("play_list");

        TapePlayer player = TapePlayer.getInstance();
        player.playNext();
        Harness.waitUntil(player::isPlaying);

        MusicItem current = player.getCurrMusic();
        // The rest of the list is read back in the same JSON form the player stored it in.
        List<MusicItem> queue = JsonUtil.fromJson(TapePreferences.get("music").get("play_list", ""),
                new TypeToken<List<MusicItem>>() {}.getType());
        Set<String> all = serverMusic();
        Set<String> answered = new HashSet<>();
        answered.add(current.audioUrl);
        for (MusicItem item : queue) {
            answered.add(item.audioUrl);
        }
        // Head plus queue must cover min(server songs, 15) distinct URLs: with 7 songs on the
        // server that is all 7, with 40 it would be 15.
        assertEquals("the head played, the rest queued", Math.min(all.size(), 15), answered.size());
        // Equal counts mean no URL repeats, either between the head and the queue or within the
        // queue.
        assertEquals(answered.size(), queue.size() + 1);
        assertTrue(all.containsAll(answered));

        // Pausing through the function table rather than the player checks that this call reaches
        // the same singleton.
        FunctionInvokeTable.pausePlayer();
        assertFalse("function://musicPlay/pause reaches the player", player.isPlaying());
    }

    @Test
    public void theLoginScreenStopsTheMusicOfALoggedInUser() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The login makes this a logged-in user, which is the case the test name covers.
        Harness.login(Harness.newPhone());
        MusicItem song = new MusicItem();
        song.audioUrl = "https://music.example.com/Night-Train.mp3";
        TapePlayer player = TapePlayer.getInstance();
        player.play(song);
        Harness.waitUntil(player::isPlaying);

        // Only creating and setting up LoginActivity happens here; the assertions expect that
        // alone to stop playback and clear the current song.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(player.isPlaying());
        assertNull(player.getCurrMusic());
    }

    @Test
    public void thePlayMusicRoutePostsANotificationThatPauseUpdatesAndStopRemoves() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        LinkCard card = new LinkCard();
        card.id = 4;
        card.title = "Night Train";
        card.musicUrl = Harness.server().url() + "/music/night-train.mp3";
        // getJumpUrl turns the card into a route, and dispatch returning true means a handler
        // accepted it; the wait below then expects playback to start.
        assertTrue(TapeRouteDispatcher.dispatch(card.getJumpUrl()));
        TapePlayer player = TapePlayer.getInstance();
        Harness.waitUntil(player::isPlaying);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // The first posted notification must be on the music channel, titled after the card, and
        // show the pause icon while music plays.
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(PushManager.CHANNEL_MUSIC_PLAYER, shown.getChannelId());
        assertEquals("Night Train", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.linkcard_music_pause_ic, shown.getSmallIcon().getResId());

        player.pause();
        // Pausing updates the notification in place: there is still exactly one, now showing the
        // play icon.
        assertEquals(1, notifications.size());
        assertEquals(R.drawable.linkcard_music_play_ic, notifications.getAllNotifications().get(0).getSmallIcon().getResId());
        player.stop();
        // Stopping removes the notification altogether.
        assertEquals(0, notifications.size());
    }

    @Test
    public void nextAfterLastPlaysTheSongThatFollowsIt() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        TapePlayer player = TapePlayer.getInstance();
        // Three songs are played in turn, so songs[2] is current before playLast.
        MusicItem[] songs = new MusicItem[3];
        for (int i = 0; i < songs.length; i++) {
            songs[i] = new MusicItem();
            songs[i].audioUrl = "https://music.example.com/History-" + i + ".mp3";
            player.play(songs[i]);
        }
        player.playLast();
        // playLast is expected to step back one song, from songs[2] to songs[1].
        assertEquals(songs[1], player.getCurrMusic());
        player.playNext();
        // playNext after playLast must return to songs[2] rather than take a new song.
        assertEquals(songs[2], player.getCurrMusic());
    }

    /** Every music url the server can pick from. */
    private static Set<String> serverMusic() throws Exception {
        // pageSize=100 asks for up to 100 songs, so the set holds every URL the player could have
        // been given.
        try (InputStream in = new URL(Harness.server().url() + "/linkCard/randomMusic?pageSize=100").openStream()) {
            JsonObject body = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            // The reply nests the songs under data.musicList, and each entry carries an audioUrl
            // field.
            JsonArray list = body.getAsJsonObject("data").getAsJsonArray("musicList");
            Set<String> urls = new HashSet<>();
            for (JsonElement item : list) {
                urls.add(item.getAsJsonObject().get("audioUrl").getAsString());
            }
            return urls;
        }
    }
}
