package cn.mivonia.tapeapp.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapeRouteMatcherTest {

    @Test
    public void urlGoesToTheHandlerOfItsLongestRegisteredPrefix() {
        List<String> seen = new ArrayList<>();
        TapeRouteMatcher.register("popi://box", url -> seen.add("box") ? 1 : 0);
        TapeRouteMatcher.register("popi://boxNew", url -> seen.add("boxNew") ? 1 : 0);

        assertTrue(TapeRouteMatcher.matches("popi://box?id=1"));
        assertFalse(TapeRouteMatcher.matches("popi://other"));
        assertFalse(TapeRouteMatcher.matches("xpopi://box"));

        assertTrue(TapeRouteDispatcher.dispatch("popi://boxNew?from=home"));
        assertTrue(TapeRouteDispatcher.dispatch("popi://box?id=1"));
        assertFalse(TapeRouteDispatcher.dispatch("popi://other"));
        assertEquals(List.of("boxNew", "box"), seen);
    }

    @Test
    public void plainWebLinkWithoutRouteOpensTheWebViewRoute() {
        List<String> opened = new ArrayList<>();
        TapeRouteMatcher.register(TapeRouterTable.WEB_VIEW, url -> {
            opened.add(Uri.parse(url).getQueryParameter("url"));
            return 1;
        });

        assertTrue(TapeRouteDispatcher.dispatch("https://h5.app.example/page.html?a=1&b=2"));
        assertEquals(List.of("https://h5.app.example/page.html?a=1&b=2"), opened);
        assertFalse(TapeRouteDispatcher.dispatch("mailto:someone@app.example"));
    }
}
