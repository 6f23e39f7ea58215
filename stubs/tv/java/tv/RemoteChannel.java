// Part of the stand-in TV (stubs/tv): the remote-control websocket channel
// /api/v2/channels/samsung.remote.control, on Java-WebSocket's server (one for ws, one for wss).
package tv;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * On open: ms.channel.connect with a token (the client's own if the TV gave it out, else a fresh
 * one), or ms.channel.unauthorized when the TV refuses. Then ms.remote.control messages are printed
 * and ms.channel.emit requests (installed apps, an app's icon, an app launch) are answered.
 */
final class RemoteChannel extends WebSocketServer {
    static final String PATH = "/api/v2/channels/samsung.remote.control";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final TvStandIn tv;
    private final String label;
    private final JsonArray apps;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    RemoteChannel(TvStandIn tv, int port, String label) throws IOException {
        super(new InetSocketAddress(TvStandIn.HOST, port));
        this.tv = tv;
        this.label = label;
        setReuseAddr(true);
        // Pings idle clients well within the app's 60 s read timeout.
        setConnectionLostTimeout(20);
        try (InputStream in = TvStandIn.resource("apps.json")) {
            this.apps = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    static RemoteChannel start(TvStandIn tv, int port, String label) throws IOException {
        return start(new RemoteChannel(tv, port, label));
    }

    /** Starts the server and waits until it listens. */
    static RemoteChannel start(RemoteChannel channel) throws IOException {
        channel.start();
        try {
            if (channel.started.await(5, TimeUnit.SECONDS) && channel.failure == null) {
                return channel;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        throw new IOException(channel.label + " channel could not listen on port " + channel.getAddress().getPort(), channel.failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        TvStandIn.log(label + " open " + resource);
        int question = resource.indexOf('?');
        Map<String, String> query = new HashMap<>();
        for (String pair : question < 0 ? new String[0] : resource.substring(question + 1).split("&")) {
            int equals = pair.indexOf('=');
            query.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
        }
        if (!(question < 0 ? resource : resource.substring(0, question)).equals(PATH)) {
            conn.close(1008, "unknown channel");
        } else if (tv.refuse) {
            reply(conn, "{\"event\":\"ms.channel.unauthorized\"}");
        } else {
            String token = query.get("token");
            if (token == null || !tv.tokens.contains(token)) {
                // Any client without a known token is given a fresh random one and let in at once,
                // so only tv.refuse keeps a client out; a real TV first asks its viewer to allow a
                // new remote.
                token = String.valueOf(10000000 + RANDOM.nextInt(90000000));
                tv.tokens.add(token);
            }
            String id = UUID.randomUUID().toString();
            String name = TvStandIn.json(query.getOrDefault("name", ""));
            reply(conn, "{\"event\":\"ms.channel.connect\",\"data\":{\"clients\":[{\"attributes\":{\"name\":\"" + name
                    + "\",\"token\":\"" + token + "\"},\"connectTime\":" + System.currentTimeMillis() + ",\"deviceName\":\""
                    + name + "\",\"id\":\"" + id + "\",\"isHost\":false}],\"id\":\"" + id + "\",\"token\":\"" + token + "\"}}");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        tv.received.add(message);
        JsonObject params;
        String method;
        try {
            JsonObject request = JsonParser.parseString(message).getAsJsonObject();
            method = text(request, "method");
            params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
        } catch (RuntimeException e) {
            TvStandIn.log(label + " <- " + message + "  (not JSON)");
            return;
        }
        String typed = "";
        if ("SendInputString".equals(text(params, "TypeOfRemote")) && "base64".equals(text(params, "DataOfCmd"))) {
            try {
                typed = "  text \"" + new String(Base64.getDecoder().decode(text(params, "Cmd")), StandardCharsets.UTF_8) + "\"";
            } catch (RuntimeException e) {
                typed = "  (text not Base64)";
            }
        }
        TvStandIn.log(label + " <- " + message + typed);
        if (!"ms.channel.emit".equals(method)) {
            return;
        }
        String event = text(params, "event");
        JsonObject data = params.has("data") && params.get("data").isJsonObject() ? params.getAsJsonObject("data") : new JsonObject();
        if ("ed.installedApp.get".equals(event)) {
            reply(conn, "{\"event\":\"ed.installedApp.get\",\"from\":\"host\",\"data\":{\"data\":" + apps + "}}");
        } else if ("ed.apps.icon".equals(event)) {
            // The icon sent back is a plain one-colour square whose colour comes from the hash of
            // the requested path, not the app's own icon as a real TV returns.
            String path = text(data, "iconPath");
            reply(conn, "{\"event\":\"ed.apps.icon\",\"from\":\"host\",\"data\":{\"iconPath\":\"" + TvStandIn.json(String.valueOf(path))
                    + "\",\"imageBase64\":\"" + icon(String.valueOf(path)) + "\"}}");
        } else if ("ed.apps.launch".equals(event)) {
            String appId = text(data, "appId");
            boolean known = false;
            for (JsonElement app : apps) {
                known |= String.valueOf(appId).equals(text(app.getAsJsonObject(), "appId"));
            }
            // A launch is only logged and answered with 200 or 404, and nothing is opened, unlike
            // a real TV, which starts the app.
            TvStandIn.log(label + " launch " + appId + " (" + text(data, "action_type") + ")" + (known ? "" : ": no such app"));
            reply(conn, "{\"event\":\"ed.apps.launch\",\"from\":\"host\",\"data\":" + (known ? 200 : 404) + "}");
        }
    }

    private void reply(WebSocket conn, String json) {
        String event = JsonParser.parseString(json).getAsJsonObject().get("event").getAsString();
        TvStandIn.log(label + " -> " + event + (json.length() > 300 ? " (" + json.length() + " chars)" : " " + json));
        conn.send(json);
    }

    /** A 48x48 PNG of one colour, chosen by the icon path, as Base64. */
    private static String icon(String path) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x303030 | (path.hashCode() & 0xcfcfcf);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        TvStandIn.log(label + " closed " + code + (reason.isEmpty() ? "" : " " + reason));
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        TvStandIn.log(label + " error " + e);
        if (conn == null) {
            // The server itself failed (e.g. its port is taken).
            failure = e;
            started.countDown();
        }
    }
}
