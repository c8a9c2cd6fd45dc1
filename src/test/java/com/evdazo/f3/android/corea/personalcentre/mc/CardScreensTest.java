/*
 * Opens the member-card screens under Robolectric against the test base's server. For each screen
 * it checks the request posted, the info text shown and the toast raised. The cases are success, a
 * refusal, an HTTP failure, a network failure, and a screen closed before its answer arrives. A
 * handled answer ends in a toast, so the tests wait for one before asserting.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.evdazo.f3.android.MemberServerTestBase;
import com.evdazo.f3.ec690558.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest extends MemberServerTestBase {

    /**
     * setup runs create, start and resume, with the id placed in the extra named by the caller.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String infoText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.info_tv)).getText().toString();
    }

    private static void awaitToast() throws Exception {
        // Pumps the main looper for up to 5 s and returns silently on timeout, so the assertions
        // that follow fail instead.
        await(() -> ShadowToast.getLatestToast() != null, 5000);
    }

    @Test
    public void manualScreenShowsExplainAndToastsMessage() throws Exception {
        // data is a plain string here. The manual screen is expected to show it as is and to toast
        // the message.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"获取成功\",\"data\":\"金卡说明\"}"));
        Activity activity = open(MemberShipCartManualInfoUI.class, "card_set_id", "1001").get();
        // Waits first: the info text is set only when the answer is delivered on the main looper.
        awaitToast();

        RecordedRequest request = takeRequest();
        assertEquals("/app/mc_card_set!getExplain.action", request.getPath());
        JsonObject args = body(request);
        assertEquals("android", args.get("client").getAsString());
        assertEquals("690558", args.get("ecid").getAsString());
        assertEquals("1001", args.get("cardSetId").getAsString());
        assertEquals("金卡说明", infoText(activity));
        assertEquals("获取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopsScreenShowsShopCount() throws Exception {
        // data is an object this time and is read as a ShopBean; a totalCount of 4 becomes the
        // count shown in the text.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"ok\",\"data\":{\"totalCount\":4}}"));
        Activity activity = open(MemberShipCartShopsUI.class, "member_id", "1002").get();
        awaitToast();

        RecordedRequest request = takeRequest();
        assertEquals("/app/mc_store!page.action", request.getPath());
        JsonObject args = body(request);
        // First page of ten shops, sent as fixed values.
        assertEquals("1", args.get("curPage").getAsString());
        assertEquals("10", args.get("pageSize").getAsString());
        // The shops screen sends its member_id extra under the key cardSetId.
        assertEquals("1002", args.get("cardSetId").getAsString());
        assertEquals("店铺数量为:4", infoText(activity));
    }

    @Test
    public void unsuccessfulAnswerOnlyToastsMessage() throws Exception {
        // With success false and no data, only the message is toasted and the info text stays
        // empty.
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"message\":\"会员卡不存在\"}"));
        Activity activity = open(MemberShipCartShopsUI.class, "member_id", "9").get();
        awaitToast();

        assertEquals("会员卡不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", infoText(activity));
    }

    @Test
    public void failureToastsFailedRequestOrFailedNetwork() throws Exception {
        // A 500 answer goes to HttpManager's onError. With the network up, the screen is expected
        // to toast the failed-request string.
        server.enqueue(new MockResponse().setResponseCode(500));
        open(MemberShipCartManualInfoUI.class, "card_set_id", "1001");
        // Waits until the request has reached the server before pumping for the toast.
        takeRequest();
        awaitToast();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.global_failed_request),
                ShadowToast.getTextOfLatestToast());
        // Clears the first toast so that the second wait cannot succeed on it.
        ShadowToast.reset();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes NetUtils report offline, so the same error path is now expected
        // to toast the failed-network string.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        server.enqueue(new MockResponse().setResponseCode(500));
        open(MemberShipCartManualInfoUI.class, "card_set_id", "1001");
        awaitToast();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.global_failed_network),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenLeftBeforeAnswerShowsNothing() throws Exception {
        // The body is held back 500 ms, so the screen can be destroyed while the call is still in
        // flight.
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"ok\",\"data\":\"x\"}")
                .setBodyDelay(500, TimeUnit.MILLISECONDS));
        ActivityController<MemberShipCartManualInfoUI> controller = open(MemberShipCartManualInfoUI.class, "card_set_id", "1001");
        takeRequest();
        // Destroying the screen is expected to cancel its calls, so HttpManager.deliver drops the
        // answer when it arrives.
        controller.pause().stop().destroy();
        // Runs for the full 5 s, because no toast should come.
        awaitToast();

        assertNull(ShadowToast.getLatestToast());
        // controller.get still returns the destroyed activity, whose info text was never set.
        assertEquals("", infoText(controller.get()));
    }
}
