// Stand-in for the app's backend (behind module/apis), written for this project; data in stubs/server/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend (the server behind module/apis): a small HTTP server on loopback that keeps
 * accounts, listings, orders and uploads in memory and reads its fixed data from the folder named by the system
 * property {@code backend.data} (default {@code stubs/server/data}). Port: first argument, or property
 * {@code port}, default 8080; 0 picks a free one.
 */
public class BackendServer {

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A refusal, answered {code:0, msg}. */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg, null, false, false);
        }
    }

    /** One call's query, form and multipart text fields, its header token and its uploaded file. */
    final class Req {
        final Map<String, String> p = new HashMap<>();
        String headerToken, fileName;
        byte[] file;

        String s(String k) {
            return p.getOrDefault(k, "").trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Accounts.User userOrNull() {
            return accounts.byToken(headerToken != null && !headerToken.isEmpty() ? headerToken : s("token"));
        }

        Accounts.User user() {
            Accounts.User u = userOrNull();
            if (u == null) throw new Fail("请先登录");
            return u;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    final Map<String, Api> routes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> served = new ConcurrentHashMap<>();
    final Path dataDir;
    final Accounts accounts;
    final Listings listings;
    final Services services;
    private HttpServer http;

    BackendServer(Path dataDir) {
        this.dataDir = dataDir;
        accounts = new Accounts(this);
        listings = new Listings(this);
        services = new Services(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8080")));
        System.out.println("backend stand-in listening on " + s.base());
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(Paths.get(System.getProperty("backend.data", "stubs/server/data")));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.listings.seed();
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** How many times the file of that name was handed out. */
    public int downloads(String name) {
        return served.getOrDefault(name, 0);
    }

    /** The code last sent to a mobile by sms/send (also written to the log), or null. */
    public String lastSmsCode(String mobile) {
        return accounts.smsCode(mobile);
    }

    String base() {
        return "http://127.0.0.1:" + port();
    }

    /** Paths starting with "/" are files of this server; they are handed out as full URLs. */
    String url(String path) {
        return path != null && path.startsWith("/") ? base() + path : path;
    }

    void on(String path, Api api) {
        routes.put(path, api);
    }

    <T> T data(String name, TypeToken<T> type) {
        try {
            return GSON.fromJson(Files.readString(dataDir.resolve(name)), type.getType());
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + dataDir.resolve(name), e);
        }
    }

    List<Map<String, Object>> list(String name) {
        return data(name, new TypeToken<List<Map<String, Object>>>() { });
    }

    Map<String, Object> dataMap(String name) {
        return data(name, new TypeToken<Map<String, Object>>() { });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static double num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v instanceof Number ? ((Number) v).doubleValue() : Listings.decimal((String) v);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "time", String.valueOf(now()), "data", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        return env(1, msg, data);
    }

    static Map<String, Object> ok(Object data) {
        return env(1, "成功", data);
    }

    /** {count, lists} of one page; page counts from 1 (0 is taken as 1), limit defaults to 20. */
    static Map<String, Object> page(List<?> all, Req r, String countKey) {
        int limit = Math.max(1, r.i("limit", 20)), from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        return map(countKey, all.size(), "lists", from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit)));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            int at = path.indexOf("/api/");
            Api api = at < 0 ? null : routes.get(path.substring(at + 1));
            if (api == null) {
                reply(ex, 404, env(0, "接口不存在", null));
                return;
            }
            Req r = new Req();
            r.headerToken = ex.getRequestHeaders().getFirst("token");
            form(r, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(r, body, type);
            else form(r, new String(body, UTF_8));
            Object out;
            try {
                out = api.call(r);
            } catch (Fail f) {
                out = env(0, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                out = env(0, "服务器错误", null);
            }
            reply(ex, 200, out);
        } finally {
            ex.close();
        }
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            r.p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** Text parts become parameters; the first part with a file name is the upload. */
    private static void multipart(Req r, byte[] body, String type) {
        byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(ISO_8859_1);
        for (int pos = indexOf(body, sep, 0); pos >= 0; ) {
            int start = pos + sep.length + 2, next = indexOf(body, sep, start), headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, UTF_8), name = attr(head, "name"), fileName = attr(head, "filename");
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (fileName != null && r.file == null) {
                r.file = content;
                r.fileName = fileName;
            } else if (name != null && fileName == null) {
                r.p.put(name, new String(content, UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        return i < 0 ? null : head.substring(i + key.length() + 4, head.indexOf('"', i + key.length() + 4));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange ex, int status, Object out) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Uploaded files, the update package, and one small grey picture for every other .png name. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = files.getOrDefault(name, name.endsWith(".png") ? PNG : name.endsWith(".apk") ? "stand-in update package".getBytes(UTF_8) : null);
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "mp4", "video/mp4",
                "apk", "application/vnd.android.package-archive").getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        else {
            served.merge(name, 1, Integer::sum);
            send(ex, 200, type, bytes);
        }
    }

    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOYd/QBVsQwtCQAfpCQwSBknhEAAAAASUVORK5CYII=");
}
