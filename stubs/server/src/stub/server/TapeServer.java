/*
 * Stand-in for the app's HTTP server. This is NOT the real server: it is a small in-memory
 * replacement, so that the app's own requests (cn.mivonia.tapeapp.ApiPath: HOST_PATH plus the
 * paths update() builds) get real answers computed from what was sent before, in tests and in
 * local runs. Nothing is stored on disk and nothing is fetched from outside; it listens on
 * 127.0.0.1 only.
 *
 * Wire format (what com.zalrimex.repository.network.BaseRequest sends and reads): params as a
 * GET query string or a form-encoded POST body; who "I" am comes from the cookies Authorization
 * (the accessToken of a login) and Uid; every answer is {"code": int, "msg": string, "data": {...}},
 * 200 = success. Paged lists take "nextCb" ("" = first page) and answer nextCb, hasMore (1/0) and
 * total. Error codes: 400 bad params, 401 not logged in, 403 not allowed, 404 unknown path,
 * 409 conflict, 1022 several accounts on the phone, 1023 no such user (or cancelled), 10004 question
 * blocked, 10005 question not found, 10019 no access to the question.
 * The app's own codes (cn.mivonia.tapeapp.TapeBaseRequest): CODE_TOKEN_EXPIRED when a token is sent
 * that is no longer taken (expired after tokenSeconds, or its session ended), which
 * /auth/refreshToken replaces while the session lives; CODE_WARNING, with the warning set by
 * warn(..), on that user's next request.
 *
 * Uploads: /file/sts hands out credentials with endpoint http://127.0.0.1:<port> and bucket
 * "tape-files"; the OSS SDK puts objects path-style to /<bucket>/<key> (the endpoint host is an IP),
 * they are kept here and served at host/key = http://127.0.0.1:<port>/tape-files/<key> as a file
 * server serves them: GET and HEAD, "Range: bytes=a-[b]" answered 206, a key not kept answered 404
 * (in the log bucket "tape-client-log" that the app's log upload names too).
 *
 * Start: java -cp <gson-2.10.1.jar>:target/classes stubs/server/src/stub/server/TapeServer.java [port]
 * (port from the argument or TAPE_SERVER_PORT, 0 = a free port); tests: TapeServer.start(0).
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import cn.mivonia.tapeapp.TapeBaseRequest;

public final class TapeServer {

    static final int OK = 200, BAD = 400, LOGIN = 401, DENIED = 403, NO_PATH = 404, TAKEN = 409;
    static final int MANY_ACCOUNTS = 1022, NO_USER = 1023;
    static final int Q_BAN = 10004, Q_NOT_FOUND = 10005, Q_NO_ACCESS = 10019;
    static final int TOKEN_EXPIRED = TapeBaseRequest.CODE_TOKEN_EXPIRED, WARNING = TapeBaseRequest.CODE_WARNING;

    static final String BUCKET = "tape-files", LOG_BUCKET = "tape-client-log";
    /** Box links look like the app shows them: "share.example/" + boxCode. */
    static final String SHARE_HOST = "https://share.example/";
    static final int MAX_ACCOUNTS_PER_PHONE = 5;
    static final Set<String> AUDIO = new HashSet<>(Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac"));
    /** Box themes of getBoxSettingList: boxBg, cardBg, cardTxt, cardInfoTxt. */
    static final String[][] THEMES = {
            {"#FFF4E0", "#FF8A3D", "#FFFFFF", "#FFE3CC"},
            {"#E8F4FF", "#3D8BFF", "#FFFFFF", "#D6E8FF"},
            {"#EFFAF0", "#34A853", "#FFFFFF", "#D4F0DA"},
            {"#F5EEFF", "#8E5CF7", "#FFFFFF", "#E6DAFF"},
            {"#FFF0F3", "#F0587A", "#FFFFFF", "#FFD6E0"},
            {"#F2F2F2", "#333333", "#FFFFFF", "#BBBBBB"}};

    /** How long a token handed out from now on is taken; tests may set 0 (expired at once). */
    public volatile long tokenSeconds = 7 * 24 * 3600;
    /** Items per page of every paged list; tests may lower it. */
    public volatile int pageSize = 20;
    /** What /system/setting answers (SystemConfig). */
    public final Map<String, Object> setting = new LinkedHashMap<>(Map.of("protocolVer", 1));

    private final int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    // All state below is guarded by "this".
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();       // "area:phone" -> {code, expires}
    private final Map<String, String[]> verifiedPhones = new HashMap<>(); // after a 1022 -> {code, expires}
    private final Map<String, Question> questions = new LinkedHashMap<>();
    private final Map<String, Map<String, Long>> follows = new HashMap<>();  // follower -> followee -> seq
    private final Map<String, Map<String, Long>> askers = new HashMap<>();   // box owner -> recent asker -> seq
    private final Map<String, Set<String>> blocked = new HashMap<>();        // box owner -> blocked askers
    private final Map<String, String[]> stsKeys = new HashMap<>();           // AccessKeyId -> {token, expires}
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    private final Map<String, Map<String, Object>> warnings = new HashMap<>();   // user -> warning
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, Map<String, Object>> linkCards = new LinkedHashMap<>(); // link -> card
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private int nextUserId = 100001;
    private int nextCardId = 1;
    private long nextBatchId = 1001;
    private long seq;

    static final class User {
        String id, phone, social, nickName, avatar = "", rememberToken;
        boolean cancelled;
        final Map<String, String> box = new LinkedHashMap<>();
        final Map<String, String> device = new HashMap<>();
    }

    static final class Session {
        final String userId;
        final long expires;

        Session(String userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static final class Question {
        String visitCode, bindCode, ownerId, askerId, title, parent;
        long batchId, created, answerAt, updated, seq, answerSeq;
        int top;
        boolean blocked, deleted;
        Answer answer;
    }

    static final class Answer {
        List<String> imgList;
        String mp3Content;
        int mp3Length;
        String txtContent;
        String fontStyle;
        String source;
        Long createdTime;
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private TapeServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "tape-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free one). */
    public static TapeServer start(int port) throws IOException {
        return new TapeServer(port);
    }

    /** The base URL, without a trailing slash: the app's ApiPath.HOST_PATH. */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** The TapeApiHost.Manifest JSON to save under KEY_DEFAULT_TEST_API_CHANGE so the app uses this server. */
    public String manifestJson() {
        return gson.toJson(m("env", "Test", "icon", "\uD83D\uDC1E", "https", url(), "h5", url() + "/h5"));
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getenv("TAPE_SERVER_PORT");
        TapeServer server = start(p == null || p.trim().isEmpty() ? 0 : Integer.parseInt(p.trim()));
        System.out.println("listening on " + server.url() + "/");
        System.out.println("app setting KEY_DEFAULT_TEST_API_CHANGE=" + server.manifestJson());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if ("PUT".equals(method)) {
                putFile(ex, path);
                return;
            }
            byte[] file;
            String type;
            synchronized (this) {
                file = files.get(path);
                type = fileTypes.get(path);
            }
            if (file != null && ("GET".equals(method) || "HEAD".equals(method))) {
                sendFile(ex, type, file);
                return;
            }
            if (path.startsWith("/" + BUCKET + "/") || path.startsWith("/" + LOG_BUCKET + "/")) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean upload = "/file/upload".equals(path);
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if (!upload) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Map<String, String> cookies = cookies(ex);
            int code = OK;
            String msg = "ok";
            Object data;
            try {
                synchronized (this) {
                    User me = meOrNull(cookies);
                    data = me == null ? null : warnings.remove(me.id);
                    if (data != null) {
                        code = WARNING;
                        msg = (String) ((Map<?, ?>) data).get("message");
                    } else if (upload) {
                        me(cookies);
                        data = uploadFile(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    } else {
                        data = api(path, params, cookies);
                    }
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = null;
            }
            System.out.println("[api] " + method + " " + path + " -> " + code + (code == OK ? "" : " " + msg));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(m("code", code, "msg", msg, "data", data)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(m("code", 500, "msg", String.valueOf(e))));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A kept file, whole or the part a Range asks for; HEAD answers the same headers without the bytes. */
    private static void sendFile(HttpExchange ex, String type, byte[] file) throws IOException {
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        int status = OK;
        byte[] body = file;
        if (range.matches()) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? file.length - 1 : Math.min(file.length - 1, Integer.parseInt(range.group(2)));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            status = 206;
            body = Arrays.copyOfRange(file, from, to + 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        send(ex, status, type, "HEAD".equals(ex.getRequestMethod()) ? new byte[0] : body);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> c = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    c.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
        return c;
    }

    /** An OSS PutObject (path-style /bucket/key) signed with credentials from /file/sts. */
    private void putFile(HttpExchange ex, String path) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String keyId = auth != null && auth.startsWith("OSS ") && auth.indexOf(':') > 4 ? auth.substring(4, auth.indexOf(':')) : "";
        byte[] body = ex.getRequestBody().readAllBytes();
        boolean accepted;
        synchronized (this) {
            String[] key = stsKeys.get(keyId);
            // The put is accepted on the key id and security token alone, and for any path. Unlike
            // OSS, the signature after the colon in Authorization is never compared with one
            // computed from the AccessKeySecret. The bucket named in the path is also not checked
            // to exist, where OSS would refuse an unknown bucket with NoSuchBucket.
            accepted = key != null && key[0].equals(token) && now() < Long.parseLong(key[1]);
            if (accepted) {
                files.put(path, body);
                fileTypes.put(path, type == null ? "application/octet-stream" : type);
            }
        }
        ex.getResponseHeaders().set("x-oss-request-id", hex(12));
        if (!accepted) {
            System.out.println("[oss] refused PUT " + path);
            send(ex, 403, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n"
                    + "  <Code>InvalidAccessKeyId</Code>\n  <Message>The OSS Access Key Id you provided does not exist in our records.</Message>\n"
                    + "  <RequestId>" + hex(12) + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n");
            return;
        }
        System.out.println("[oss] stored " + path + " (" + body.length + " bytes)");
        ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        send(ex, 200, "application/xml", new byte[0]);
    }

    /**
     * The app's fallback upload (FileUploadRequest): a multipart POST whose part "file" is stored
     * under the bucket like an OSS put, answering {url}.
     */
    private Object uploadFile(String type, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int b = type == null ? -1 : type.indexOf("boundary=");
        String boundary = "--" + (b < 0 ? "" : type.substring(b + 9).replace("\"", ""));
        int part = text.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n" + boundary, start + 4);
        if (b < 0 || end < 0) {
            throw new Fail(BAD, "no file");
        }
        byte[] content = Arrays.copyOfRange(body, start + 4, end);
        String head = text.substring(part, start);
        int dot = head.lastIndexOf('.', head.indexOf("\r\n") < 0 ? head.length() : head.indexOf("\r\n"));
        String ext = dot < 0 ? "" : head.substring(dot, head.indexOf('"', dot));
        String key = "/" + BUCKET + "/upload/" + md5(content) + ext;
        files.put(key, content);
        fileTypes.put(key, "application/octet-stream");
        return m("url", url() + key);
    }

    // ---------------------------------------------------------------- API

    private Object api(String path, Map<String, String> p, Map<String, String> c) {
        switch (path) {
            case "/auth/sendSmsCode": return sendSmsCode(p);
            case "/auth/login": return login(p);
            case "/auth/accountList": return accountList(p, c);
            case "/auth/switchAccount": return switchAccount(need(p, "token"));
            case "/auth/registerNewAccount": return registerNewAccount(p);
            case "/auth/socialiteLogin": return socialiteLogin(p);
            case "/auth/refreshToken": return refreshToken(c);
            case "/auth/logout": return logout(c);
            case "/auth/cancelAccount": return cancelAccount(me(c), c);
            case "/user/userInfoByUserId": return userJson(user(need(p, "userId")), meOrNull(c));
            case "/user/userInfoByUrl": return userJson(userByUrl(need(p, "url")), meOrNull(c));
            case "/user/updateUserInfo": return updateUserInfo(me(c), p);
            case "/user/deviceToken": return deviceToken(me(c), p);
            case "/relation/follow": return follow(me(c), p);
            case "/relation/list": return relationList(me(c), p);
            case "/relation/listTab": return listTab(me(c));
            case "/relation/removeFans": return removeFans(me(c), p);
            case "/relation/removeQUser": return removeQUser(me(c), p);
            case "/question/question": return ask(p, meOrNull(c));
            case "/question/detail": return detail(p, meOrNull(c));
            case "/question/answer": return answer(me(c), p);
            case "/question/getUserBox": return boxJson(user(need(p, "userId")), meOrNull(c));
            case "/question/updateUserBox": return updateUserBox(me(c), p);
            case "/question/deleteQuestion": return deleteQuestion(me(c), p);
            case "/question/forbidQuestion": return forbidQuestion(me(c), p);
            case "/question/forbidList": return forbidList(me(c), p);
            case "/question/questionList": return questionList(me(c), p);
            case "/question/setTop": return setTop(me(c), p);
            case "/question/questionDetailByCode": return questionDetailByCode(p, meOrNull(c));
            case "/question/bindQuestion": return bindQuestion(me(c), p);
            case "/question/getQuestionFromUser": return questionsFromUser(p, meOrNull(c));
            case "/question/getBoxSettingList": return boxSettingList();
            case "/question/questionBatchList": return batchList(p, meOrNull(c));
            case "/question/batchQuestion": return batchQuestion(me(c), p);
            case "/system/setting": return new LinkedHashMap<>(setting);
            case "/system/witness": return witness(p, meOrNull(c));
            case "/file/sts": return sts(me(c));
            case "/linkCard/randomMusic": return randomMusic(p);
            case "/linkCard/gen": return linkCard(p);
            default: throw new Fail(NO_PATH, "no such path: " + path);
        }
    }

    // ---------------------------------------------------------------- auth

    private Object sendSmsCode(Map<String, String> p) {
        String phone = phoneKey(p);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(now() + 5 * 60_000)});
        System.out.println("[sms] to +" + phone.replace(':', ' ') + ": your verification code is " + code);
        inbox.put(phone, code);
        return m();
    }

    /** The reports received (/system/witness) about this dataId, oldest first, as stored. */
    public synchronized List<Map<String, Object>> reports(String dataId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> report : reports) {
            if (dataId.equals(report.get("dataId"))) {
                found.add(new LinkedHashMap<>(report));
            }
        }
        return found;
    }

    /**
     * Sets, as an operator would, the warning that the user's next request is answered with:
     * showType 1 a dialog, 2 a full page; buttons are title, app route pairs (at most two show).
     */
    public synchronized void warn(String userId, int showType, String title, String message, String... buttons) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < buttons.length; i += 2) {
            list.add(m("title", buttons[i], "router", buttons[i + 1]));
        }
        warnings.put(userId, m("title", title, "message", message, "showType", showType, "buttons", list));
    }

    /** The last code sent to this phone, as its owner would read it; null when none was sent. */
    public synchronized String lastSmsCode(String area, String phone) {
        return inbox.get(area + ":" + phone);
    }

    /** What the user's last USER_DEVICE_TOKEN upload left under this key (tpnsToken, firmToken, firmPlatform); null when none. */
    public synchronized String deviceToken(String userId, String key) {
        User u = users.get(userId);
        return u == null ? null : u.device.get(key);
    }

    private Object login(Map<String, String> p) {
        String phone = phoneKey(p);
        String code = need(p, "code");
        useSmsCode(phone, code);
        String openId = str(p, "openId");
        if (!openId.isEmpty()) {
            // Phone check after a third-party login (PhoneCodeActivity): that identity's own account.
            String social = str(p, "platform") + ":" + openId;
            User u = userBySocial(social);
            if (u == null) {
                u = newUser(phone);
                u.social = social;
            }
            return launch(u);
        }
        List<User> accounts = accounts(phone);
        if (accounts.size() > 1) {
            verifiedPhones.put(phone, new String[]{code, String.valueOf(now() + 10 * 60_000)});
            throw new Fail(MANY_ACCOUNTS, "this phone has several accounts, choose one");
        }
        return launch(accounts.isEmpty() ? newUser(phone) : accounts.get(0));
    }

    private Object accountList(Map<String, String> p, Map<String, String> c) {
        String userId = str(p, "userId");
        User viewer = null;
        List<User> list;
        int canRegister = 0;
        if (!userId.isEmpty()) {
            viewer = me(c);
            if (!viewer.id.equals(userId)) {
                throw new Fail(DENIED, "not your account");
            }
            list = accounts(viewer.phone);
        } else {
            String phone = phoneKey(p);
            verified(phone);
            list = accounts(phone);
            canRegister = list.size() < MAX_ACCOUNTS_PER_PHONE ? 1 : 0;
        }
        List<Object> infos = new ArrayList<>();
        for (User u : list) {
            Map<String, Object> j = userJson(u, viewer);
            j.put("token", u.rememberToken);
            infos.add(j);
        }
        return m("userInfos", infos, "canRegisterAccount", canRegister, "canAlert", 0);
    }

    private Object registerNewAccount(Map<String, String> p) {
        String phone = phoneKey(p);
        if (!verified(phone)[0].equals(need(p, "code"))) {
            throw new Fail(BAD, "wrong verification code");
        }
        if (accounts(phone).size() >= MAX_ACCOUNTS_PER_PHONE) {
            throw new Fail(TAKEN, "this phone has too many accounts");
        }
        verifiedPhones.remove(phone);
        return launch(newUser(phone));
    }

    private Object socialiteLogin(Map<String, String> p) {
        String platform = str(p, "type");
        String openId = str(p, "openId").isEmpty() ? str(p, "unionId") : str(p, "openId");
        if (platform.isEmpty() || openId.isEmpty()) {
            throw new Fail(BAD, "missing platform or openId");
        }
        User u = userBySocial(platform + ":" + openId);
        if (u == null) {
            // Unknown identity: the app verifies a phone next (login with platform and openId).
            return m("socialiteInfo", m("platform", platform, "openId", openId));
        }
        return launch(u);
    }

    private Object refreshToken(Map<String, String> c) {
        String old = c.getOrDefault("Authorization", "");
        Session s = sessions.get(old);
        User u = s == null ? null : users.get(s.userId);
        if (u == null || u.cancelled) {
            throw new Fail(LOGIN, "please log in");
        }
        // The old token is kept: requests that expired together each refresh it.
        return m("jwtInfo", newSession(u));
    }

    private Object logout(Map<String, String> c) {
        Session s = sessions.remove(c.getOrDefault("Authorization", ""));
        if (s == null) {
            throw new Fail(LOGIN, "please log in");
        }
        User u = users.get(s.userId);
        return m("rememberToken", u == null || u.cancelled ? "" : u.rememberToken);
    }

    private Object cancelAccount(User me, Map<String, String> c) {
        // The current session stays until the app's logout that follows.
        Session current = sessions.get(c.get("Authorization"));
        me.cancelled = true;
        sessions.values().removeIf(s -> s != current && s.userId.equals(me.id));
        follows.remove(me.id);
        follows.values().forEach(f -> f.remove(me.id));
        askers.remove(me.id);
        askers.values().forEach(a -> a.remove(me.id));
        questions(q -> q.ownerId.equals(me.id)).forEach(q -> q.deleted = true);
        return m();
    }

    private String phoneKey(Map<String, String> p) {
        String area = str(p, "area").replace("+", "");
        return (area.isEmpty() ? "86" : area) + ":" + need(p, "phone");
    }

    private void useSmsCode(String phone, String code) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(code) || now() > Long.parseLong(sent[1])) {
            throw new Fail(BAD, "wrong or used verification code");
        }
        smsCodes.remove(phone);
    }

    private String[] verified(String phone) {
        String[] v = verifiedPhones.get(phone);
        if (v == null || now() > Long.parseLong(v[1])) {
            throw new Fail(DENIED, "verify this phone by SMS first");
        }
        return v;
    }

    private List<User> accounts(String phone) {
        return users.values().stream().filter(u -> !u.cancelled && phone.equals(u.phone)).collect(Collectors.toList());
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.phone = phone;
        u.nickName = "user" + u.id;
        u.rememberToken = hex(16);
        u.box.putAll(theme(THEMES[0]));
        u.box.put("description", "");
        u.box.put("sensitiveWords", "");
        u.box.put("boxCode", fresh(6, code -> userByBoxCode(code) != null));
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> launch(User u) {
        return m("jwtInfo", newSession(u), "rememberToken", u.rememberToken, "userInfo", userJson(u, u));
    }

    private Map<String, Object> newSession(User u) {
        String token = hex(16);
        sessions.put(token, new Session(u.id, now() + tokenSeconds * 1000));
        return m("accessToken", token, "tokenType", "Bearer", "expiresIn", tokenSeconds, "userId", u.id);
    }

    /** The logged-in user of the cookies Authorization (+ Uid when sent), or null. */
    private User meOrNull(Map<String, String> c) {
        Session s = sessions.get(c.getOrDefault("Authorization", ""));
        if (s == null || now() > s.expires) {
            return null;
        }
        String uid = c.getOrDefault("Uid", "");
        if (!uid.isEmpty() && !uid.equals(s.userId)) {
            return null;
        }
        User u = users.get(s.userId);
        return u == null || u.cancelled ? null : u;
    }

    private User me(Map<String, String> c) {
        User u = meOrNull(c);
        if (u == null && !c.getOrDefault("Authorization", "").isEmpty()) {
            throw new Fail(TOKEN_EXPIRED, "token expired");
        }
        if (u == null) {
            throw new Fail(LOGIN, "please log in");
        }
        return u;
    }

    // ---------------------------------------------------------------- users and relations

    private User user(String id) {
        User u = users.get(id);
        return orFail(u == null || u.cancelled ? null : u, NO_USER, "this user does not exist or has cancelled the account");
    }

    /** The first user, not cancelled, that matches; null when none. */
    private User findUser(Predicate<User> match) {
        return users.values().stream().filter(u -> !u.cancelled && match.test(u)).findFirst().orElse(null);
    }

    private Object switchAccount(String rememberToken) {
        return launch(orFail(findUser(u -> u.rememberToken.equals(rememberToken)), NO_USER, "this account no longer exists"));
    }

    private User userBySocial(String social) {
        return findUser(u -> social.equals(u.social));
    }

    private User userByBoxCode(String code) {
        return findUser(u -> u.box.get("boxCode").equalsIgnoreCase(code));
    }

    /** A box link ("https://share.example/abc123?uid=1", "share.example/abc123") or a bare box code. */
    private User userByUrl(String url) {
        String s = url.trim();
        for (char cut : new char[]{'?', '#'}) {
            if (s.indexOf(cut) >= 0) {
                s = s.substring(0, s.indexOf(cut));
            }
        }
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return orFail(userByBoxCode(s.substring(s.lastIndexOf('/') + 1)), NO_USER, "no question box at " + url);
    }

    private Map<String, Object> userJson(User u, User viewer) {
        return m("userId", u.id, "nickName", u.nickName, "avatar", u.avatar,
                "url", SHARE_HOST + u.box.get("boxCode"), "followStatus", followStatus(viewer, u));
    }

    /** As the viewer sees u: 0 none, 1 following, 2 followed by, 3 both. */
    private int followStatus(User viewer, User u) {
        if (viewer == null || viewer == u) {
            return 0;
        }
        return (isFollowing(viewer.id, u.id) ? 1 : 0) + (isFollowing(u.id, viewer.id) ? 2 : 0);
    }

    private boolean isFollowing(String a, String b) {
        Map<String, Long> f = follows.get(a);
        return f != null && f.containsKey(b);
    }

    private Object updateUserInfo(User me, Map<String, String> p) {
        String nick = str(p, "nickName");
        String avatar = str(p, "avatar");
        if (nick.isEmpty() && avatar.isEmpty()) {
            throw new Fail(BAD, "nothing to update");
        }
        if (!nick.isEmpty()) {
            me.nickName = nick;
        }
        if (!avatar.isEmpty()) {
            me.avatar = avatar;
        }
        return userJson(me, me);
    }

    private Object deviceToken(User me, Map<String, String> p) {
        for (String key : List.of("tpnsToken", "firmToken", "firmPlatform")) {
            if (p.containsKey(key)) {
                me.device.put(key, p.get(key));
            }
        }
        return m();
    }

    private Object follow(User me, Map<String, String> p) {
        User target = user(need(p, "uid"));
        if (target == me) {
            throw new Fail(BAD, "you cannot follow yourself");
        }
        int action = num(p, "action", 1);
        Map<String, Long> mine = follows.computeIfAbsent(me.id, k -> new HashMap<>());
        if (action == 1) {
            mine.putIfAbsent(target.id, ++seq);
        } else if (action == 2) {
            mine.remove(target.id);
        } else {
            throw new Fail(BAD, "bad action");
        }
        return m("followStatus", followStatus(me, target));
    }

    /** 1 whom I follow, 2 my fans, 3 who asked in my box lately; newest first. */
    private List<User> relation(User me, int type) {
        Map<String, Long> order = new HashMap<>();
        if (type == 1) {
            order.putAll(follows.getOrDefault(me.id, Map.of()));
        } else if (type == 2) {
            for (Map.Entry<String, Map<String, Long>> e : follows.entrySet()) {
                Long at = e.getValue().get(me.id);
                if (at != null) {
                    order.put(e.getKey(), at);
                }
            }
        } else if (type == 3) {
            order.putAll(askers.getOrDefault(me.id, Map.of()));
        } else {
            throw new Fail(BAD, "bad type");
        }
        List<User> list = new ArrayList<>();
        for (String id : order.keySet()) {
            User u = users.get(id);
            if (u != null && !u.cancelled) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparing((User u) -> order.get(u.id)).reversed());
        return list;
    }

    private Object relationList(User me, Map<String, String> p) {
        return page(relation(me, num(p, "type", 1)), p, "list", u -> userJson(u, me));
    }

    private Object listTab(User me) {
        Map<String, Object> r = m();
        String[] keys = {"followList", "fansList", "qList"};
        for (int type = 1; type <= 3; type++) {
            List<Object> list = new ArrayList<>();
            for (User u : relation(me, type)) {
                if (list.size() < pageSize) {
                    list.add(userJson(u, me));
                }
            }
            r.put(keys[type - 1], list);
        }
        return r;
    }

    private Object removeFans(User me, Map<String, String> p) {
        Map<String, Long> theirs = follows.get(user(need(p, "uid")).id);
        if (theirs != null) {
            theirs.remove(me.id);
        }
        return m();
    }

    private Object removeQUser(User me, Map<String, String> p) {
        askers.getOrDefault(me.id, new HashMap<>()).remove(need(p, "uid"));
        return m();
    }

    // ---------------------------------------------------------------- question boxes

    private static Map<String, String> theme(String[] t) {
        Map<String, String> j = new LinkedHashMap<>();
        j.put("boxBg", t[0]);
        j.put("previewBg", t[0]);
        j.put("cardBg", t[1]);
        j.put("cardTxt", t[2]);
        j.put("cardInfoTxt", t[3]);
        j.put("cardOpacity", "100");
        return j;
    }

    private Object boxJson(User u, User viewer) {
        Map<String, Object> j = new LinkedHashMap<>(u.box);
        if (viewer != u) {
            j.remove("sensitiveWords");
        }
        j.put("url", SHARE_HOST + u.box.get("boxCode"));
        j.put("userId", u.id);
        j.put("status", 0);
        return j;
    }

    private Object updateUserBox(User me, Map<String, String> p) {
        if (p.containsKey("cardOpacity")) {
            int opacity = num(p, "cardOpacity", 100);
            if (opacity < 0 || opacity > 100) {
                throw new Fail(BAD, "cardOpacity is 0 to 100");
            }
        }
        if (p.containsKey("boxCode")) {
            String code = str(p, "boxCode");
            if (!code.matches("[A-Za-z0-9]{1,8}")) {
                throw new Fail(BAD, "the box code is 1 to 8 letters or digits");
            }
            User holder = userByBoxCode(code);
            if (holder != null && holder != me) {
                throw new Fail(TAKEN, "this box code is taken");
            }
        }
        for (String key : List.of("description", "boxBg", "cardBg", "cardTxt", "cardOpacity", "sensitiveWords", "boxCode")) {
            if (p.containsKey(key)) {
                me.box.put(key, p.get(key));
            }
        }
        if ("true".equals(str(p, "clearSensitiveWords"))) {
            me.box.put("sensitiveWords", "");
        }
        return boxJson(me, me);
    }

    private Object boxSettingList() {
        List<Object> list = new ArrayList<>();
        for (String[] t : THEMES) {
            list.add(theme(t));
        }
        return m("list", list);
    }

    private static List<String> words(String text) {
        List<String> list = new ArrayList<>();
        for (String w : text.split("[,，\\s]+")) {
            if (!w.isEmpty()) {
                list.add(w);
            }
        }
        return list;
    }

    private boolean isBlocked(User owner, String askerId) {
        return blocked.getOrDefault(owner.id, Set.of()).contains(askerId);
    }

    // ---------------------------------------------------------------- questions

    private Question newQuestion(User owner, User asker, String text, String parent, long batchId) {
        Question q = new Question();
        q.visitCode = fresh(12, questions::containsKey);
        q.bindCode = fresh(8, code -> questions.values().stream().anyMatch(x -> x.bindCode.equals(code)));
        q.ownerId = owner.id;
        q.askerId = asker == null ? null : asker.id;
        q.title = text;
        q.parent = parent;
        q.batchId = batchId;
        q.created = q.updated = now() / 1000;
        q.seq = ++seq;
        // A question with one of the box's sensitive words goes straight to the box's blocked list.
        String lower = text.toLowerCase();
        q.blocked = words(owner.box.get("sensitiveWords")).stream().anyMatch(w -> lower.contains(w.toLowerCase()));
        if (asker != null && asker != owner) {
            askers.computeIfAbsent(owner.id, k -> new HashMap<>()).put(asker.id, ++seq);
        }
        questions.put(q.visitCode, q);
        return q;
    }

    private Question question(String visitCode) {
        Question q = questions.get(visitCode);
        return orFail(q == null || q.deleted ? null : q, Q_NOT_FOUND, "the question does not exist or was deleted");
    }

    /** The questions, not deleted, that match, oldest first. */
    private List<Question> questions(Predicate<Question> match) {
        return questions.values().stream().filter(q -> !q.deleted && match.test(q)).collect(Collectors.toCollection(ArrayList::new));
    }

    private Question questionByCode(String code) {
        List<Question> found = questions(q -> q.bindCode.equalsIgnoreCase(code));
        return orFail(found.isEmpty() ? null : found.get(0), Q_NOT_FOUND, "no question with this code");
    }

    /** 0 when the viewer may see q, else the error code why not. */
    private static int denial(Question q, User viewer) {
        if (viewer != null && viewer.id.equals(q.ownerId)) {
            return 0;
        }
        if (q.blocked) {
            return Q_BAN;
        }
        if (viewer != null && viewer.id.equals(q.askerId)) {
            return 0;
        }
        return q.answer == null ? Q_NO_ACCESS : 0;
    }

    private static Fail questionFail(int code) {
        return new Fail(code, code == Q_BAN ? "this question was blocked by the box owner"
                : "only the asker and the box owner can see this question");
    }

    private List<Question> followUps(Question root, User viewer) {
        return questions(q -> root.visitCode.equals(q.parent) && denial(q, viewer) == 0);
    }

    private Map<String, Object> questionJson(Question q, User viewer, boolean withAppend) {
        User owner = users.get(q.ownerId);
        int role = viewer == null ? 3 : viewer.id.equals(q.ownerId) ? 1 : viewer.id.equals(q.askerId) ? 2 : 3;
        Map<String, Object> j = m("visitCode", q.visitCode, "title", q.title, "batchId", q.batchId, "fromType", 3,
                "canUserQuestion", q.askerId != null && isBlocked(owner, q.askerId) ? 0 : 1,
                "beAppend", q.parent == null ? 0 : 1, "userInfo", userJson(owner, viewer),
                "boxCode", owner.box.get("boxCode"), "boxBg", owner.box.get("boxBg"), "role", role,
                "status", q.answer == null ? 0 : 1, "visible", 1, "type", 1,
                "source", "question box", "answer", q.answer, "answerNum", q.answer == null ? 0 : 1,
                "stopAnswer", 0, "hasCollection", 0, "createdTime", q.created, "createdAt", format(q.created),
                "isTop", q.top, "answerAt", q.answerAt, "lastUpdateTime", q.updated);
        if (role == 2 || (q.askerId == null && viewer == null)) {
            j.put("code", q.bindCode); // the code that binds the question to an account (bindQuestion)
        }
        if (withAppend && q.parent == null) {
            List<Question> appends = followUps(q, viewer);
            List<Object> first = new ArrayList<>();
            for (Question a : appends.subList(0, Math.min(pageSize, appends.size()))) {
                first.add(questionJson(a, viewer, false));
            }
            j.put("appendList", first);
            j.put("appendNextCb", appends.size() > pageSize ? String.valueOf(pageSize) : "");
            j.put("hasNewAppend", appends.stream().anyMatch(a -> a.answer == null) ? 1 : 0);
        }
        return j;
    }

    private Object ask(Map<String, String> p, User asker) {
        User owner = user(need(p, "userId"));
        String text = need(p, "text");
        if (asker != null && isBlocked(owner, asker.id)) {
            throw new Fail(Q_BAN, "you are blocked by this question box");
        }
        String parent = null;
        String append = str(p, "appendQuestion");
        if (!append.isEmpty()) {
            Question first = question(append);
            if (asker == null || !asker.id.equals(first.askerId) || !first.ownerId.equals(owner.id)) {
                throw new Fail(DENIED, "you can only follow up your own question in this box");
            }
            parent = first.parent != null ? first.parent : first.visitCode;
        }
        return questionJson(newQuestion(owner, asker, text, parent, 0), asker, true);
    }

    private Object detail(Map<String, String> p, User viewer) {
        Question q = question(need(p, "visitCode"));
        int denied = denial(q, viewer);
        if (denied != 0) {
            throw questionFail(denied);
        }
        Question root = q.parent == null ? q : questions.get(q.parent);
        Map<String, Object> r = page(followUps(root, viewer), p, "appendList", a -> questionJson(a, viewer, false));
        r.put("question", questionJson(q, viewer, true));
        return r;
    }

    private Object answer(User me, Map<String, String> p) {
        Question q = question(need(p, "visitCode"));
        if (!me.id.equals(q.ownerId)) {
            throw new Fail(DENIED, "only the box owner can answer");
        }
        String txt = str(p, "txtContent");
        String mp3 = str(p, "mp3Content");
        String img = str(p, "imgContent");
        if (txt.isEmpty() && mp3.isEmpty() && img.isEmpty()) {
            throw new Fail(BAD, "the answer is empty");
        }
        if (q.answer != null && !"1".equals(str(p, "reAnswer"))) {
            throw new Fail(TAKEN, "this question is already answered");
        }
        Answer a = new Answer();
        a.txtContent = txt;
        a.mp3Content = mp3.isEmpty() ? null : mp3;
        a.mp3Length = num(p, "mp3Length", 0);
        a.imgList = new ArrayList<>();
        for (String url : img.split(",")) {
            if (!url.trim().isEmpty()) {
                a.imgList.add(url.trim());
            }
        }
        a.fontStyle = str(p, "fontStyle").isEmpty() ? null : str(p, "fontStyle");
        a.source = "app";
        a.createdTime = now() / 1000;
        if (q.answer == null) {
            q.answerAt = a.createdTime;
            q.answerSeq = ++seq;
        }
        q.answer = a;
        q.updated = a.createdTime;
        return m("visitCode", q.visitCode);
    }

    private Object deleteQuestion(User me, Map<String, String> p) {
        Question q = question(need(p, "visitCode"));
        if (!me.id.equals(q.ownerId) && !me.id.equals(q.askerId)) {
            throw new Fail(DENIED, "not your question");
        }
        q.deleted = true;
        questions(a -> q.visitCode.equals(a.parent)).forEach(a -> a.deleted = true);
        return m();
    }

    /** Blocks (forbid=1) or unblocks (forbid=0) the question and its asker for this box. */
    private Object forbidQuestion(User me, Map<String, String> p) {
        Question q = question(need(p, "visitCode"));
        if (!me.id.equals(q.ownerId)) {
            throw new Fail(DENIED, "only the box owner can block a question");
        }
        q.blocked = num(p, "forbid", 0) == 1;
        if (q.askerId != null) {
            Set<String> set = blocked.computeIfAbsent(me.id, k -> new HashSet<>());
            if (q.blocked) {
                set.add(q.askerId);
            } else {
                set.remove(q.askerId);
            }
        }
        return m();
    }

    private Object forbidList(User me, Map<String, String> p) {
        List<Question> list = questions(q -> q.blocked && me.id.equals(q.ownerId));
        list.sort(Comparator.comparingLong((Question q) -> q.seq).reversed());
        return page(list, p, "data", q -> questionJson(q, me, false));
    }

    /** source 1 new in my box, 2 answered in my box, 3 I asked and got answered, 4 I asked, unanswered. */
    private Object questionList(User me, Map<String, String> p) {
        int source = num(p, "source", 1);
        if (source < 1 || source > 4) {
            throw new Fail(BAD, "bad source");
        }
        String keyword = str(p, "keyword").toLowerCase();
        List<Question> list = questions(q -> {
            boolean mine = me.id.equals(q.ownerId), asked = me.id.equals(q.askerId), answered = q.answer != null;
            boolean in = source == 1 ? mine && !answered
                    : source == 2 ? mine && answered && q.parent == null
                    : source == 3 ? asked && answered && q.parent == null
                    : asked && !answered;
            return in && !q.blocked && (keyword.isEmpty() || q.title.toLowerCase().contains(keyword)
                    || (answered && q.answer.txtContent.toLowerCase().contains(keyword)));
        });
        list.sort(source == 2 ? pinnedFirst() : source == 3
                ? Comparator.comparingLong((Question q) -> q.answerSeq).reversed()
                : Comparator.comparingLong((Question q) -> q.seq).reversed());
        return page(list, p, "data", q -> questionJson(q, me, true));
    }

    private static Comparator<Question> pinnedFirst() {
        return Comparator.comparingInt((Question q) -> q.top).reversed()
                .thenComparing(Comparator.comparingLong((Question q) -> q.answerSeq).reversed());
    }

    /** The answered questions of a user's box, pinned first. */
    private Object questionsFromUser(Map<String, String> p, User viewer) {
        User owner = user(need(p, "userId"));
        List<Question> list = questions(q -> !q.blocked && q.answer != null && q.parent == null
                && owner.id.equals(q.ownerId) && denial(q, viewer) == 0);
        list.sort(pinnedFirst());
        return page(list, p, "data", q -> questionJson(q, viewer, true));
    }

    private Object setTop(User me, Map<String, String> p) {
        Question q = question(need(p, "visitCode"));
        if (!me.id.equals(q.ownerId)) {
            throw new Fail(DENIED, "only the box owner can pin a question");
        }
        int top = num(p, "top", 1);
        if (top != 1 && top != 2) {
            throw new Fail(BAD, "top is 1 or 2");
        }
        q.top = top == 1 ? 1 : 0;
        return m("isTop", q.top);
    }

    private Object questionDetailByCode(Map<String, String> p, User viewer) {
        Question q = questionByCode(need(p, "code"));
        if (q.askerId != null && (viewer == null || !viewer.id.equals(q.askerId))) {
            throw questionFail(Q_NO_ACCESS);
        }
        return questionJson(q, viewer, false);
    }

    /** Makes me the asker of a question asked without an account (its code came with the answer to the ask). */
    private Object bindQuestion(User me, Map<String, String> p) {
        Question q = questionByCode(need(p, "code"));
        if (q.askerId != null && !q.askerId.equals(me.id)) {
            throw questionFail(Q_NO_ACCESS);
        }
        if (me.id.equals(q.ownerId)) {
            throw new Fail(DENIED, "this question is in your own box");
        }
        if (q.askerId == null) {
            q.askerId = me.id;
            askers.computeIfAbsent(q.ownerId, k -> new HashMap<>()).put(me.id, ++seq);
        }
        return questionJson(q, me, true);
    }

    private Object batchQuestion(User me, Map<String, String> p) {
        String text = need(p, "text");
        List<User> owners = new ArrayList<>();
        for (String id : need(p, "userIds").split(",")) {
            User owner = id.trim().isEmpty() ? null : user(id.trim());
            if (owner != null && owner != me && !isBlocked(owner, me.id) && !owners.contains(owner)) {
                owners.add(owner);
            }
        }
        if (owners.isEmpty()) {
            throw new Fail(BAD, "no box to ask");
        }
        long batchId = nextBatchId++;
        List<Object> made = new ArrayList<>();
        for (User owner : owners) {
            made.add(questionJson(newQuestion(owner, me, text, null, batchId), me, false));
        }
        return m("batchId", batchId, "questionList", made);
    }

    private Object batchList(Map<String, String> p, User viewer) {
        long batchId;
        try {
            batchId = Long.parseLong(need(p, "batchId"));
        } catch (NumberFormatException e) {
            throw new Fail(BAD, "bad batchId");
        }
        List<Question> all = questions(q -> batchId != 0 && q.batchId == batchId);
        if (all.isEmpty()) {
            throw new Fail(Q_NOT_FOUND, "no such batch");
        }
        Map<String, Object> r = page(questions(q -> q.batchId == batchId && denial(q, viewer) == 0), p, "questionList",
                q -> questionJson(q, viewer, false));
        // The copy the viewer was asked, else the batch's first.
        Question asked = all.stream().filter(q -> viewer != null && viewer.id.equals(q.ownerId)).findFirst().orElse(all.get(0));
        r.put("question", questionJson(asked, viewer, false));
        return r;
    }

    // ---------------------------------------------------------------- system, files, link cards

    private Object witness(Map<String, String> p, User reporter) {
        int type = num(p, "type", 0);
        int reason = num(p, "reason", 0);
        if (reason < 1 || reason > 4) {
            throw new Fail(BAD, "choose a reason");
        }
        String dataId = str(p, "dataId");
        if (!dataId.isEmpty() && type == 1) {
            user(dataId);
        } else if (!dataId.isEmpty() && (type == 2 || type == 3)) {
            question(dataId);
        }
        String imgs = str(p, "imgs");
        List<String> images = imgs.isEmpty() ? List.of() : gson.fromJson(imgs, new TypeToken<List<String>>() {}.getType());
        Map<String, Object> report = m("id", reports.size() + 1, "type", type, "reason", reason, "desc", p.get("desc"),
                "dataId", dataId, "witnessTxt", p.get("witnessTxt"), "imgs", images,
                "reporter", reporter == null ? null : reporter.id, "time", now() / 1000);
        reports.add(report);
        System.out.println("[report] " + gson.toJson(report));
        return m("id", report.get("id"));
    }

    private Object sts(User me) {
        String keyId = "STS." + hex(8);
        String secret = hex(16);
        String token = hex(24);
        long expires = now() + 3600_000;
        stsKeys.put(keyId, new String[]{token, String.valueOf(expires)});
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return m("credentials", m("AccessKeyId", keyId, "AccessKeySecret", secret, "SecurityToken", token,
                        "Expiration", utc.format(new Date(expires))),
                "endpoint", url(), "host", url() + "/" + BUCKET, "bucketName", BUCKET);
    }

    /** A card for the first link in the text, built from the link alone (nothing is fetched). */
    private Object linkCard(Map<String, String> p) {
        Matcher found = Pattern.compile("https?://[^\\s\"'<>]+").matcher(need(p, "linkContent"));
        if (!found.find()) {
            throw new Fail(BAD, "no link found in the text");
        }
        String link = found.group();
        Map<String, Object> card = linkCards.get(link);
        if (card == null) {
            URI uri;
            try {
                uri = new URI(link);
            } catch (Exception e) {
                throw new Fail(BAD, "not a valid link");
            }
            String host = uri.getHost() == null ? "" : uri.getHost();
            String site = host.startsWith("www.") ? host.substring(4) : host;
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
            String last = path.substring(path.lastIndexOf('/') + 1);
            int dot = last.lastIndexOf('.');
            String ext = dot < 0 ? "" : last.substring(dot + 1).toLowerCase();
            String title = (dot < 0 ? last : last.substring(0, dot)).replaceAll("[-_+]+", " ").trim();
            int id = nextCardId++;
            card = m("id", id, "title", title.isEmpty() ? site : title, "description", site + path,
                    "comeFrom", site, "coverUrl", "", "originalUrl", link, "jumpUrl", link);
            if (AUDIO.contains(ext)) {
                card.put("musicUrl", link);
                card.put("musicId", String.valueOf(id));
            }
            linkCards.put(link, card);
        }
        return m("linkCard", card);
    }

    /** Random picks among the music cards made so far. */
    private Object randomMusic(Map<String, String> p) {
        List<Map<String, Object>> music = new ArrayList<>();
        for (Map<String, Object> card : linkCards.values()) {
            if (card.containsKey("musicUrl")) {
                music.add(card);
            }
        }
        Collections.shuffle(music, random);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> card : music.subList(0, Math.min(music.size(), num(p, "pageSize", 15)))) {
            list.add(m("id", card.get("id"), "audioUrl", card.get("musicUrl"), "coverUrl", card.get("coverUrl"),
                    "name", card.get("title"), "artists", card.get("description")));
        }
        return m("musicList", list);
    }

    // ---------------------------------------------------------------- helpers

    /** One page from nextCb (an offset, "" = start): {key: items, nextCb, hasMore 1/0, total}. */
    private <T> Map<String, Object> page(List<T> all, Map<String, String> p, String key, Function<T, Object> json) {
        int from = Math.min(Math.max(num(p, "nextCb", 0), 0), all.size());
        int to = Math.min(all.size(), from + pageSize);
        List<Object> items = new ArrayList<>();
        for (T t : all.subList(from, to)) {
            items.add(json.apply(t));
        }
        return m(key, items, "nextCb", String.valueOf(to), "hasMore", to < all.size() ? 1 : 0, "total", all.size());
    }

    /** t, or a Fail with this code and message when t is null. */
    private static <T> T orFail(T t, int code, String msg) {
        if (t == null) {
            throw new Fail(code, msg);
        }
        return t;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String need(Map<String, String> p, String key) {
        String v = str(p, key);
        if (v.isEmpty()) {
            throw new Fail(BAD, "missing " + key);
        }
        return v;
    }

    private static int num(Map<String, String> p, String key, int def) {
        String v = str(p, key);
        try {
            return v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new Fail(BAD, "bad " + key);
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String format(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    /** A random code of lower-case letters and digits that the predicate does not report as taken. */
    private String fresh(int length, Predicate<String> taken) {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        while (true) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < length; i++) {
                s.append(chars.charAt(random.nextInt(chars.length())));
            }
            if (!taken.test(s.toString())) {
                return s.toString();
            }
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                s.append(String.format("%02X", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
