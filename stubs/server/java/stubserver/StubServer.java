/*
 * Stand-in for the app's server, which can't be had: a small HTTP/1.1 server on loopback that
 * answers every endpoint the app calls from stubs/server/data.json and what the app posts (see
 * stubs/server/README.md). This file holds the transport: requests, WebSocket live rooms
 * (/ws/live/<id>), generated media (/media/*), images (/img/*.png) and pages (/page/*).
 */
package stubserver;

import com.google.gson.JsonParser;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    /** captcha key -> code, so a test can read the code an image shows, as a person would. */
    static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    private volatile Api api;
    /** Every server that start() started, which reset() renews. */
    private static final List<StubServer> STARTED = new CopyOnWriteArrayList<>();
    private final Map<String, Set<OutputStream>> rooms = new ConcurrentHashMap<>();

    /** While true, every HTTP request is answered 503, as by a server that is down: tests of error states set it. */
    public static volatile boolean down;

    private StubServer() {}

    /** Starts a server with fresh state on 127.0.0.1; port 0 takes a free port. Returns the port. */
    public static int start(int port) throws IOException {
        StubServer s = new StubServer();
        s.renew();
        ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        STARTED.add(s);
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket c = ss.accept();
                    Thread w = new Thread(() -> s.serve(c), "stub-conn");
                    w.setDaemon(true);
                    w.start();
                } catch (IOException e) { return; }
            }
        }, "stub-server-" + ss.getLocalPort());
        t.setDaemon(true);
        t.start();
        return ss.getLocalPort();
    }

    /** Gives every started server fresh state, as a new start would: tests call it between tests. */
    public static void reset() throws IOException {
        JG_IDS.clear();
        for (StubServer s : STARTED) s.renew();
    }

    private void renew() throws IOException {
        String file = System.getProperty("stub.data", "stubs/server/data.json");
        Api fresh = new Api(JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject());
        fresh.server = this;
        api = fresh;
    }

    /** The code behind a captcha key that auth/get-captcha handed out, or null. */
    public static String captcha(String key) { return CAPTCHAS.get(key); }

    /** userid -> the push registration id that index/set-user-jg-id last stored for that user. */
    static final Map<String, String> JG_IDS = new ConcurrentHashMap<>();

    /** The push registration id the server holds for a user, or null. */
    public static String jgId(String userid) { return JG_IDS.get(userid); }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** One parsed request. */
    static final class Req {
        String method, path, base;
        final Map<String, String> q = new LinkedHashMap<>(), h = new HashMap<>();
        byte[] body = new byte[0];
        String str(String k) { String v = q.get(k); return v == null ? "" : v; }
        long num(String k, long d) {
            try { return Long.parseLong(str(k).trim()); } catch (NumberFormatException e) { return d; }
        }
    }

    record Res(int status, String type, byte[] body) {}

    private void serve(Socket c) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] rl = line.split(" ");
                Req r = new Req();
                r.method = rl[0];
                for (String hl; (hl = readLine(in)) != null && !hl.isEmpty(); ) {
                    int i = hl.indexOf(':');
                    if (i > 0) r.h.put(hl.substring(0, i).trim().toLowerCase(Locale.ROOT), hl.substring(i + 1).trim());
                }
                String target = rl.length > 1 ? rl[1] : "/";
                if (target.startsWith("http")) target = URI.create(target).getRawPath() + (target.contains("?") ? target.substring(target.indexOf('?')) : "");
                int qi = target.indexOf('?');
                r.path = URLDecoder.decode(qi < 0 ? target : target.substring(0, qi), StandardCharsets.UTF_8);
                if (qi >= 0) form(target.substring(qi + 1), r.q);
                int len = Integer.parseInt(r.h.getOrDefault("content-length", "0"));
                r.body = in.readNBytes(len);
                String ct = r.h.getOrDefault("content-type", "");
                if (ct.contains("x-www-form-urlencoded")) form(new String(r.body, StandardCharsets.UTF_8), r.q);
                else if (ct.contains("json") && len > 0) {
                    try {
                        JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                                .forEach(e -> { if (e.getValue().isJsonPrimitive()) r.q.put(e.getKey(), e.getValue().getAsString()); });
                    } catch (RuntimeException ignored) { }
                }
                r.base = "http://" + r.h.getOrDefault("host", "127.0.0.1:" + c.getLocalPort());
                if ("websocket".equalsIgnoreCase(r.h.get("upgrade")) && r.path.startsWith("/ws/live/")) {
                    webSocket(r, in, out);
                    return;
                }
                Res res = route(r);
                StringBuilder head = new StringBuilder("HTTP/1.1 " + res.status() + (res.status() < 300 ? " OK" : " Error") + "\r\n");
                String range = r.h.get("range");
                byte[] b = res.body();
                if (range != null && res.status() == 200 && range.startsWith("bytes=")) {
                    String[] se = range.substring(6).split("-", -1);
                    int from = se[0].isEmpty() ? 0 : Integer.parseInt(se[0]);
                    int to = se.length > 1 && !se[1].isEmpty() ? Math.min(Integer.parseInt(se[1]), b.length - 1) : b.length - 1;
                    head = new StringBuilder("HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + b.length + "\r\n");
                    b = Arrays.copyOfRange(b, from, Math.max(from, to + 1));
                }
                head.append("Content-Type: ").append(res.type()).append("\r\nContent-Length: ").append(b.length)
                        .append("\r\nAccept-Ranges: bytes\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                if (!"HEAD".equals(r.method)) out.write(b);
                out.flush();
                if ("close".equalsIgnoreCase(r.h.get("connection"))) return;
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something unreadable: drop the connection
        }
    }

    private Res route(Req r) {
        if (down) return new Res(503, "application/json; charset=utf-8",
                "{\"success\":false,\"err\":503,\"errMsg\":\"service unavailable\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        String p = r.path;
        if (p.startsWith("/img/")) return new Res(200, "image/png", png(p.substring(5)));
        if (p.startsWith("/media/")) {
            String name = p.substring(7);
            byte[] b = new byte[name.contains("-hd") ? 8192 : 4096];
            new Random(name.hashCode()).nextBytes(b);
            return new Res(200, name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream", b);
        }
        if (p.startsWith("/page/")) {
            String t = p.substring(6).replaceAll("[<>&]", "");
            return new Res(200, "text/html; charset=utf-8", ("<html><body><h3>" + t + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        Api.Out o = api.handle(r);
        return new Res(o.status(), "application/json; charset=utf-8", o.json().replace("{base}", r.base).getBytes(StandardCharsets.UTF_8));
    }

    static void form(String s, Map<String, String> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) != '\n'; ) {
            if (ch < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (ch != '\r') b.write(ch);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    // ---- WebSocket: one room per live id; a text frame from one client goes to the others ----

    private void webSocket(Req r, InputStream in, OutputStream out) throws IOException {
        String room = r.path.substring("/ws/live/".length());
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (r.h.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IOException(e); }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        Set<OutputStream> members = rooms.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet());
        members.add(out);
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                long n = b1 & 0x7f;
                if (n == 126) n = (in.read() << 8) | in.read();
                else if (n == 127) { n = 0; for (int i = 0; i < 8; i++) n = (n << 8) | in.read(); }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) n);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                int op = b0 & 0x0f;
                if (op == 8) { send(out, 8, new byte[0]); return; }
                if (op == 9) send(out, 10, data);
                if (op == 1) for (OutputStream m : members) if (m != out) send(m, 1, data);
            }
        } finally {
            members.remove(out);
        }
    }

    /** Sends a text message to every client in a live room (used when a live comment is posted). */
    void broadcast(String room, String text) {
        for (OutputStream m : rooms.getOrDefault(room, Set.of())) send(m, 1, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, int op, byte[] data) {
        synchronized (out) {
            try {
                ByteArrayOutputStream f = new ByteArrayOutputStream();
                f.write(0x80 | op);
                if (data.length < 126) f.write(data.length);
                else if (data.length < 65536) { f.write(126); f.write(data.length >> 8); f.write(data.length & 0xff); }
                else { f.write(127); for (int i = 7; i >= 0; i--) f.write(i > 3 ? 0 : (data.length >>> (8 * i)) & 0xff); }
                f.write(data);
                out.write(f.toByteArray());
                out.flush();
            } catch (IOException ignored) { }
        }
    }

    // ---- PNG: a solid image per name; captcha codes drawn as seven-segment digits ----

    private static byte[] png(String name) {
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        int[] px = new int[32 * 32];
        Arrays.fill(px, rgb);
        return png(32, 32, px);
    }

    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    static byte[] captchaPng(String code) {
        int w = 16 * code.length() + 8, h = 28;
        int[] px = new int[w * h];
        Arrays.fill(px, 0xf4f1e8);
        for (int d = 0; d < code.length(); d++) {
            int seg = SEGMENTS[code.charAt(d) - '0'], x0 = 6 + 16 * d;
            int[][] bars = {{x0, 3, 10, 2}, {x0 + 9, 3, 2, 11}, {x0 + 9, 13, 2, 11}, {x0, 22, 10, 2},
                    {x0, 13, 2, 11}, {x0, 3, 2, 11}, {x0, 13, 10, 2}};
            for (int s = 0; s < 7; s++) {
                if ((seg & (1 << s)) == 0) continue;
                int[] b = bars[s];
                for (int y = b[1]; y < b[1] + b[3]; y++) for (int x = b[0]; x < b[0] + b[2]; x++) px[y * w + x] = 0x8a1c1c;
            }
        }
        return png(w, h, px);
    }

    private static byte[] png(int w, int h, int[] px) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { int c = px[y * w + x]; raw.write(c >> 16 & 0xff); raw.write(c >> 8 & 0xff); raw.write(c & 0xff); }
        }
        Deflater z = new Deflater();
        z.setInput(raw.toByteArray());
        z.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!z.finished()) idat.write(buf, 0, z.deflate(buf));
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(o, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(o, "IDAT", idat.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        o.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        o.writeBytes(t);
        o.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        o.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
