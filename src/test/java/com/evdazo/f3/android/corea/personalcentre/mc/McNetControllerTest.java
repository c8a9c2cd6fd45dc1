/*
 * Drives McNetController's static calls against the test base's server, using a Recorder callback.
 * It checks the path and JSON fields each call posts, the MD5 signature on the purchase-balance
 * call and the RSA encryption of posted bodies. It also checks that HTTP, parse and connection
 * failures reach onError, that cancelling by tag works, and which URL the card explanation page
 * opens. Calls pass the test instance or a fresh object as their tag.
 */
package com.evdazo.f3.android.corea.personalcentre.mc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.evdazo.f3.android.MemberServerTestBase;
import com.evdazo.f3.android.corea.entity.Response4Java;
import com.evdazo.f3.android.corea.manager.HttpManager;
import com.evdazo.f3.android.util.RSAUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class McNetControllerTest extends MemberServerTestBase {

    /** Records what reaches the callback: the answer, or the error. */
    static class Recorder extends HttpManager.ResultCallback<Response4Java<String>> {
        /**
         * Filled from the main looper, which await runs on the test thread.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public void onError(Request request, Exception e) {
            results.add(e);
        }

        @Override
        public void onResponse(Response4Java<String> response) {
            results.add(response);
        }

        /**
         * Waits up to 3 s and returns the first result, or null if nothing came;
         * cancelledTagDeliversNothing relies on the null.
         */
        Object awaitResult() throws Exception {
            await(() -> !results.isEmpty(), 3000);
            return results.isEmpty() ? null : results.get(0);
        }
    }

    @Test
    public void plainCallPostsItsFieldsAndParsesAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"message\":\"领卡成功\",\"data\":\"M1\"}"));
        Recorder recorder = new Recorder();
        McNetController.getCard("1001", "m1", "13800000000", "1234", recorder, this);

        @SuppressWarnings("unchecked")
        Response4Java<String> answer = (Response4Java<String>) recorder.awaitResult();
        assertTrue(answer.success());
        assertEquals("领卡成功", answer.getMessage());
        assertEquals("M1", answer.getData());
        // Read after the answer, since the answer already proves the request was sent.
        RecordedRequest request = takeRequest();
        // sent over TLS to member.example
        assertNotNull(request.getTlsVersion());
        assertEquals("/app/mc_member!getCard.action", request.getPath());
        JsonObject args = body(request);
        assertEquals("1001", args.get("cardSetId").getAsString());
        assertEquals("m1", args.get("memberId").getAsString());
        assertEquals("13800000000", args.get("membername").getAsString());
        // operType is expected to be 4 for this call, although it is not one of the call's
        // arguments.
        assertEquals("4", args.get("operType").getAsString());
    }

    @Test
    public void purchaseBalanceInfoNewIsSigned() throws Exception {
        // An answer without message or data: success is true and the other fields are null.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        McNetController.getPurchaseBalanceInfoNew("u1", "12.50", 1, new Recorder(), this);

        // The signed fields are sorted by key, as MD5Utils does it; the third argument, 1, is
        // expected to stay out of the signature.
        JsonObject args = body(takeRequest());
        // md5 of "client=android&ecid=690558&shouldPayMoney=12.50&userId=u1"
        assertEquals("a417798c1f36971d362735b2fcac11fc", args.get("signature").getAsString());
    }

    @Test
    public void rsaEncryptsBlockByBlock() throws Exception {
        // A fresh 1024-bit key on each run gives a 128-byte modulus, so 117 plaintext bytes fit in
        // each block.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // 300 bytes need three blocks: 117 + 117 + 66.
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        // Plain Base64 of the X.509 encoding, the form encryptByPublicKey decodes.
        String key = java.util.Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        byte[] encrypted = RSAUtils.encryptByPublicKey(data, key);
        // 3 × 128: every block, even the short last one, yields a ciphertext as long as the
        // modulus.
        assertEquals(3 * 128, encrypted.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
        // Decrypts in the same 128-byte steps; the joined plaintext must equal the original, which
        // confirms block order and boundaries.
        for (int offset = 0; offset < encrypted.length; offset += 128) {
            decrypted.write(cipher.doFinal(encrypted, offset, 128));
        }
        assertArrayEquals(data, decrypted.toByteArray());
    }

    @Test
    public void encryptedCallsPostCipherText() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        McNetController.savePayPwd("u1", "123456", "123456", "8888", new Recorder(), this);

        RecordedRequest request = takeRequest();
        // This path has no .action suffix, unlike the plain calls.
        assertEquals("/app/mc_member!savePayPassword", request.getPath());
        // the JSON is longer than one 117-byte block: two 128-byte blocks of cipher text
        assertEquals(256, request.getBodySize());
        // For short input, the public helper returns Base64 text of a single 128-byte block.
        assertEquals(128, Base64.decode(McNetController.rsaEncodeByPubKeyBase64("abc"), Base64.DEFAULT).length);
    }

    @Test
    public void failuresReachOnError() throws Exception {
        // Three failure kinds in turn: HTTP 500, a body Gson cannot parse, and a refused
        // connection after shutdown.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("not json"));
        for (int i = 0; i < 3; i++) {
            // Shutting down before the third call makes the connection fail, which reaches onError
            // through OkHttp's onFailure.
            if (i == 2) {
                server.shutdown();
            }
            Recorder recorder = new Recorder();
            McNetController.payOfflineConsumeOrder("m1", "o1", "123456", "F3", "1", recorder, this);
            assertTrue(recorder.awaitResult() instanceof Exception);
        }
    }

    @Test
    public void cancelledTagDeliversNothing() throws Exception {
        // An answer is ready, so only cancellation can keep it from reaching the callback.
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        Object tag = new Object();
        Recorder recorder = new Recorder();
        McNetController.getMineBalance("m1", recorder, tag);
        // Cancels right after enqueueing. Whether OkHttp drops the call or finishes it,
        // HttpManager.deliver skips the callback for a cancelled call.
        McNetController.destroyAllTask(tag);

        // Null means nothing arrived within the 3 s wait.
        assertNull(recorder.awaitResult());
    }

    @Test
    public void viewCardDetailOpensExplainPage() {
        // Passes the application context, not an activity; no network is involved.
        McNetController.viewCardDetail(RuntimeEnvironment.getApplication(), "1001", 2);

        // Robolectric records the started intent instead of launching anything.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The card set id, ecid and type 2 are expected to appear as query parameters.
        assertEquals("http://wap.example/wx/mc_weixin!memberExplain.action?cardSetId=1001&ecid=690558&type=2",
                intent.getDataString());
        assertEquals("会员卡说明", intent.getStringExtra(Intent.EXTRA_TITLE));
    }
}
