/*
 * Keeps one process-wide HTTP server for the phone's current address. serve() starts or replaces
 * that server, and offer() swaps in the file under a fresh path and builds its URL. The accept
 * loop hands each connection to a worker thread that answers it. The served entry is written under
 * the class lock and read by workers through a volatile field, and Entry's fields are final, so a
 * request sees either the old entry or the new one whole. Replacing the server closes its socket,
 * which ends its accept loop, and shuts its pool down.
 */
package co.solvaza.samsungremote.libs.UPnp.mediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppUtils;

/**
 * The phone's side of a cast: the TV is handed an http URI (SetAVTransportURI) and fetches the
 * photo or video from it. This small HTTP server answers those fetches. It listens on the phone's
 * address on the TV's network, on a free port, and serves the one file cast last, at the path
 * serve() returns; other paths get 404. GET and HEAD, the whole file each time.
 */
public final class MediaFileServer {
    /**
     * Read and replaced only inside serve(), under the class lock.
     */
    private static MediaFileServer instance;

    private final ServerSocket socket;
    /**
     * The threads are daemons, so they do not keep the process alive; the cached pool runs the
     * accept loop and one task per connection.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool(body -> {
        Thread thread = new Thread(body, "cast-http");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Changed only through offer(), which only serve() calls under its lock.
     */
    private int count;
    private volatile Entry served;

    private MediaFileServer(InetAddress address) throws IOException {
        // Port 0 asks the system for a free port, 50 is the backlog of pending connections, and
        // binding to address listens only on that interface.
        this.socket = new ServerSocket(0, 50, address);
        // The accept loop occupies one worker thread for the server's whole life.
        workers.execute(this::accept);
    }

    /**
     * Serves file (in place of the one served before) and gives its URI on address, the phone's
     * address facing the TV. The server starts on first use and again when that address changes.
     */
    public static synchronized String serve(InetAddress address, File file, String mimeType) throws IOException {
        // A new server is made when there is none, when its socket is closed, or when the phone's
        // address has changed, e.g. after a network switch.
        if (instance == null || instance.socket.isClosed() || !instance.socket.getInetAddress().equals(address)) {
            if (instance != null) {
                instance.close();
            }
            instance = new MediaFileServer(address);
        }
        return instance.offer(file, mimeType);
    }

    private String offer(File file, String mimeType) throws IOException {
        // count starts at 0, so the first path is /cast/1/...; a file named my photo.jpg becomes
        // my%20photo.jpg, because URLEncoder writes spaces as +.
        this.count++;
        // A new path for each cast, so the TV does not take an earlier file from its cache.
        String path = "/cast/" + this.count + "/" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
        this.served = new Entry(path, file, mimeType);
        InetAddress address = this.socket.getInetAddress();
        String host = address instanceof Inet6Address ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
        return "http://" + host + ":" + this.socket.getLocalPort() + path;
    }

    private void close() {
        try {
            this.socket.close();
        } catch (IOException e) {
            AppUtils.showLog("Media server close: " + e.getMessage());
        }
        this.workers.shutdown();
    }

    private void accept() {
        // Loops until close() closes the socket; accept then throws, the message is logged and
        // this check ends the loop.
        while (!this.socket.isClosed()) {
            try {
                Socket client = this.socket.accept();
                this.workers.execute(() -> answer(client));
            } catch (IOException e) {
                AppUtils.showLog("Media server stopped: " + e.getMessage());
            }
        }
    }

    private void answer(Socket client) {
        // try-with-resources closes the connection after each reply, which matches the Connection:
        // close header sent.
        try (Socket connection = client) {
            // A 10-second read timeout keeps a silent client from holding a worker thread forever.
            connection.setSoTimeout(10000);
            // ISO-8859-1 maps each byte to one char, so header bytes are read without any decoding
            // errors.
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            // The headers are read and not used.
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
            }
            // An empty or missing request line leaves method empty, and that gets a 405.
            String[] request = requestLine == null ? new String[0] : requestLine.split(" ");
            String method = request.length > 0 ? request[0] : "";
            String target = request.length > 1 ? request[1] : "";
            // Read once into a local so the checks and the reply use the same entry even if
            // serve() swaps it meanwhile.
            Entry served = this.served;
            OutputStream out = connection.getOutputStream();
            AppUtils.showLog("Media server: " + method + " " + target);
            if (!method.equals("GET") && !method.equals("HEAD")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nAllow: GET, HEAD\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else if (served == null || !target.equals(served.path) || !served.file.isFile()) {
                // A stale path from an earlier cast, any request before the first cast and a file
                // deleted since it was offered all get a 404.
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            } else {
                // Content-Length is the file's size; a HEAD request gets the same headers and no
                // body.
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + served.mimeType + "\r\nContent-Length: " + served.file.length()
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                if (method.equals("GET")) {
                    Files.copy(served.file.toPath(), out);
                }
            }
            out.flush();
        } catch (IOException e) {
            AppUtils.showLog("Media server: " + e.getMessage());
        }
    }

    /** The file being served, at its path, with its MIME type. */
    private static final class Entry {
        final String path;
        final File file;
        final String mimeType;

        Entry(String path, File file, String mimeType) {
            this.path = path;
            this.file = file;
            this.mimeType = mimeType;
        }
    }
}
