package org.peldedex.bbs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's request path: a reply reaches onResponse as status, msg and data, on the main thread, then onAfter; a
 * failed request reaches onError, then onAfter, and never onResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;
    private final AtomicReference<String> client = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/appapi.php", exchange -> {
            client.set(exchange.getRequestHeaders().getFirst("client"));
            byte[] body = "{\"status\":1,\"data\":{\"msg\":{\"uid\":7}}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aReplyReachesOnResponseOnTheMainThreadThenOnAfter() throws Exception {
        List<String> calls = new ArrayList<>();
        HttpUtils.getInstance().url("http://localhost:" + server.getAddress().getPort() + "/appapi.php?ac=misc")
                .get(new HttpCallBack() {
                    @Override
                    public void onResponse(int status, String msg, String data) {
                        assertEquals(Looper.getMainLooper(), Looper.myLooper());
                        calls.add("response " + status + " " + data);
                    }

                    @Override
                    public void onAfter() {
                        calls.add("after");
                    }
                });
        waitFor(calls, 2);
        assertEquals("response 1 {\"uid\":7}", calls.get(0));
        assertEquals("after", calls.get(1));
        assertEquals("android", client.get());
    }

    @Test
    public void aFailedRequestReachesOnErrorThenOnAfterButNotOnResponse() throws Exception {
        int port = server.getAddress().getPort();
        server.stop(0);
        List<String> calls = new ArrayList<>();
        HttpUtils.getInstance().url("http://localhost:" + port + "/appapi.php?ac=misc")
                .params(java.util.Collections.singletonMap("uid", 7))
                .post(new HttpCallBack() {
                    @Override
                    public void onResponse(int status, String msg, String data) {
                        calls.add("response");
                    }

                    @Override
                    public void onError(Exception e) {
                        assertNotNull(e);
                        calls.add("error");
                    }

                    @Override
                    public void onAfter() {
                        calls.add("after");
                    }
                });
        waitFor(calls, 2);
        assertEquals("[error, after]", calls.toString());
    }

    private static void waitFor(List<String> calls, int count) throws InterruptedException {
        for (int i = 0; i < 200 && calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("callbacks: " + calls, calls.size() >= count);
    }
}
