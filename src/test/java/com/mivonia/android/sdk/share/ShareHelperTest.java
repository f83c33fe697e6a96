package com.mivonia.android.sdk.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void systemShareOfAPageOpensTheChooserWithItsTextAndReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareParams params = new ShareParams();
        params.title = "A question box";
        params.targetUrl = "https://app.example/box/42";
        List<int[]> results = new ArrayList<>();

        ShareHelper.shareByChannel(activity, 99, params,
                (result, channel, msg) -> results.add(new int[]{result, channel}));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("A question box https://app.example/box/42", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, results.size());
        assertEquals(1, results.get(0)[0]);
        assertEquals(99, results.get(0)[1]);
    }
}
