/*
 * Checks that a plain web link with no route of its own is sent to the web-view route, with the
 * whole link passed as that route's "url" parameter. A link that is neither a route nor a web
 * address is refused.
 */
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
    public void plainWebLinkWithoutRouteOpensTheWebViewRoute() {
        List<String> opened = new ArrayList<>();
        // The registered handler records the "url" query parameter it is given and returns 1 for
        // the dispatch.
        TapeRouteMatcher.register(TapeRouterTable.WEB_VIEW, url -> {
            opened.add(Uri.parse(url).getQueryParameter("url"));
            return 1;
        });

        // The recorded value keeps the full query string, "?a=1&b=2", so the link was encoded into
        // the route's parameter, not split by its "&".
        assertTrue(TapeRouteDispatcher.dispatch("https://h5.app.example/page.html?a=1&b=2"));
        assertEquals(List.of("https://h5.app.example/page.html?a=1&b=2"), opened);
        // A mailto link matches no route and is not web, so dispatch returns false and the handler
        // records nothing.
        assertFalse(TapeRouteDispatcher.dispatch("mailto:someone@app.example"));
    }
}
