// Part of the stand-in TV (stubs/tv): a small program on 127.0.0.1 standing in for the TV that the
// app controls. This class starts and stops it, holds its settings and serves port 8001: plain
// HTTP device info at /api/v2/ and, piped to RemoteChannel, the remote-control websocket.
package tv;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.java_websocket.server.DefaultSSLWebSocketServerFactory;

/**
 * The stand-in TV. Settings are system properties, read by start():
 * tv.name (its name, default "[TV] Samsung stand-in"), tv.refuse (true: every remote connection
 * is refused), tv.ws.port (8001), tv.wss.port (8002), tv.ssdp.port (1900), tv.upnp.port (the UPnP
 * HTTP port, default any free one), tv.apps (a JSON file replacing the shipped app list),
 * tv.fetch.max (bytes read of a URI cast to it, default 1 MiB).
 * Everything binds to 127.0.0.1 and every line it receives is printed as "[tv] ...".
 * wss uses the self-signed key in tv.p12 (password "standin"), made once with
 * keytool -genkeypair -alias tv -keyalg RSA -validity 36500 -dname "CN=127.0.0.1" -storetype PKCS12.
 */
public final class TvStandIn {
    static final String HOST = "127.0.0.1";
    private static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();
    private static final Pattern UPGRADE = Pattern.compile("(?im)^upgrade:\\s*websocket");

    public final String name = System.getProperty("tv.name", "[TV] Samsung stand-in");
    public final String uuid = "uuid:" + System.getProperty("tv.uuid", "0e3a1c52-7f00-4001-8001-000000000001");
    final boolean refuse = Boolean.getBoolean("tv.refuse");
    final int wsPort = Integer.getInteger("tv.ws.port", 8001);
    final int wssPort = Integer.getInteger("tv.wss.port", 8002);
    /** Tokens handed out so far: a client that sends one of them gets it back. */
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** Every message the remote channels received, in order (for a test to read). */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private ServerSocket front;
    private RemoteChannel ws;
    private RemoteChannel wss;
    private MediaRenderer renderer;

    private TvStandIn() {
    }

    /** Starts the TV; fails if a port is taken. */
    public static TvStandIn start() throws Exception {
        TvStandIn tv = new TvStandIn();
        try {
            tv.open();
        } catch (Exception e) {
            tv.stop();
            throw e;
        }
        return tv;
    }

    /** Runs the TV until the process is killed. */
    public static void main(String[] args) throws Exception {
        start();
        new CountDownLatch(1).await();
    }

    private void open() throws Exception {
        ws = RemoteChannel.start(this, 0, "ws");
        wss = new RemoteChannel(this, wssPort, "wss");
        SSLContext tls = SSLContext.getInstance("TLS");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = resource("tv.p12")) {
            keys.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, KEYSTORE_PASSWORD);
        tls.init(factory.getKeyManagers(), null, null);
        wss.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        RemoteChannel.start(wss);
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new java.net.InetSocketAddress(InetAddress.getByName(HOST), wsPort));
        daemon("tv-8001", this::acceptFront);
        renderer = new MediaRenderer(this);
        renderer.start(Integer.getInteger("tv.ssdp.port", 1900), Integer.getInteger("tv.upnp.port", 0));
        log("on " + HOST + ": ws " + wsPort + ", wss " + wssPort + ", UPnP " + renderer.location() + ", name \"" + name + "\""
                + (refuse ? ", refusing remotes" : ""));
    }

    /** Stops the TV and frees its ports. */
    public void stop() {
        close(front);
        for (RemoteChannel channel : new RemoteChannel[] {ws, wss}) {
            try {
                if (channel != null) {
                    channel.stop(1000);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (renderer != null) {
            renderer.stop();
        }
        log("stopped");
    }

    private void acceptFront() {
        while (!front.isClosed()) {
            try {
                Socket socket = front.accept();
                daemon("tv-8001-conn", () -> serveFront(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection on 8001: GET /api/v2/ is answered here, a websocket upgrade is piped to ws. */
    private void serveFront(Socket socket) {
        try {
            socket.setSoTimeout(5000);
            InputStream in = socket.getInputStream();
            byte[] head = readHead(in);
            String text = new String(head, StandardCharsets.ISO_8859_1);
            if (head.length == 0) {
                return;
            }
            if (UPGRADE.matcher(text).find()) {
                socket.setSoTimeout(0);
                Socket inner = new Socket(HOST, ws.getPort());
                inner.getOutputStream().write(head);
                daemon("tv-8001-pipe", () -> pipe(inner, socket));
                pipe(socket, inner);
                return;
            }
            String requestLine = text.substring(0, text.indexOf('\r') < 0 ? text.length() : text.indexOf('\r'));
            log("http <- " + requestLine);
            String[] parts = requestLine.split(" ");
            boolean info = parts.length > 1 && parts[0].equals("GET") && parts[1].matches("/api/v2/?");
            byte[] body = (info ? deviceInfo() : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(((info ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                    + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        } finally {
            close(socket);
        }
    }

    /** The device info that discovery reads. */
    String deviceInfo() {
        // The device info is fixed text: the version is constant and PowerState is always "on",
        // whatever is asked. A real TV reports its own values and more fields.
        String type = "Samsung SmartTV";
        return "{\"id\":\"" + uuid + "\",\"name\":\"" + json(name) + "\",\"version\":\"2.0.25\",\"type\":\"" + type + "\","
                + "\"uri\":\"http://" + HOST + ":" + wsPort + "/api/v2/\",\"device\":{\"id\":\"" + uuid + "\",\"name\":\"" + json(name)
                + "\",\"type\":\"" + type + "\",\"ip\":\"" + HOST + "\",\"TokenAuthSupport\":\"true\",\"PowerState\":\"on\"}}";
    }

    /** The request head up to its blank line (at most 16 KiB); empty when the client sent nothing. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        while (matched < 4 && head.size() < 16384) {
            int b = in.read();
            if (b < 0) {
                break;
            }
            head.write(b);
            matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
        }
        return head.toByteArray();
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // one side closed
        } finally {
            close(from);
            close(to);
        }
    }

    /** A data file: tv.apps for the app list, else the copy beside these classes, else stubs/tv/. */
    static InputStream resource(String file) throws IOException {
        String apps = System.getProperty("tv.apps");
        if (file.equals("apps.json") && apps != null) {
            return new FileInputStream(apps);
        }
        InputStream in = TvStandIn.class.getResourceAsStream(file);
        return in != null ? in : new FileInputStream("stubs/tv/" + file);
    }

    static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }

    /** One line of what the TV received or did. */
    static void log(String line) {
        System.out.println("[tv] " + line.replace("\r", "").replace("\n", " "));
    }
}
