// Stand-in for the calsatra backend server, written for this project from the framework's callers (JDK and Gson).
// One loopback port serves what BagSend uses: an HTTP POST of a NetBag JSON at "/" and a WebSocket at "/"
// (a minimal RFC 6455 server, text frames only). Records live in memory: a bag's func "name.op[.method]"
// works on the collection "name" with op insert / get / find / update / delete (data: the record, or its id),
// and op "ws" hands data on. Each reply carries the bag's func and hash, a session id (kept, or a new one),
// code, data = Message {type, msg, extra, date} and ret_data = the result. A WebSocket bag "sub.<func>" /
// "unsub.<func>" (un)subscribes its connection; every bag <func> answered with 200 is pushed to its subscribers
// (type 3). Run: mvn -B test-compile exec:exec@calsatra [-Dcalsatra.port=9090]
package stubs.calsatra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CalsatraServer {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    /** JSON to Map / List / String / Long / Double / Boolean / null and back. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final ServerSocket serverSocket;
    private final Map<String, Map<Long, Map<String, Object>>> store = new HashMap<>();
    private long nextId = 0;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Map<String, Set<WsConnection>> subscribers = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public CalsatraServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public static void main(String[] args) throws Exception {
        CalsatraServer server = new CalsatraServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("calsatra server on " + server.getAddress());
        Thread.currentThread().join();
    }

    /** host:port, as BagSend.setServerUrl takes it. */
    public String getAddress() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    public CalsatraServer start() {
        daemon(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    daemon(() -> serve(socket));
                } catch (IOException e) {
                    if (!serverSocket.isClosed()) e.printStackTrace();
                }
            }
        });
        return this;
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    /** How many WebSocket connections are subscribed to func. */
    public int subscribers(String func) {
        Set<WsConnection> set = subscribers.get(func);
        return set == null ? 0 : set.size();
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "calsatra-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine;
            while ((requestLine = readLine(in)) != null) {
                if (requestLine.isEmpty()) continue;
                Map<String, String> headers = new HashMap<>();
                for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                }
                String cookieSession = cookieSession(headers.get("cookie"));
                String[] parts = requestLine.split(" ");
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    webSocket(in, out, headers, cookieSession);
                    return;
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
                new DataInputStream(in).readFully(body);
                if (!"POST".equals(parts[0]) || parts.length < 2 || !parts[1].equals("/")) {
                    respond(out, "404 Not Found", "{\"msg\":\"POST / only\"}");
                    continue;
                }
                Object bag;
                try {
                    bag = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
                } catch (RuntimeException e) {
                    bag = null;
                }
                if (bag instanceof Map) {
                    respond(out, "200 OK", GSON.toJson(handle((Map<String, Object>) bag, cookieSession)));
                } else {
                    respond(out, "400 Bad Request", "{\"msg\":\"body is not a NetBag JSON object\"}");
                }
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (Exception e) {
            if (!serverSocket.isClosed()) e.printStackTrace();
        }
    }

    private static void respond(OutputStream out, String status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: "
                + body.length + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** The reply to one bag; a reply with code 200 is also pushed to the subscribers of its func. */
    private Map<String, Object> handle(Map<String, Object> bag, String knownSession) {
        Object func = bag.get("func");
        Object hash = bag.get("hash");
        String[] segments = func instanceof String ? ((String) func).split("[.]") : new String[0];
        Map<String, Object> message;
        if (segments.length < 2 || hash == null || hash.toString().trim().isEmpty()) {
            message = message(503, "参数错误", null);
        } else {
            message = apply(segments[0], segments[1], bag.get("data"));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("func", func);
        reply.put("hash", hash);
        reply.put("server_type", bag.get("server_type"));
        reply.put("session", session(bag.get("session"), knownSession));
        reply.put("code", message.get("type"));
        reply.put("type", 0);
        reply.put("data", message);
        reply.put("ret_data", message.get("date"));
        if (Integer.valueOf(200).equals(message.get("type"))) publish((String) func, message);
        return reply;
    }

    private Map<String, Object> apply(String name, String op, Object data) {
        synchronized (store) {
            Map<Long, Map<String, Object>> rows = store.computeIfAbsent(name, k -> new LinkedHashMap<>());
            Long id = id(data);
            Map<String, Object> row = id == null ? null : rows.get(id);
            switch (op) {
                case "insert":
                    if (!(data instanceof Map)) return message(503, "data 需为对象", null);
                    row = new LinkedHashMap<>((Map<String, Object>) data);
                    row.put("id", ++nextId);
                    rows.put(nextId, row);
                    return message(200, "新增成功", new LinkedHashMap<>(row));
                case "get":
                    return row == null ? message(503, "记录不存在：" + name + " " + id, null) : message(200, "成功", new LinkedHashMap<>(row));
                case "find":
                    List<Object> found = new ArrayList<>();
                    for (Map<String, Object> r : rows.values()) {
                        if (!(data instanceof Map) || r.entrySet().containsAll(((Map<String, Object>) data).entrySet())) {
                            found.add(new LinkedHashMap<>(r));
                        }
                    }
                    return message(200, "共" + found.size() + "条", found);
                case "update":
                    if (row == null || !(data instanceof Map)) return message(503, "记录不存在：" + name + " " + id, null);
                    row.putAll((Map<String, Object>) data);
                    row.put("id", id);
                    return message(200, "修改成功", new LinkedHashMap<>(row));
                case "delete":
                    if (row == null) return message(503, "记录不存在：" + name + " " + id, null);
                    rows.remove(id);
                    return message(200, "删除成功", row);
                case "ws":
                    return message(200, "已转发", data);
                default:
                    return message(503, "未知操作：" + op, null);
            }
        }
    }

    /** The id a bag's data names: data itself, or its "id". */
    private static Long id(Object data) {
        Object id = data instanceof Map ? ((Map<?, ?>) data).get("id") : data;
        try {
            return id instanceof Number ? Long.valueOf(((Number) id).longValue()) : id == null ? null : Long.valueOf(id.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> message(int type, String msg, Object date) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("msg", msg);
        message.put("extra", type == 200 ? "操作成功" : "操作失败");
        message.put("date", date);
        return message;
    }

    /**
     * The session the bag (as given, or Base64 as BagSend keeps it) or the cookie names, if this
     * server issued it; otherwise a new one.
     */
    private String session(Object bagSession, String knownSession) {
        List<String> candidates = new ArrayList<>();
        candidates.add(knownSession);
        if (bagSession != null) {
            candidates.add(bagSession.toString());
            candidates.add(decode(bagSession.toString()));
        }
        for (String candidate : candidates) {
            if (candidate != null && sessions.contains(candidate)) return candidate;
        }
        String session = newId();
        sessions.add(session);
        return session;
    }

    private String cookieSession(String cookie) {
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("SESSION")) {
                String session = decode(pair[1]);
                return sessions.contains(session) ? session : sessions.contains(pair[1]) ? pair[1] : null;
            }
        }
        return null;
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) builder.append(String.format("%02x", b & 0xff));
        return builder.toString();
    }

    private void publish(String func, Map<String, Object> message) {
        Set<WsConnection> set = subscribers.get(func);
        if (set == null) return;
        for (WsConnection connection : set) {
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("func", func);
            push.put("hash", newId());
            push.put("session", connection.session);
            push.put("code", 200);
            push.put("type", 3);
            push.put("data", message);
            push.put("ret_data", message.get("date"));
            try {
                connection.send(GSON.toJson(push));
            } catch (IOException e) {
                set.remove(connection);
            }
        }
    }

    private void webSocket(InputStream in, OutputStream out, Map<String, String> headers, String cookieSession) throws Exception {
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((headers.get("sec-websocket-key") + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        WsConnection connection = new WsConnection(out, cookieSession);
        DataInputStream data = new DataInputStream(in);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = data.read();
                if (b0 < 0) break;
                int b1 = data.readUnsignedByte();
                long length = b1 & 0x7f;
                if (length == 126) length = data.readUnsignedShort();
                else if (length == 127) length = data.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) data.readFully(mask);
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    connection.frame(8, payload);
                    break;
                } else if (opcode == 9) {
                    connection.frame(10, payload);
                } else if (opcode == 0 || opcode == 1) {
                    text.write(payload);
                    if ((b0 & 0x80) != 0) {
                        onText(connection, new String(text.toByteArray(), StandardCharsets.UTF_8));
                        text.reset();
                    }
                }
            }
        } finally {
            for (Set<WsConnection> set : subscribers.values()) set.remove(connection);
        }
    }

    private void onText(WsConnection connection, String text) throws IOException {
        Object parsed;
        try {
            parsed = GSON.fromJson(text, Object.class);
        } catch (RuntimeException e) {
            return;
        }
        if (!(parsed instanceof Map)) return;
        Map<String, Object> bag = (Map<String, Object>) parsed;
        connection.session = session(bag.get("session"), connection.session);
        String func = bag.get("func") instanceof String ? (String) bag.get("func") : "";
        if (func.startsWith("sub.")) {
            subscribers.computeIfAbsent(func.substring(4), k -> ConcurrentHashMap.newKeySet()).add(connection);
        } else if (func.startsWith("unsub.")) {
            Set<WsConnection> set = subscribers.get(func.substring(6));
            if (set != null) set.remove(connection);
        } else {
            connection.send(GSON.toJson(handle(bag, connection.session)));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) return line.length() == 0 ? null : line.toString();
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    private static class WsConnection {
        private final OutputStream out;
        private volatile String session;

        WsConnection(OutputStream out, String session) {
            this.out = out;
            this.session = session;
        }

        void send(String text) throws IOException {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        /** One unmasked frame, as a server sends it. */
        synchronized void frame(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >> shift));
            }
            out.write(payload);
            out.flush();
        }
    }
}
