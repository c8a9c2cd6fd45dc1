/*
 * Base class for tests that need the member server. Before each test it starts a MockWebServer
 * that speaks TLS and answers proxy CONNECT requests with a tunnel response. It also points the
 * JVM HTTPS proxy at that server, so the app's HTTPS requests end up there. After each test it
 * shuts the server down. Subclasses enqueue answers, read what was sent through takeRequest and
 * body, and pump the Robolectric main looper with await so that HttpManager callbacks run.
 */
package com.evdazo.f3.android;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.QueueDispatcher;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import javax.net.ssl.SSLContext;

import memberserver.MemberServerStub;

/**
 * Runs a MockWebServer as the member server, reached over TLS through the JVM's HTTPS proxy
 * setting.
 */
public abstract class MemberServerTestBase {

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // The default QueueDispatcher serves enqueued answers in order. CONNECT is intercepted so
        // that setting up the tunnel never uses up one of the queued answers.
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return "CONNECT".equals(request.getMethod()) ? MemberServerStub.TUNNEL : super.dispatch(request);
            }

            // MockWebServer consults peek for a connection's socket policy before reading
            // requests. Returning the tunnel answer here applies its policy, instead of the policy
            // of the next queued answer.
            @Override
            public MockResponse peek() {
                return MemberServerStub.TUNNEL;
            }
        });
        // true makes the server act as the tunnelling proxy: TLS starts after the CONNECT
        // exchange, not at once.
        server.useHttps(SSLContext.getDefault().getSocketFactory(), true);
        server.start();
        // These JVM-wide properties stay set after the test; the next test's startServer
        // overwrites them with its new port.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The next request that reached the server, past the proxy's CONNECT. */
    protected RecordedRequest takeRequest() throws InterruptedException {
        // Blocks until a request arrives, with no timeout. The recursion skips any number of
        // CONNECT records.
        RecordedRequest request = server.takeRequest();
        return "CONNECT".equals(request.getMethod()) ? takeRequest() : request;
    }

    /** Runs the main looper until done is true or millis have passed. */
    protected static void await(Callable<Boolean> done, long millis) throws Exception {
        // Sleeps 20 ms between checks to let OkHttp's thread make progress, then runs whatever it
        // has posted to the main looper. On timeout it returns silently and leaves the caller's
        // assertions to fail.
        long deadline = System.currentTimeMillis() + millis;
        while (!done.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    protected static JsonObject body(RecordedRequest request) {
        // Expects the body to be a JSON object. readUtf8 drains the recorded buffer, so a second
        // call on the same request sees an empty body.
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }
}
