/*
 * Runs one card screen under Robolectric against a MockWebServer built from a JSON stub file. It
 * then prints the info text and the latest toast for someone to read, and asserts nothing. The
 * screen's class name and its extra value come from system properties. The JVM's HTTPS proxy
 * properties point at the server, so the app's HTTPS requests are sent there.
 */
package com.evdazo.f3.android;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.evdazo.f3.ec690558.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import memberserver.MemberServerStub;

/**
 * The start (see README): opens the screen named by -Dscreen with the extra value -Dvalue,
 * against the member-server stand-in, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CardScreenStart {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "MemberShipCartManualInfoUI");
        String value = System.getProperty("value", "1001");
        // The stub file path is relative to the working directory the test runs in.
        MockWebServer server = MemberServerStub.start(new File("stubs/member-server.json"));
        // Set before the activity is built, so its first request already goes through the proxy.
        System.setProperty("https.proxyHost", server.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));

        // Only simple class names inside the mc package work here. A class that is not an Activity
        // fails at asSubclass with ClassCastException.
        Class<? extends Activity> cls = Class.forName("com.evdazo.f3.android.corea.personalcentre.mc." + screen)
                .asSubclass(Activity.class);
        // The shops screen reads its id from member_id; every other screen is given card_set_id.
        String extra = screen.equals("MemberShipCartShopsUI") ? "member_id" : "card_set_id";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(extra, value);
        // setup drives create, start and resume, so the screen's startup work has already run when
        // this returns.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();

        // Polls for up to 10 s. The answer arrives on an OkHttp thread and is posted to the main
        // looper, which Robolectric only runs when this loop idles it. A toast is taken as the
        // sign that the answer was handled.
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If no toast appeared within the deadline, this prints whatever the screen shows at that
        // point.
        System.out.println("info_tv: " + ((TextView) activity.findViewById(R.id.info_tv)).getText());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        server.shutdown();
    }
}
