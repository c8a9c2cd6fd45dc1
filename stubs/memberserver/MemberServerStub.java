/*
 * Stand-in for the member server (https://member.example/), which can't be had here.
 * It answers the two actions that the card screens post, app/mc_card_set!getExplain.action
 * and app/mc_store!page.action, for the card sets in stubs/member-server.json, a file that
 * a user can edit. An unknown card set gets success false with a message. Built on
 * MockWebServer; the app reaches it through the JVM's HTTPS proxy setting, and it answers the
 * proxy's CONNECT and then speaks TLS with the JVM's key store (made by the build, see pom.xml).
 */
package memberserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;
import com.squareup.okhttp.mockwebserver.SocketPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

public class MemberServerStub {

    /** The answer to a CONNECT: the tunnel is open, TLS follows. */
    public static final MockResponse TUNNEL = new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);

    public static MockWebServer start(File dataFile) throws IOException, GeneralSecurityException {
        final JsonObject cardSets = JsonParser.parseString(
                new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    return TUNNEL;
                }
                JsonObject args = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                String cardSetId = args.get("cardSetId").getAsString();
                JsonObject cardSet = cardSets.getAsJsonObject(cardSetId);
                JsonObject answer = new JsonObject();
                if (cardSet == null) {
                    answer.addProperty("success", false);
                    answer.addProperty("message", "会员卡不存在: " + cardSetId);
                } else if (request.getPath().endsWith("app/mc_card_set!getExplain.action")) {
                    answer.addProperty("success", true);
                    answer.addProperty("message", "获取成功");
                    answer.add("data", cardSet.get("explain"));
                } else if (request.getPath().endsWith("app/mc_store!page.action")) {
                    answer.addProperty("success", true);
                    answer.addProperty("message", "获取成功");
                    answer.add("data", page(cardSet.getAsJsonArray("shops"), args));
                } else {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setBody(answer.toString());
            }

            @Override
            public MockResponse peek() {
                return TUNNEL;
            }
        });
        server.useHttps(SSLContext.getDefault().getSocketFactory(), true);
        server.start();
        return server;
    }

    private static JsonObject page(JsonArray shops, JsonObject args) {
        int curPage = args.get("curPage").getAsInt();
        int pageSize = args.get("pageSize").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (curPage - 1) * pageSize; i < Math.min(shops.size(), curPage * pageSize); i++) {
            list.add(shops.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalCount", shops.size());
        page.addProperty("curPage", curPage);
        page.add("list", list);
        return page;
    }
}
