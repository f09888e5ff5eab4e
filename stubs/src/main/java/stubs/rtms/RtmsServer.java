/*
 * Stand-in for the RTMS real-time messaging server (dynacon rtms_host_url) that
 * com.brabelio.rtms.client.Client reaches over a WebSocket. Own code, written from the client's
 * side: a plain WebSocket server (RFC 6455 handshake and frames on raw sockets) bound to loopback
 * only, speaking the client's JSON messages {"method":..,"params":{..}}:
 *   connect     -> checks user/sso, answers {"method":"connect","params":{"session":<new id>}}, or
 *                  closes with 4003; a second connection of the same user closes the first with 4004
 *   ping        -> answered with a ping carrying the client's timestamp
 *   subscribe / unsubscribe -> keeps the connection's tags
 *   acknowledge -> marks a privileged event as delivered
 *   anything unreadable, or sent before connect -> close 4001
 * Notifications it is given (push / pushTo / pushTag) go out as
 * {"method":"notify","params":{"eventId","privileged","type","payload"}}; privileged ones stay pending
 * for their user and are sent again after each connect until acknowledged.
 * Run alone: java stubs.rtms.RtmsServer [port], then type lines
 *   push TYPE {json} | pushp TYPE {json} (privileged) | drop | close CODE | quit
 */
package stubs.rtms;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

public final class RtmsServer implements Closeable {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Gson GSON = new Gson();

    private final ServerSocket serverSocket;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** user -> eventId -> message, privileged notifications not yet acknowledged */
    private final Map<String, Map<String, String>> pending = new ConcurrentHashMap<>();
    private final Set<String> acknowledged = ConcurrentHashMap.newKeySet();
    private volatile BiPredicate<String, String> authenticator =
            (user, sso) -> user != null && !user.isEmpty() && sso != null && !sso.isEmpty();
    private volatile int handshakes;

