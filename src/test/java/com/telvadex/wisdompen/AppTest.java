package com.telvadex.wisdompen;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.telvadex.wisdompen.entity.UserInfoEntity;
import com.telvadex.wisdompen.overall.OverallData;
import com.telvadex.wisdompen.utils.StringUtil;
import com.telvadex.wisdompen.utils.mqtt.MQTTManager;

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
        OverallData.activitys.clear();
        // FileProvider keeps the first app's storage roots; each test's app has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        OverallData.electricDialog = null;
    }

    @After
    public void leaveBroker() {
        MQTTManager.getInstance().disconnect();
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
        Map<String, Object> send = new HashMap<>();
        send.put("userEmail", email);
        send.put("codeType", 3);
        post("user/sendCode", send);
        Map<String, Object> register = new HashMap<>();
        register.put("userAccount", email);
        register.put("registerCode", server.lastCode(email));
        register.put("userPassword", StringUtil.getSHA256(password, OverallData.newPswKey));
        post("user/register", register);
        Map<String, Object> login = new HashMap<>();
        login.put("userAccount", email);
        login.put("userPassword", StringUtil.getSHA256(password, OverallData.pswKey));
        login.put("userNewPassword", StringUtil.getSHA256(password, OverallData.newPswKey));
        login.put("userLoginWay", 2);
        login.put("deviceUniqueNo", "other-device");
        Map<?, ?> reply = post("user/login", login);
        return new Gson().fromJson(new Gson().toJson(reply.get("resData")), UserInfoEntity.class);
    }

    protected Map<?, ?> post(String tag, Object body) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + tag)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        String json = new OkHttpClient().newCall(request).execute().body().string();
        return new Gson().fromJson(json, Map.class);
    }
}
