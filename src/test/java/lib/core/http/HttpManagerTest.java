/*
 * Tests HttpManager against the in-process test server: plain requests, form and JSON posts, file
 * upload, refusals, failures and cancelling by tag. setUp gives each test a freshly reset server
 * and empty common headers. Each test fires one call at a time and waits with await. await runs
 * the main looper until a callback has recorded "finish", then hands back the first thing
 * recorded, which is the parsed bean or an "error ..." string.
 */
package lib.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.Reply;
import backend.Server;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.owner.bean.CommonData;
import com.ixlerex.owner.bean.ShipperStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.MainLooper;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    private Server server;
    /**
     * Events in arrival order, written by the callbacks on the main looper and emptied by await.
     */
    private final List<Object> got = new ArrayList<>();
    private final HttpCallback<CommonData> common = new HttpCallback<CommonData>() {
        @Override
        public void onSuccess(CommonData data) {
            got.add(data);
        }

        @Override
        public void onError(String error) {
            got.add("error " + error);
        }

        @Override
        public void onFinish() {
            got.add("finish");
        }
    };

    @Before
    public void setUp() {
        server = TestServer.start();
        // Clears any token a previous test left in the shared common headers, so each test starts
        // signed out.
        b.h.a.a_2.j().getCommonHeaders().getHeaders().clear();
    }

    /**
     * Expects one call in flight, because with more their events would mix in got. For the common
     * callback, index 0 is the bean or the error text, since that callback records nothing on
     * start.
     */
    private Object await() {
        MainLooper.idleUntil(() -> got.contains("finish"));
        Object first = got.get(0);
        got.clear();
        return first;
    }

    @Test
    public void requestReachesTheServerWithTheTokenAndGetsTheParsedBean() {
        TestServer.useToken(server.store.issueToken("13800000001"));
        HttpManager.getInstance().request("https://api.freight.example/driver/account/register/shipperauditstatu", this, null,
                new HttpCallback<ShipperStatus>() {
                    @Override
                    public void onStart() {
                        got.add("start");
                    }

                    @Override
                    public void onSuccess(ShipperStatus data) {
                        got.add(data);
                    }

                    @Override
                    public void onFinish() {
                        got.add("finish");
                    }
                });
        // onStart has already run by the time request returns, before any looper idling, so
        // "start" is first in the list.
        assertEquals("start", got.remove(0));
        ShipperStatus status = (ShipperStatus) await();
        assertTrue(status.isSuccess());
        assertEquals(1, status.getData().getShipperType());
        assertEquals(1, status.getData().getAuditInfo().getAuditStatus());
        assertEquals("示例物流有限公司", status.getData().getAuditInfo().getOrganizationName());
    }

    @Test
    public void refusalsAndFailuresReachTheCallback() {
        // No token is sent here, so CheckToken answers with a failure envelope that still goes to
        // onSuccess, not onError.
        HttpManager.getInstance().request("http://api.example/common/CheckToken", this, null, common);
        assertFalse(((CommonData) await()).isSuccess());
        TestServer.useToken("wrong");
        HttpManager.getInstance().request("http://api.example/common/CheckToken", this, null, common);
        assertFalse(((CommonData) await()).isSuccess());
        TestServer.useToken(server.store.issueToken("13800000001"));
        HttpManager.getInstance().request("http://api.example/common/CheckToken", this, null, common);
        assertTrue(((CommonData) await()).isSuccess());

        // An unknown path gives a non-2xx status, which reaches onError as the status code and
        // reason.
        HttpManager.getInstance().request("http://api.example/no/such/path", this, null, common);
        assertEquals("error HTTP 404 Not Found", await());
        // Pointing the server setting at port 1, where nothing listens, turns the call into a
        // connection failure, whose message only has to start with "error ".
        System.setProperty(HttpConfig.SERVER, "http://127.0.0.1:1");
        HttpManager.getInstance().request("http://api.example/common/CheckToken", this, null, common);
        assertTrue(((String) await()).startsWith("error "));
    }

    @Test
    public void eachMethodCarriesItsParameters() throws Exception {
        // The echo route sends back the query or form parameters, plus each uploaded file's text
        // under its part name, so a test can see what each method put on the wire.
        server.open("test/echo", req -> {
            JSONObject echo = new JSONObject(req.params);
            req.files.forEach((name, bytes) -> echo.put(name, new String(bytes)));
            return Reply.ok(echo);
        });
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", "138 0000");
        params.put("type", 5);
        String url = "https://api.freight.example/test/echo";
        HttpManager.getInstance().request(url, this, params, common);
        // The int 5 comes back as the string "5", because parameters travel as text.
        assertEquals("{\"mobileNo\":\"138 0000\",\"type\":\"5\"}", data());
        HttpManager.getInstance().post(url, this, params, common);
        assertEquals("{\"mobileNo\":\"138 0000\",\"type\":\"5\"}", data());
        HttpManager.getInstance().postJson(url, this, null, "{\"orgCodeList\":[\"A1\"]}", common);
        assertEquals("{\"orgCodeList\":[\"A1\"]}", data());
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), "图片".getBytes("UTF-8"));
        HttpManager.getInstance().uploadFile(url, this, file, common);
        // The file arrives under its own name, with its UTF-8 content intact.
        assertEquals("{\"" + file.getName() + "\":\"图片\"}", data());
    }

    private String data() {
        return ((CommonData) await()).getData().toString();
    }

    @Test
    public void cancelByTagStopsTheCallback() throws Exception {
        Object screen = new Object();
        boolean[] called = {false};
        HttpManager.getInstance().request("http://api.example/common/CheckToken", screen, null, new HttpCallback<CommonData>() {
            @Override
            public void onFinish() {
                called[0] = true;
            }
        });
        // Gives the first call time to be under way before it is cancelled.
        Thread.sleep(200);
        HttpManager.getInstance().cancel(screen);
        // The second call, with a different tag, is awaited so the looper keeps running while the
        // first answer could still come; the cancelled call's onFinish must not run.
        HttpManager.getInstance().request("http://api.example/common/CheckToken", this, null, common);
        await();
        assertFalse(called[0]);
    }
}