    /** Binds 127.0.0.1 on the given port (0 picks a free one) and starts accepting. */
    public RtmsServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "rtms-stand-in-accept");
        t.setDaemon(true);
        t.start();
    }

    public String url() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + "/";
    }

    /** Decides which user/sso pairs the connect request accepts; by default any non-empty pair. */
    public void setAuthenticator(BiPredicate<String, String> authenticator) {
        this.authenticator = authenticator;
    }

    /** Number of connect requests answered with a session so far. */
    public int handshakes() {
        return handshakes;
    }

    public Set<String> acknowledged() {
        return acknowledged;
    }

    /** Sends a notification to every connected user; returns its event id. */
    public String push(String type, String payloadJson, boolean privileged) {
        return send(null, null, type, payloadJson, privileged);
    }

    /** Sends a notification to one user (kept for later if privileged and the user is away). */
    public String pushTo(String user, String type, String payloadJson, boolean privileged) {
        return send(user, null, type, payloadJson, privileged);
    }

    /** Sends a notification to the connections subscribed to a tag. */
    public String pushTag(String tag, String type, String payloadJson, boolean privileged) {
        return send(null, tag, type, payloadJson, privileged);
    }

    /** Drops every connection without a close frame, as a lost network or a server crash would. */
    public void dropAll() {
        for (Connection c : connections) c.shutdown();
    }

    /** Closes every connection with a close frame carrying code and reason. */
    public void closeAll(int code, String reason) {
        for (Connection c : connections) c.close(code, reason);
    }

    @Override
    public void close() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        dropAll();
    }

    private String send(String user, String tag, String type, String payloadJson, boolean privileged) {
        String eventId = UUID.randomUUID().toString();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("eventId", eventId);
        params.put("privileged", privileged);
        params.put("type", type);
        params.put("payload", GSON.fromJson(payloadJson, Object.class));
        String text = message("notify", params);
        List<String> users = new ArrayList<>();
        if (user != null) users.add(user);
        for (Connection c : connections) {
            if (c.user == null || (user != null && !user.equals(c.user)) || (tag != null && !c.tags.contains(tag))) continue;
            if (user == null) users.add(c.user);
            c.sendText(text);
        }
        if (privileged) {
            for (String u : users) pending.computeIfAbsent(u, k -> new ConcurrentHashMap<>()).put(eventId, text);
        }
        return eventId;
    }

    private static String message(String method, Map<String, Object> params) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("method", method);
        m.put("params", params);
        return GSON.toJson(m);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                Connection c = new Connection(s);
                Thread t = new Thread(c::run, "rtms-stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Connection {
        final Socket socket;
        final Set<String> tags = ConcurrentHashMap.newKeySet();
        volatile String user;
        private OutputStream out;
        private boolean closeSent;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = s.getOutputStream();
                if (!handshake(in)) return;
                connections.add(this);
                ByteArrayOutputStream textBuf = new ByteArrayOutputStream();
                while (true) {
                    int b0 = in.readUnsignedByte();
                    int b1 = in.readUnsignedByte();
                    boolean fin = (b0 & 0x80) != 0;
                    int opcode = b0 & 0x0F;
                    long len = b1 & 0x7F;
                    if (len == 126) len = in.readUnsignedShort();
                    else if (len == 127) len = in.readLong();
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) in.readFully(mask);
                    byte[] data = new byte[(int) len];
                    in.readFully(data);
                    for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                    if (opcode == 0x8) {
                        int code = data.length >= 2 ? ((data[0] & 0xFF) << 8) | (data[1] & 0xFF) : 1005;
                        close(code == 1005 ? 1000 : code, "");
                        return;
                    } else if (opcode == 0x9) {
                        writeFrame(0xA, data);
                    } else if (opcode == 0x1 || opcode == 0x0) {
                        textBuf.write(data);
                        if (fin) {
                            onText(textBuf.toString(StandardCharsets.UTF_8));
                            textBuf.reset();
                        }
                    }
                }
            } catch (IOException e) {
                // peer gone or dropped here
            } finally {
                connections.remove(this);
            }
        }

        private boolean handshake(DataInputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                head.write(in.readUnsignedByte());
                if (head.size() > 16384) return false;
            }
            String key = null;
            boolean upgrade = false;
            for (String line : head.toString(StandardCharsets.ISO_8859_1).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("sec-websocket-key")) key = value;
                if (name.equals("upgrade") && value.equalsIgnoreCase("websocket")) upgrade = true;
            }
            if (!upgrade || key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        @SuppressWarnings("unchecked")
        private void onText(String text) {
            Map<String, Object> msg;
            try {
                msg = GSON.fromJson(text, Map.class);
            } catch (JsonSyntaxException e) {
                msg = null;
            }
            Object method = msg == null ? null : msg.get("method");
            Map<String, Object> params = msg != null && msg.get("params") instanceof Map
                    ? (Map<String, Object>) msg.get("params") : Map.of();
            if (!"connect".equals(method) && user == null) {
                close(4001, "Malformed message");
                return;
            }
            switch (String.valueOf(method)) {
                case "connect": {
                    String u = params.get("user") instanceof String ? (String) params.get("user") : null;
                    String sso = params.get("sso") instanceof String ? (String) params.get("sso") : null;
                    if (!authenticator.test(u, sso)) {
                        close(4003, "Authentication failed");
                        return;
                    }
                    for (Connection other : connections) {
                        if (other != this && u.equals(other.user)) other.close(4004, "Connection for same user opened elsewhere");
                    }
                    user = u;
                    handshakes++;
                    sendText(message("connect", Map.of("session", UUID.randomUUID().toString())));
                    Map<String, String> waiting = pending.get(u);
                    if (waiting != null) for (String m : waiting.values()) sendText(m);
                    break;
                }
                case "ping": {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("timestamp", params.get("timestamp"));
                    sendText(message("ping", p));
                    break;
                }
                case "subscribe":
                    if (params.get("tags") instanceof Collection) for (Object t : (Collection<?>) params.get("tags")) tags.add(String.valueOf(t));
                    break;
                case "unsubscribe":
                    if (params.get("tags") instanceof Collection) for (Object t : (Collection<?>) params.get("tags")) tags.remove(String.valueOf(t));
                    break;
                case "acknowledge": {
                    Object eventId = params.get("eventId");
                    Map<String, String> waiting = pending.get(user);
                    if (waiting != null && eventId != null) waiting.remove(String.valueOf(eventId));
                    if (eventId != null) acknowledged.add(String.valueOf(eventId));
                    break;
                }
                default:
                    close(4001, "Malformed message");
            }
        }

        void sendText(String text) {
            try {
                writeFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                shutdown();
            }
        }

        /** Sends a close frame, then ends the connection. */
        void close(int code, String reason) {
            byte[] r = reason.getBytes(StandardCharsets.UTF_8);
            byte[] data = new byte[2 + r.length];
            data[0] = (byte) (code >> 8);
            data[1] = (byte) code;
            System.arraycopy(r, 0, data, 2, r.length);
            try {
                synchronized (this) {
                    if (closeSent) return;
                    writeFrame(0x8, data);
                    closeSent = true;
                }
            } catch (IOException ignored) {
            }
            shutdown();
        }

        void shutdown() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private synchronized void writeFrame(int opcode, byte[] data) throws IOException {
            if (closeSent || out == null) throw new IOException("closed");
            ByteArrayOutputStream f = new ByteArrayOutputStream(data.length + 10);
            f.write(0x80 | opcode);
            if (data.length < 126) {
                f.write(data.length);
            } else if (data.length < 65536) {
                f.write(126);
                f.write(data.length >> 8);
                f.write(data.length);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) data.length >> (8 * i)));
            }
            f.write(data);
            out.write(f.toByteArray());
            out.flush();
        }
    }

    public static void main(String[] args) throws IOException {
        RtmsServer server = new RtmsServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("RTMS stand-in at " + server.url());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] parts = line.trim().split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "push":
                    case "pushp":
                        System.out.println("sent " + server.push(parts[1], parts.length > 2 ? parts[2] : "{}", parts[0].equals("pushp")));
                        break;
                    case "drop":
                        server.dropAll();
                        break;
                    case "close":
                        server.closeAll(Integer.parseInt(parts[1]), parts.length > 2 ? parts[2] : "");
                        break;
                    case "quit":
                        server.close();
                        return;
                    default:
                        if (!parts[0].isEmpty()) System.out.println("push TYPE {json} | pushp TYPE {json} | drop | close CODE [reason] | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        server.close();
    }
}
