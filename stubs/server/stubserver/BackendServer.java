// Stand-in for the app's own backend, which is not in the repo and cannot be had: an in-memory
// HTTP + MQTT server (JDK HttpServer, Gson, embedded moquette broker) for runs and tests on this
// machine. Routes and the store are in Routes.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private final Gson gson = new Gson();
    private final Server broker = new Server();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Routes routes = new Routes(this);
    private HttpServer http;
    private int mqttPort;
    private volatile long maxBody = Long.MAX_VALUE;

    private static BackendServer shared;

    /** One server per JVM on free ports, for the tests and the start command. */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start(0, 0);
        }
        return shared;
    }

    /** Starts HTTP on httpPort and MQTT on mqttPort (0 = any free port), both on 127.0.0.1. */
    public static BackendServer start(int httpPort, int mqttPort) {
        BackendServer s = new BackendServer();
        try {
            if (mqttPort == 0) {
                try (ServerSocket free = new ServerSocket(0)) {
                    mqttPort = free.getLocalPort();
                }
            }
            s.mqttPort = mqttPort;
            Properties p = new Properties();
            p.setProperty("port", String.valueOf(mqttPort));
            p.setProperty("host", "127.0.0.1");
            p.setProperty("allow_anonymous", "true");
            p.setProperty("persistence_enabled", "false");
            p.setProperty("websocket_port", "disabled");
            // pen strokes are larger than the broker's 8 KB default
            p.setProperty("netty.mqtt.message_size", String.valueOf(1 << 20));
            s.broker.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "stubserver";
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                    error.printStackTrace();
                }

                @Override
                public void onPublish(InterceptPublishMessage msg) {
                    try {
                        synchronized (s.routes) {
                            s.routes.onPublish(msg.getTopicName(), msg.getPayload().toString(StandardCharsets.UTF_8));
                        }
                    } catch (RuntimeException e) {
                        System.out.println("mqtt " + msg.getTopicName() + ": " + e);
                    }
                }
            }));
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(s.pool);
            s.http.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int mqttPort() {
        return mqttPort;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort() + "/";
    }

    public String mqttUri() {
        return "tcp://127.0.0.1:" + mqttPort;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        broker.stopServer();
    }

    /** The last code sent to an email or phone account (what the user would read in the mail). */
    public String lastCode(String account) {
        synchronized (routes) {
            return routes.codes.get(account);
        }
    }

    /** Publishes an app version; level 1 = forced, 2 = optional; the apk is served for download. */
    public void addAppVersion(String version, int level, String content, File apk) {
        synchronized (routes) {
            routes.addAppVersion(version, level, content, apk);
        }
    }

    /** Withdraws every published app version. */
    public void clearAppVersions() {
        synchronized (routes) {
            routes.versions.clear();
        }
    }

    /** Lets a signed-in user's token expire (see Routes.expire). */
    public void expireToken(String token) {
        synchronized (routes) {
            routes.expire(token);
        }
    }

    /** Requests with a longer body get 413, as from a server with a request size limit; Long.MAX_VALUE: none. */
    public void limitBody(long bytes) {
        maxBody = bytes;
    }

    /** The crash logs the app uploaded (log/save), oldest first. */
    public List<String> logs() {
        return routes.logs;
    }

    /** Seeds a legacy account registered by phone only (it can be bound to an email or WeChat). */
    public int addPhoneUser(String mob) {
        synchronized (routes) {
            return routes.addPhoneUser(mob);
        }
    }

    void publish(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "stubserver");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (body.length > maxBody) {
                ex.sendResponseHeaders(413, -1);
                return;
            }
            if (path.startsWith("files/")) {
                byte[] data;
                synchronized (routes) {
                    data = routes.file(path);
                }
                serve(ex, data, path);
                return;
            }
            JsonObject q = new JsonObject();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    q.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Routes.Part file = null;
            if (type != null && type.startsWith("multipart/")) {
                file = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
            } else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    for (String k : e.getAsJsonObject().keySet()) {
                        q.add(k, e.getAsJsonObject().get(k));
                    }
                }
            }
            Object reply;
            synchronized (routes) {
                reply = routes.handle(path, q, file, ex.getRequestHeaders().getFirst("token"));
            }
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    // Sends a stored file; a "Range: bytes=from-[to]" header gets a 206 with that slice.
    private void serve(HttpExchange ex, byte[] data, String path) throws IOException {
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0;
        int to = data.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] r = range.substring(6).split("-", -1);
            from = Integer.parseInt(r[0].trim());
            if (!r[1].trim().isEmpty()) {
                to = Math.min(to, Integer.parseInt(r[1].trim()));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        int len = to - from + 1;
        ex.sendResponseHeaders(range != null ? 206 : 200, len > 0 ? len : -1);
        ex.getResponseBody().write(data, from, Math.max(len, 0));
    }

    // Puts plain form fields into q and returns the part that carries a file name.
    private static Routes.Part multipart(byte[] body, String boundary, JsonObject q) {
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Routes.Part file = null;
        int at = indexOf(body, dash, 0);
        while (at >= 0) {
            int start = at + dash.length + 2;
            int next = indexOf(body, dash, start);
            if (next < 0) {
                break;
            }
            int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, split - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName == null) {
                q.addProperty(name, new String(content, StandardCharsets.UTF_8));
            } else {
                file = new Routes.Part(fileName, content);
            }
            at = next;
        }
        return file;
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        return i < 0 ? null : head.substring(i + key.length() + 4, head.indexOf('"', i + key.length() + 4));
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Args: [httpPort [mqttPort [cloudFolder]]]; runs until killed. */
    public static void main(String[] args) {
        if (args.length > 2) {
            System.setProperty("stubserver.cloud", args[2]);
        }
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 1883);
        System.out.println("backend stand-in: " + s.baseUrl() + "  mqtt: " + s.mqttUri()
                + "  cloud folder: " + System.getProperty("stubserver.cloud", "(none)"));
    }
}
