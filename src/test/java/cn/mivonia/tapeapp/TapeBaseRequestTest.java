/*
 * Tests of TapeBaseRequest against a local HTTP server that records each request body and always
 * answers code 200 with data {"name":"box"}. Two tests send a request, one directly and one
 * through the load builder. They then check the form fields the server got: the request's own
 * params, the common params, a timestamp and a sign that is the MD5 of the sorted fields. Other
 * tests use the Harness stub server to cover token refresh and the ended-session path, and one
 * checks getSign on a map directly.
 */
package cn.mivonia.tapeapp;

import static com.zalrimex.repository.network.BaseRequestTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.android.question.QuestionScreens;
import com.sun.net.httpserver.HttpServer;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseRequestTest.Result;
import com.zalrimex.utils.AppContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stub.server.TapeServer;
import testsupport.Harness;
import testsupport.UiSteps;

@RunWith(RobolectricTestRunner.class)
public class TapeBaseRequestTest {

    /**
     * The type the response's data object is parsed into; its single field matches the "name" key.
     */
    public static class Box {
        public String name;
    }

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test thread after await, hence
     * volatile.
     */
    private volatile String seenBody;
    private String url;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port on the loopback address. A backlog of 0 uses
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One handler serves every path: it stores the body, then writes the fixed JSON with its
        // exact byte length.
        server.createContext("/", exchange -> {
            seenBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"box\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The URL is built from the port the server actually got.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/box";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void requestSendsItsParamsTheCommonParamsAndTheirSign() {
        // The anonymous subclass exists only to point the request at the local server.
        BaseRequest request = new TapeBaseRequest() {
            @Override
            public String onGetURL() {
                return url;
            }
        };
        request.addParams("uid", "42");
        // The int parameter arrives in the form body as the string "1".
        request.addParams("action", 1);
        request.setResultObjectClass(Box.class);
        Result<Box> result = new Result<>();
        request.send(result);
        await(result);

        assertEquals("box", result.data.name);
        Map<String, String> sent = form(seenBody);
        assertEquals("42", sent.get("uid"));
        assertEquals("1", sent.get("action"));
        // Every common parameter's string value must reach the server unchanged.
        for (Map.Entry<String, Object> common : TapeBaseRequest.getCommonParams().entrySet()) {
            assertEquals(String.valueOf(common.getValue()), sent.get(common.getKey()));
        }
        assertNotNull(sent.get("timestamp"));
        // The sign is recomputed from everything the server received, so it covers the common
        // params and the timestamp as well.
        assertEquals(md5Of(sent), sent.get("sign"));
    }

    @Test
    public void builderSendsItsParamsAndParsesIntoTheCallbackType() {
        // The empty anonymous subclass records Box as its type argument, which reflection can read
        // at run time to learn the callback type.
        Result<Box> result = new Result<Box>() {
        };
        // "a b" checks that a space survives form encoding and decoding.
        TapeBaseRequest.load(url).addParams("nextCb", "a b").request(result);
        await(result);

        assertEquals(200, result.code);
        assertEquals("box", result.data.name);
        Map<String, String> sent = form(seenBody);
        assertEquals("a b", sent.get("nextCb"));
        assertEquals(md5Of(sent), sent.get("sign"));
    }

    /** A screen's request answered "token expired" gets a new token and goes again: the home list loads. */
    @Test
    public void anExpiredTokenIsRefreshedAndTheHomeListLoads() {
        TapeServer stand = Harness.server();
        long seconds = stand.tokenSeconds;
        // With 0 seconds, the token issued at login is already expired. The finally block restores
        // the value even if the login fails.
        stand.tokenSeconds = 0;
        String me;
        try {
            me = Harness.login(Harness.newPhone());
        } finally {
            stand.tokenSeconds = seconds;
        }
        // Posts a question to this user; 200 means the stub server accepted it.
        assertEquals(200, UiSteps.call(ApiPath.QUESTION_QUESTION, "userId", me, "text", "Still there?"));
        RecyclerView list = UiSteps.home().findViewById(com.android.question.R.id.question_list);
        // The list shows exactly that question only if the home list request succeeded after the
        // token refresh.
        Harness.waitUntil(() -> QuestionScreens.shown(list).equals(List.of("Still there?")));
    }

    /** With the session ended on the server the refresh is refused and the login screen opens. */
    @Test
    public void anEndedSessionLeadsToTheLoginScreen() {
        Harness.login(Harness.newPhone());
        // Logging out on the server ends the session while the app still holds its token.
        assertEquals(200, UiSteps.call(ApiPath.AUTH_LOGOUT));
        UiSteps.home();
        // The login screen is expected through an intent whose action is the package name plus
        // ".Login".
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".Login", UiSteps.startedIntent().getAction());
    }

    @Test
    public void signIsTheMd5OfTheSortedPairsWithoutNullsAndSign() throws Exception {
        // With b=2, a=x, n=null and sign=old, the null and the sign are dropped and the keys
        // sorted, giving "a=x&b=2", whose MD5 is expected.
        Map<String, Object> params = new HashMap<>();
        params.put("b", 2);
        params.put("a", "x");
        params.put("n", null);
        params.put("sign", "old");
        assertEquals(md5("a=x&b=2"), TapeBaseRequest.getSign(params));
    }

    /** The sign the test computes itself over what the server got. */
    private static String md5Of(Map<String, String> sent) {
        StringBuilder sb = new StringBuilder();
        // A TreeMap orders the pairs by key. The sign field is skipped, and '&' goes only between
        // pairs.
        for (Map.Entry<String, String> entry : new TreeMap<>(sent).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                sb.append(sb.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            return md5(sb.toString());
        } catch (Exception e) {
            // The checked exception from md5 becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 makes the digest a positive number. %032x pads it to 32 lowercase hex digits,
        // keeping leading zeros.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        // The body is parsed as the query of a dummy URI, whose getQueryParameter decodes each
        // value; for a repeated key it returns the first value.
        Uri uri = Uri.parse("x://y?" + body);
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }
}
