// Stand-in for the app's own backend (not in the repo): the in-memory store and one handler per
// request tag, for runs and tests on this machine. Callers hold the lock on this object.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

class Routes {
    static class Part {
        final String name;
        final byte[] data;

        Part(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    // Business error: answered with FAIL and the message.
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    // Field names are the app's UserInfoEntity JSON; transient fields stay on the server.
    static class User {
        int userId;
        String userName, userEmail, userMob, wxId, token, userHeadImageUrl, userSchoolName, userClassName,
                neteaseAccId, neteaseToken, penName = "未连接笔";
        transient Set<String> psw = new HashSet<>();
        transient Set<String> history = new HashSet<>();
        transient String device;
    }

    // Field names are the app's MainItemEntity JSON (a history row).
    static class Room {
        String classroomNumber, classroomTopic, classroomStartTime, classroomEndTime, classroomHostUserName, classroomStatus;
        int classroomHostUserId, classroomMinutes, classroomMemberLimitCount, classroomMemberCount;
        transient int allVoice, dataExchange, shareScreen;
        transient long started;
        transient Map<Integer, Integer> present = new LinkedHashMap<>(); // userId -> voice status
        transient Map<Integer, String> joined = new LinkedHashMap<>();   // everyone who joined: userId -> name
        transient Map<Integer, TreeMap<Integer, StringBuilder>> pages = new HashMap<>(); // userId -> pageId -> strokes
        transient Map<Integer, Integer> active = new HashMap<>();        // userId -> page written or turned to last
    }

    // Field names are the app's VideoInfoEntity JSON.
    static class Video {
        String classroomNumber, createTime, videoMD5, videoPath;
        int userId, videoDuration, videoSize;
        transient ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    private static class AppVersion {
        String version, content, url;
        int level;
    }

    final List<String> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final String OK = "000000", TOKEN = "030000", FAIL = "010000";

    final Map<String, String> codes = new HashMap<>();
    private final BackendServer srv;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> expired = new HashMap<>(); // expired token -> its user
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Video> uploads = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final List<AppVersion> versions = new ArrayList<>();

    Routes(BackendServer srv) {
        this.srv = srv;
    }

    Object handle(String tag, JsonObject q, Part file, String token) {
        User me = token == null ? null : tokens.get(token);
        try {
            switch (tag) {
                case "sns/oauth2/access_token":
                    return wxToken(str(q, "code"));
                case "user/verifyLoginStatus":
                    return me == null ? env(TOKEN, "登录已失效，请重新登录", null) : ok(null);
                case "user/sendCode":
                    return sendCode(q);
                case "user/register":
                    return register(q);
                case "user/login":
                    return login(q);
                case "user/forgetPassword":
                    return forgetPassword(q);
                case "user/modifyLoginWay":
                    return modifyLoginWay(q);
                case "appVersion/getUpdateLevel":
                    return updateLevel(str(q, "appVersion"));
                case "log/save":
                    System.out.println("log/save from user " + (me == null ? "?" : me.userId) + ": " + str(q, "logContent"));
                    logs.add(str(q, "logContent"));
                    return ok(null);
                default:
            }
            if (me == null && expired.containsKey(token)) {
                // an expired token gets the expired-token code with the user's current token
                return env(TOKEN, "登录已过期", expired.get(token).token);
            }
            if (me == null) {
                // not TOKEN: the app would resend with a null token forever
                return env(FAIL, "登录已失效，请重新登录", null);
            }
            return userRoute(tag, q, file, me);
        } catch (Fail e) {
            return env(FAIL, e.getMessage(), null);
        }
    }

    private Object userRoute(String tag, JsonObject q, Part file, User me) {
        switch (tag) {
            case "user/modifyInfo":
                me.userName = str(q, "userName");
                me.userSchoolName = str(q, "userSchoolName");
                me.userClassName = str(q, "userClassName");
                if (file != null) {
                    me.userHeadImageUrl = putFile(file.name, file.data);
                }
                return env(OK, "修改成功", me.userHeadImageUrl);
            case "user/modifyMob":
                return modifyAccount(me, str(q, "smsCode"), str(q, "userNewMob"), false);
            case "user/modifyEmail":
                return modifyAccount(me, str(q, "code"), str(q, "userNewEmail"), true);
            case "user/modifyPassword":
                check(me.psw.contains(str(q, "userPassword")), "原密码错误");
                me.psw.clear();
                me.psw.add(str(q, "userNewPassword"));
                return env(OK, "密码修改成功", null);
            case "classroom/history":
                return history(q, me);
            case "classroom/deleteRecord":
                me.history.remove(str(q, "classroomNumber"));
                return env(OK, "删除成功", null);
            case "classroom/generateNumber":
                String n;
                do {
                    n = String.valueOf(100000 + rnd.nextInt(900000));
                } while (rooms.containsKey(n));
                return ok(n);
            case "classroom/create":
                return create(q, me);
            case "classroom/join":
                return join(q, me);
            case "classroom/finish":
                if (!rooms.containsKey(str(q, "classroomNumber"))) {
                    return env(OK, "课堂不存在", null); // nothing to finish
                }
                Room r = hostRoom(q, me);
                r.classroomStatus = "已结束";
                r.classroomEndTime = str(q, "classroomEndTime");
                r.present.clear();
                return env(OK, "课堂已结束", null);
            case "classroom/close":
                room(q).present.remove(me.userId);
                return env(OK, "已退出课堂", null);
            case "classroom/detail":
                return detail(room(q));
            case "classroom/deleteUser":
                hostRoom(q, me).present.remove(num(q, "userId"));
                return env(OK, "移出成功", null);
            case "classroom/modifyMemberLimitCount":
                hostRoom(q, me).classroomMemberLimitCount = num(q, "classroomMemberLimitCount");
                return ok("人数上限已修改为" + num(q, "classroomMemberLimitCount"));
            case "classroomFile/use":
                room(q);
                return ok(null);
            case "cloud/list":
                return ok(page(cloudFiles(num(q, "fileType")), q));
            case "data/thumbnails":
                return thumbnails(room(q), num(q, "userId"));
            case "video/videoList":
                List<Video> list = new ArrayList<>();
                for (Video v : uploads.values()) {
                    if (v.videoPath != null && v.classroomNumber.equals(str(q, "classroomNumber"))) {
                        list.add(v);
                    }
                }
                return ok(list);
            case "video/detection":
                Video v = uploads.get(str(q, "videoMD5"));
                return ok(map("videoMD5", str(q, "videoMD5"), "videoUploadedSize", v == null ? 0 : v.data.size()));
            case "video/upload":
                return upload(q, file, me);
            default:
                return env(FAIL, "接口不存在: " + tag, null);
        }
    }

    // ---- accounts

    private Object sendCode(JsonObject q) {
        String account = str(q, "userEmail").isEmpty() ? str(q, "userMob") : str(q, "userEmail");
        check(!account.isEmpty(), "请输入账号");
        boolean exists = byAccount(account) != null;
        // type 3 registers a new account; the other types need an existing one
        check(exists != (num(q, "codeType") == 3), exists ? "账号已存在" : "账号不存在");
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(account, code);
        System.out.println("code for " + account + ": " + code);
        return env(OK, "验证码已发送", null);
    }

    private Object register(JsonObject q) {
        String account = str(q, "userAccount");
        check(byAccount(account) == null, "账号已存在");
        check(useCode(account, str(q, "registerCode")), "验证码错误");
        User u = newUser();
        if (account.contains("@")) {
            u.userEmail = account;
        } else {
            u.userMob = account;
        }
        u.psw.add(str(q, "userPassword"));
        return env(OK, "注册成功", null);
    }

    private Object login(JsonObject q) {
        String account = str(q, "userAccount");
        User u;
        if (num(q, "userLoginWay") == 3) {
            check(!account.isEmpty(), "微信授权失败");
            u = byWx(account);
            if (u == null) {
                // the first WeChat sign-in creates the account
                u = newUser();
                u.wxId = account;
            }
        } else {
            u = byAccount(account);
            check(u != null, "账号不存在");
            // the app sends the password hashed with two keys; either may be the stored one
            String p1 = str(q, "userPassword");
            String p2 = str(q, "userNewPassword");
            check(u.psw.contains(p1) || u.psw.contains(p2), "密码错误");
            u.psw.add(p1);
            u.psw.add(p2);
        }
        return signIn(u, str(q, "deviceUniqueNo"));
    }

    private Object forgetPassword(JsonObject q) {
        User u = byAccount(str(q, "userAccount"));
        check(u != null, "账号不存在");
        check(useCode(str(q, "userAccount"), str(q, "code")), "验证码错误");
        u.psw.clear();
        u.psw.add(str(q, "userPassword"));
        return env(OK, "密码重置成功", null);
    }

    // Binds an email (loginWay 2) or a WeChat id (3) to a phone account, then signs it in.
    private Object modifyLoginWay(JsonObject q) {
        String mob = str(q, "userMob");
        String account = str(q, "userAccount");
        User u = byAccount(mob);
        check(u != null, "账号不存在");
        boolean wx = num(q, "loginWay") == 3;
        check(!account.isEmpty() && (wx ? byWx(account) : byAccount(account)) == null, "账号已存在");
        check(useCode(mob, str(q, "code")), "验证码错误");
        if (wx) {
            u.wxId = account;
        } else {
            u.userEmail = account;
            u.psw.clear();
            u.psw.add(str(q, "userPassword"));
        }
        return signIn(u, str(q, "deviceUniqueNo"));
    }

    private Object modifyAccount(User me, String code, String account, boolean email) {
        check(!account.isEmpty() && byAccount(account) == null, "账号已存在");
        check(useCode(me.userEmail, code) || useCode(me.userMob, code), "验证码错误");
        if (email) {
            me.userEmail = account;
        } else {
            me.userMob = account;
        }
        return env(OK, "修改成功", null);
    }

    // A new token replaces the old one; the device signed in before hears of it on MQTT.
    private Object signIn(User u, String device) {
        tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        if (u.device != null && !u.device.equals(device)) {
            srv.publish("login/" + u.device + "/" + u.userId, device);
        }
        u.device = device;
        return env(OK, "登录成功", u);
    }

    // The token expires: the user gets a new one, which requests with the old one are told.
    void expire(String token) {
        User u = tokens.remove(token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        expired.put(token, u);
    }

    int addPhoneUser(String mob) {
        User u = newUser();
        u.userMob = mob;
        return u.userId;
    }

    private User newUser() {
        User u = new User();
        u.userId = users.size() + 1;
        u.neteaseAccId = "nim" + u.userId;
        u.neteaseToken = UUID.randomUUID().toString().replace("-", "");
        users.put(u.userId, u);
        return u;
    }

    private User byAccount(String account) {
        for (User u : users.values()) {
            if (!account.isEmpty() && (account.equals(u.userEmail) || account.equals(u.userMob))) {
                return u;
            }
        }
        return null;
    }

    private User byWx(String wxId) {
        for (User u : users.values()) {
            if (wxId.equals(u.wxId)) {
                return u;
            }
        }
        return null;
    }

    private boolean useCode(String account, String code) {
        boolean ok = !code.isEmpty() && code.equals(codes.get(account));
        if (ok) {
            codes.remove(account);
        }
        return ok;
    }

    // WeChat token exchange: the client's WeChat stand-in issues codes "code_<openid>".
    private Object wxToken(String code) {
        // Unlike WeChat, which also checks appid and secret and accepts a code only once, this
        // stub ignores every field but code and accepts the same code on each call.
        if (!code.startsWith("code_") || code.length() == 5) {
            return map("errcode", 40029, "errmsg", "invalid code");
        }
        String openid = code.substring(5);
        return map("access_token", UUID.randomUUID().toString().replace("-", ""), "expires_in", 7200,
                "openid", openid, "scope", "snsapi_userinfo", "unionid", "union_" + md5(openid.getBytes(StandardCharsets.UTF_8)));
    }

    // ---- app versions

    void addAppVersion(String version, int level, String content, File apk) {
        AppVersion v = new AppVersion();
        v.version = version;
        v.level = level;
        v.content = content;
        v.url = putFile(apk.getName(), read(apk));
        versions.add(v);
    }

    // The newest later version, with the strictest level (1 forced, 2 optional) among later ones.
    private Object updateLevel(String current) {
        AppVersion newest = null;
        int level = 0;
        for (AppVersion v : versions) {
            if (compare(v.version, current) > 0) {
                newest = newest == null || compare(v.version, newest.version) > 0 ? v : newest;
                level = level == 0 ? v.level : Math.min(level, v.level);
            }
        }
        return newest == null ? ok(map("appUpdateLevel", 0, "appVersion", current))
                : ok(map("appUpdateLevel", level, "appVersion", newest.version, "appUpdateContent", newest.content, "appUrl", newest.url));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] p, int i) {
        return i < p.length && p[i].matches("\\d+") ? Integer.parseInt(p[i]) : 0;
    }

    // ---- classrooms

    private Object history(JsonObject q, User me) {
        String words = str(q, "keywords");
        String from = str(q, "searchStartDate");
        String to = str(q, "searchEndDate");
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) {
            String day = r.classroomStartTime.length() > 10 ? r.classroomStartTime.substring(0, 10) : r.classroomStartTime;
            if (me.history.contains(r.classroomNumber)
                    && (words.isEmpty() || r.classroomTopic.contains(words) || r.classroomNumber.contains(words))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                list.add(0, r);
            }
        }
        return ok(page(list, q));
    }

    private Object create(JsonObject q, User me) {
        String n = str(q, "classroomNumber");
        check(!n.isEmpty() && !rooms.containsKey(n), "课堂号无效或已被使用");
        Room r = new Room();
        r.classroomNumber = n;
        r.classroomTopic = str(q, "classroomTopic");
        r.classroomStartTime = str(q, "classroomStartTime");
        r.classroomMinutes = num(q, "classroomMinutes");
        r.classroomMemberLimitCount = num(q, "classroomMemberLimitCount");
        r.classroomHostUserId = me.userId;
        r.classroomHostUserName = str(q, "userName").isEmpty() ? me.userName : str(q, "userName");
        r.allVoice = num(q, "userVoiceStatus");
        r.dataExchange = num(q, "classroomEnableDataExchangeFlag");
        r.classroomStatus = num(q, "classroomCreateType") == 2 ? "预定" : "进行中";
        rooms.put(n, r);
        me.history.add(n);
        return env(OK, "创建成功", q);
    }

    private Object join(JsonObject q, User me) {
        Room r = room(q);
        check(!"已结束".equals(r.classroomStatus), "课堂已结束");
        int others = 0;
        for (int id : r.present.keySet()) {
            others += id == r.classroomHostUserId || id == me.userId ? 0 : 1;
        }
        check(me.userId == r.classroomHostUserId || r.classroomMemberLimitCount <= 0 || others < r.classroomMemberLimitCount, "课堂人数已满");
        if (r.started == 0) {
            r.started = System.currentTimeMillis();
            r.classroomStatus = "进行中";
        }
        r.present.put(me.userId, num(q, "userVoiceStatus"));
        r.joined.put(me.userId, str(q, "userName").isEmpty() ? me.userName : str(q, "userName"));
        r.classroomMemberCount = r.joined.size();
        me.history.add(r.classroomNumber);
        // host first, then the others in join order
        List<Object> members = new ArrayList<>();
        for (int id : r.present.keySet()) {
            User u = users.get(id);
            Map<String, Object> m = map("userId", id, "userName", r.joined.get(id), "isHost", id == r.classroomHostUserId ? 1 : 0,
                    "neteaseAccId", u.neteaseAccId, "userHeadImageUrl", u.userHeadImageUrl, "userVoiceStatus", r.present.get(id),
                    "userWriteStatus", r.pages.containsKey(id) ? 1 : 0, "allVoiceStatus", r.allVoice,
                    "dataExchangeStatus", r.dataExchange, "shareScreenStatus", r.shareScreen);
            members.add(id == r.classroomHostUserId ? 0 : members.size(), m);
        }
        return ok(map("classroomTopic", r.classroomTopic, "classroomAllVoiceStatus", r.allVoice,
                "classroomDataExchangeStatus", r.dataExchange, "classroomShareScreenStatus", r.shareScreen,
                "classroomMinutes", r.classroomMinutes, "classroomUsedTime", (int) ((System.currentTimeMillis() - r.started) / 1000),
                "userCount", String.valueOf(members.size()), "userList", members));
    }

    private Object detail(Room r) {
        List<Object> list = new ArrayList<>();
        int written = 0;
        for (Map.Entry<Integer, String> e : r.joined.entrySet()) {
            int w = r.pages.containsKey(e.getKey()) ? 1 : 0;
            written += w;
            list.add(map("isWrite", w, "userId", e.getKey(), "userName", e.getValue()));
        }
        return ok(map("classroomMemberCount", list.size(), "classroomHasWriteDataMemberCount", written,
                "classroomNoWreiteDataMemberCount", list.size() - written, "classroomDetailViewModelList", list));
    }

    private Room room(JsonObject q) {
        Room r = rooms.get(str(q, "classroomNumber"));
        check(r != null, "课堂不存在，请先创建课堂");
        return r;
    }

    private Room hostRoom(JsonObject q, User me) {
        Room r = room(q);
        check(r.classroomHostUserId == me.userId, "只有主持人可以操作");
        return r;
    }

    // ---- pen pages, from the MQTT messages of the room

    void onPublish(String topic, String payload) {
        String[] t = topic.split("/");
        Room r = rooms.get(t[0]);
        if (r == null || t.length < 2) {
            return;
        }
        JsonObject m = JsonParser.parseString(payload).getAsJsonObject();
        if (t[1].equals("data") || t[1].equals("turn")) {
            int user = Integer.parseInt(t[2]);
            r.active.put(user, num(m, "pageId"));
            if (t[1].equals("data")) {
                // a page body is the strokes' point arrays, each followed by ','
                r.pages.computeIfAbsent(user, k -> new TreeMap<>())
                        .computeIfAbsent(num(m, "pageId"), k -> new StringBuilder()).append(m.get("data")).append(',');
            }
        } else if (t[1].equals("neteasevoice")) {
            if (num(m, "userId") == -1) {
                r.allVoice = num(m, "voiceStatus");
            } else if (r.present.containsKey(num(m, "userId"))) {
                r.present.put(num(m, "userId"), num(m, "voiceStatus"));
            }
        } else if (t[1].equals("dataexchange")) {
            r.dataExchange = num(m, "status");
        } else if (t[1].equals("shareScreen")) {
            r.shareScreen = num(m, "state");
        }
    }

    private Object thumbnails(Room r, int user) {
        List<Object> list = new ArrayList<>();
        TreeMap<Integer, StringBuilder> pages = r.pages.get(user);
        if (pages != null) {
            for (int p : pages.keySet()) {
                list.add(map("pageId", p, "dataUrl", url("files/pen/" + r.classroomNumber + "/" + user + "/" + p),
                        "isActive", Integer.valueOf(p).equals(r.active.get(user)) ? 1 : 0));
            }
        }
        return ok(list);
    }

    // ---- files

    private Object upload(JsonObject q, Part file, User me) {
        Video v = uploads.get(str(q, "videoMD5"));
        if (v == null) {
            v = new Video();
            v.videoMD5 = str(q, "videoMD5");
            v.classroomNumber = str(q, "classroomNumber");
            v.userId = me.userId;
            v.videoDuration = num(q, "videoDuration");
            v.createTime = str(q, "createTime");
            v.videoSize = num(q, "videoSize");
            uploads.put(v.videoMD5, v);
        }
        if (v.videoPath == null && file != null) {
            v.data.write(file.data, 0, file.data.length);
            if (v.data.size() >= v.videoSize) {
                v.videoPath = putFile(file.name, v.data.toByteArray());
            }
        }
        return ok(v.data.size());
    }

    // Cloud files come from the folder in system property stubserver.cloud: a file is an entry of
    // type 0, a sub-folder of images a study document (type 1); -1 lists both.
    private List<Object> cloudFiles(int type) {
        List<Object> list = new ArrayList<>();
        File[] all = new File(System.getProperty("stubserver.cloud", "")).listFiles();
        if (all == null) {
            return list;
        }
        Arrays.sort(all);
        for (File f : all) {
            boolean doc = f.isDirectory();
            if (type == -1 || type == (doc ? 1 : 0)) {
                List<String> images = null;
                if (doc) {
                    images = new ArrayList<>();
                    File[] pages = f.listFiles();
                    Arrays.sort(pages);
                    for (File p : pages) {
                        images.add(url("files/cloud/" + f.getName() + "/" + p.getName()));
                    }
                }
                list.add(map("cloudFileName", f.getName(), "cloudFilePath", doc ? (images.isEmpty() ? null : images.get(0)) : url("files/cloud/" + f.getName()),
                        "cloudFileMD5", md5(doc ? f.getName().getBytes(StandardCharsets.UTF_8) : read(f)), "imageList", images));
            }
        }
        return list;
    }

    // Bytes served under path (files/<n>/<name>, files/cloud/..., files/pen/<room>/<userId>/<pageId>), or null.
    byte[] file(String path) {
        if (path.startsWith("files/cloud/")) {
            File f = new File(System.getProperty("stubserver.cloud", ""), path.substring(12));
            return f.isFile() ? read(f) : null;
        }
        if (path.startsWith("files/pen/")) {
            String[] p = path.split("/");
            Room r = rooms.get(p[2]);
            TreeMap<Integer, StringBuilder> pages = r == null ? null : r.pages.get(Integer.valueOf(p[3]));
            StringBuilder body = pages == null ? null : pages.get(Integer.valueOf(p[4]));
            return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        }
        return files.get(path);
    }

    private String putFile(String name, byte[] data) {
        String path = "files/" + (files.size() + 1) + "/" + name;
        files.put(path, data);
        return url(path);
    }

    private String url(String path) {
        StringBuilder b = new StringBuilder(srv.baseUrl());
        for (String s : path.split("/")) {
            try {
                b.append(URLEncoder.encode(s, "UTF-8").replace("+", "%20")).append('/');
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return b.substring(0, b.length() - 1);
    }

    private static byte[] read(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    private static Map<String, Object> env(String code, String message, Object data) {
        return map("resCode", code, "resMessage", message, "resData", data);
    }

    private static Map<String, Object> ok(Object data) {
        return env(OK, "成功", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void check(boolean ok, String message) {
        if (!ok) {
            throw new Fail(message);
        }
    }

    private static <T> List<T> page(List<T> all, JsonObject q) {
        int size = num(q, "pageSize");
        int from = Math.min(Math.max(num(q, "pageIndex") - 1, 0) * size, all.size());
        return size <= 0 ? all : new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static String str(JsonObject q, String key) {
        JsonElement e = q.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject q, String key) {
        String s = str(q, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }
}
