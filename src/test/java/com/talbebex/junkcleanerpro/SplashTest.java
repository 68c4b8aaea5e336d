/*
 * Tests SplashActivity's first-launch registration request and its timed hand-off to MainActivity
 * against a local HTTP server. The server records each request as method plus path and answers 200
 * ok. serviceUrl is set on the activity instance before setup, so onCreate talks to this server.
 * Tests poll with real sleeps, draining the main looper between them, until the request arrives.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private HttpServer server;
    /**
     * Copy-on-write, because the server's handler thread appends while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] body = "ok".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SplashActivity launch(String serviceUrl) {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, AppRobot.launchIntent());
        // This is set after the activity object exists but before setup runs onCreate, so the
        // override is in place when the request is sent.
        controller.get().serviceUrl = serviceUrl;
        return controller.setup().get();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 rounds of 50 ms, about 5 seconds. On timeout it returns silently and
        // leaves the following assertion to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstLaunchPostsOnceThenSplashOpensHome() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ws/service/";
        SplashActivity first = launch(url);
        waitFor(() -> !requests.isEmpty());
        // Exactly one POST to storeGCM/sample_app under serviceUrl, after which is_first_time is
        // false.
        assertEquals(List.of("POST /ws/service/storeGCM/sample_app"), requests);
        assertFalse(SplashActivity.prefs.getBoolean("is_first_time", true));

        // The screen must still be open 100 ms before splashDelay and finished once the full delay
        // has passed.
        AppRobot.idle(SplashActivity.splashDelay - 100);
        assertFalse(first.isFinishing());
        AppRobot.idle(100);
        assertTrue(first.isFinishing());
        AppRobot.next(first, MainActivity.class);

        // With is_first_time now false, a second launch must not post. The half-second sleep gives
        // any stray request time to arrive.
        launch(url);
        Thread.sleep(500);
        assertEquals(1, requests.size());
    }

    @Test
    public void refusedConnectionDoesNotCrash() throws Exception {
        int port = server.getAddress().getPort();
        // Stopping the server before launch makes the connection be refused, yet the splash must
        // still finish after its delay.
        server.stop(0);
        SplashActivity splash = launch("http://127.0.0.1:" + port + "/ws/service/");
        Thread.sleep(1000);
        AppRobot.idle(SplashActivity.splashDelay);
        assertTrue(splash.isFinishing());
    }
}
