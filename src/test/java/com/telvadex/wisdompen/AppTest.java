package com.telvadex.wisdompen;

import android.app.Activity;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.utils.mqtt.MQTTManager;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubhost.HostRunner;
import stubhost.Host;
import stubserver.BackendServer;

/** Every test runs the app on the host against the one backend stand-in of this JVM. */
@RunWith(HostRunner.class)
public abstract class AppTest {
    private static final AtomicInteger accounts = new AtomicInteger();
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    protected BackendServer server;

    @Before
    public void pointAtBackend() throws Exception {
        server = Host.server();
        // the app's CrashHandler would end the whole test JVM: a crash fails its test instead
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Activities recorded by the previous test's app are dropped.
        OverallData.activitys.clear();
        // FileProvider keeps the first app's storage roots; each test's app has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A dialog kept from the previous test would belong to a dead activity.
        OverallData.electricDialog = null;
    }

    @After
    public void leaveBroker() {
        // The MQTT link is closed so it does not carry into the next test.
        MQTTManager.getInstance().disconnect();
        // Only the first crash is reported. The list is cleared so the next test starts with none.
        if (!crashes.isEmpty()) {
            Throwable first = crashes.get(0);
            crashes.clear();
            throw new AssertionError("crashed on a background thread", first);
        }
    }

    protected static String newEmail() {
        return "user" + accounts.incrementAndGet() + "_" + System.nanoTime() + "@test.local";
    }

    /** Registers and logs in an account straight at the backend, as another device would. */
    protected UserInfoEntity account(String email, String password) throws Exception {
        send(null, "user/sendCode", "userEmail", email, "codeType", 3);
        send(null, "user/register", "userAccount", email, "registerCode", server.lastCode(email),
                "userPassword", StringUtil.getSHA256(password, OverallData.newPswKey));
        // The login uses its own device id, so it is not the app's device.
        return userOf(login(email, password, "other-device"));
    }

    /** Logs in straight at the backend from device (null: none sent); returns the reply. */
    protected Map<?, ?> login(String account, String password, String device) throws Exception {
        return send(null, "user/login", "userAccount", account, "userPassword", StringUtil.getSHA256(password, OverallData.pswKey),
                "userNewPassword", StringUtil.getSHA256(password, OverallData.newPswKey), "userLoginWay", 2, "deviceUniqueNo", device);
    }

    protected static UserInfoEntity userOf(Map<?, ?> loginReply) {
        // resData is turned back into JSON and read as UserInfoEntity, so field names must match
        // the entity's.
        return new Gson().fromJson(new Gson().toJson(loginReply.get("resData")), UserInfoEntity.class);
    }

    /** The broker drops the app's MQTT link, as it does when a client with the same id connects. */
    protected void dropLink(Activity activity, int userId) throws Exception {
        // The client id must be built exactly as the app builds its own (Android_, device id, user
        // id) for the broker to drop the app's link.
        MqttClient other = new MqttClient(server.mqttUri(), "Android_" + StringUtil.getDeviceId(activity) + "_" + userId, new MemoryPersistence());
        other.connect();
        other.disconnect();
        other.close();
        // The pause gives the app time to notice the drop before the test goes on.
        Thread.sleep(200);
    }

    /** Creates a classroom of host at the backend with a generated number and these fields; returns the number. */
    protected String createClassroom(UserInfoEntity host, Object... fields) throws Exception {
        // A classroom number is generated first; create then takes it along with the given fields.
        String number = (String) send(host, "classroom/generateNumber").get("resData");
        Map<String, Object> create = map(fields);
        create.put("classroomNumber", number);
        request(host, "classroom/create", create);
        return number;
    }

    /** A request as a device of user would send it (no user: no token); keyValues are the body's fields. */
    protected Map<?, ?> send(UserInfoEntity user, String tag, Object... keyValues) throws Exception {
        return new Gson().fromJson(request(user, tag, map(keyValues)), Map.class);
    }

    /** Posts body as JSON, with the user's token if there is a user; returns the reply's text. */
    protected String request(UserInfoEntity user, String tag, Object body) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + tag)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
        if (user != null) {
            request.header("token", user.getToken());
        }
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    protected static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments go key, value, key, value. Keys must be Strings, an odd count throws on the
        // last key, and a repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
