/*
 * Tests BaseRequest against a com.sun HttpServer on a free loopback port. Each test sets the reply
 * body, sends an anonymous BaseRequest whose URL points at that server and polls the main looper
 * until the callback arrives. The handler records the query, cookie and body of the last request
 * into volatile fields that the tests assert on. Requests to /slow block until the test releases
 * them, so a tag can be cancelled while its call is in flight. Result records what the callback
 * got and whether it ran on the main thread.
 */
package com.zalrimex.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalrimex.utils.JsonWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

    /**
     * Target of parsed data; its public fields match the name and count keys in the replies.
     */
    public static class Bean {
        public String name;
        public int count;
    }

    /** What one callback received. */
    public static class Result<T> extends BaseRequest.ObjectCallBack<T> {
        /**
         * done is written last, so once a poller reads it as true the other fields are already
         * set.
         */
        volatile boolean done;
        public int code;
        String msg;
        public T data;
        boolean onMainThread;

        @Override
        public void onResponse(int code, String msg, T data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    private HttpServer server;
    /**
     * Written by the test and read by server threads, or the reverse for the seen fields; volatile
     * so each side sees the other's latest write.
     */
    private volatile String reply;
    private volatile String seenQuery;
    private volatile String seenBody;
    private volatile String seenCookie;
    /**
     * slowArrived tells the test that a /slow request reached the server, and slowRelease lets the
     * handler answer; the handler waits at most 5 seconds, so a test that never releases still
     * ends.
     */
    private final CountDownLatch slowArrived = new CountDownLatch(1);
    private final CountDownLatch slowRelease = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; port() reads the chosen one.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool keeps a blocked /slow handler from holding up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            seenQuery = exchange.getRequestURI().getRawQuery();
            seenCookie = exchange.getRequestHeaders().getFirst("Cookie");
            // The body is read on every request, including GETs, where it is empty.
            seenBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/slow")) {
                slowArrived.countDown();
                try {
                    slowRelease.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            // Content length is the UTF-8 byte count, not the string length.
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // okReply sets the global Uid cookie, so each test ends by adding it again with a null
        // value.
        BaseRequest.addGlobalCookie("Uid", null);
    }

    @Test
    public void okReplyParsesDataIntoTheResultClassOnTheMainThread() {
        reply = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"box\",\"count\":3}}";
        BaseRequest.addGlobalCookie("Uid", "7");
        BaseRequest request = request("http://127.0.0.1:" + port() + "/api");
        request.addParams("page", 2);
        request.setResultObjectClass(Bean.class);
        Result<Bean> result = new Result<>();
        request.send(result);
        await(result);

        assertEquals(200, result.code);
        assertEquals("box", result.data.name);
        assertEquals(3, result.data.count);
        assertTrue(result.onMainThread);
        // With no method set, the parameters go in the body form-encoded, as page=2.
        assertEquals("page=2", seenBody);
        assertEquals("Uid=7", seenCookie);
    }

    @Test
    public void withoutResultClassTheCallbackTypeArgumentIsUsed() {
        reply = "{\"code\":200,\"msg\":\"\",\"data\":{\"name\":\"q\"}}";
        BaseRequest request = request("http://127.0.0.1:" + port() + "/api");
        request.setRequestMethod(HttpMethod.GET);
        request.addParams("nextCb", "a b");
        // The empty anonymous subclass keeps Bean readable as a type argument, which BaseRequest
        // uses when no result class is set.
        Result<Bean> result = new Result<Bean>() {
        };
        request.send(result);
        await(result);

        assertEquals("q", result.data.name);
        // GET puts the parameters in the query, encoding the space as %20 rather than +.
        assertEquals("nextCb=a%20b", seenQuery);
    }

    @Test
    public void otherCodeGivesMsgAndNoData() {
        // A non-200 code delivers msg but no data, even though this reply carries data.
        reply = "{\"code\":10005,\"msg\":\"not found\",\"data\":{\"name\":\"x\"}}";
        BaseRequest request = request("http://127.0.0.1:" + port() + "/api");
        request.setResultObjectClass(Bean.class);
        Result<Bean> result = new Result<>();
        request.send(result);
        await(result);

        assertEquals(10005, result.code);
        assertEquals("not found", result.msg);
        assertNull(result.data);
    }

    @Test
    public void jsonWrapperCallbackGetsTheDataObject() {
        reply = "{\"code\":200,\"msg\":\"\",\"data\":{\"visitCode\":\"v1\"}}";
        final JsonWrapper[] got = new JsonWrapper[1];
        request("http://127.0.0.1:" + port() + "/api").send(new BaseRequest.JsonWrapperCallback() {
            @Override
            public void onResponse(int code, String msg, JsonWrapper data) {
                got[0] = data;
            }
        });
        // Polls up to 500 rounds, about five seconds, because this callback has no done flag.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            idle();
        }
        assertEquals("v1", got[0].getString("visitCode", ""));
    }

    @Test
    public void malformedBodyAndRefusedConnectionGiveMinusOne() throws Exception {
        reply = "<html>oops</html>";
        Result<Bean> malformed = new Result<>();
        request("http://127.0.0.1:" + port() + "/api").send(malformed);
        await(malformed);
        assertEquals(-1, malformed.code);
        assertFalse(malformed.msg.isEmpty());

        int closedPort;
        // Binding and then closing a socket gives a port with nothing listening, so the connection
        // is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Result<Bean> refused = new Result<>();
        request("http://127.0.0.1:" + closedPort + "/api").send(refused);
        await(refused);
        assertEquals(-1, refused.code);
        // Failures are delivered on the main thread too.
        assertTrue(refused.onMainThread);
    }

    @Test
    public void cancelledTagGetsNoCallback() throws Exception {
        reply = "{\"code\":200,\"msg\":\"ok\"}";
        BaseRequest request = request("http://127.0.0.1:" + port() + "/slow");
        request.setTag("QuestionPage");
        Result<Object> result = new Result<>();
        request.send(result);
        // The cancel waits until the request has reached the server, so it hits a call in flight.
        assertTrue(slowArrived.await(5, TimeUnit.SECONDS));

        OkHttpHelper.getInstance().cancelTag("QuestionPage");
        // The request is released only after cancelling, so the server answers a call the client
        // has already dropped.
        slowRelease.countDown();
        // 30 rounds, about 300 ms, give a callback time to show up if one were still delivered.
        for (int i = 0; i < 30; i++) {
            idle();
        }
        assertFalse(result.done);
    }

    private int port() {
        return server.getAddress().getPort();
    }

    private static BaseRequest request(final String url) {
        // Only the URL is supplied; every other request setting keeps BaseRequest's default.
        return new BaseRequest() {
            @Override
            public String onGetURL() {
                return url;
            }
        };
    }

    public static void await(Result<?> result) {
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, before failing with
        // "no callback".
        for (int i = 0; i < 500 && !result.done; i++) {
            idle();
        }
        assertTrue("no callback", result.done);
    }

    private static void idle() {
        // Idling runs callbacks posted to the main looper, and the sleep lets background network
        // threads move on between rounds.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
