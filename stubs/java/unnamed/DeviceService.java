// Stand-in for the TV discovery SDK's service (not a dependency of this build): one TV as its device
// info describes it, read over HTTP from the TV's device-info address.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * A TV found by the discovery SDK. host is the address it answered on, uri its device-info address;
 * id, name and version come from its device info.
 */
public final class DeviceService {
    /** Where a TV serves its device info. */
    public static final String DEVICE_INFO_PATH = "/api/v2/";
    public static final int DEVICE_INFO_PORT = 8001;

    public final String id;
    public final String name;
    public final String version;
    public final URI uri;
    public final String host;

    public DeviceService(String id, String name, String version, URI uri) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.uri = uri;
        this.host = uri.getHost();
    }

    /** Asks the device-info address uri for the TV's device info; fails when nothing answers there. */
    public static DeviceService getByURI(URI uri, int timeoutMilliseconds) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) uri.toURL().openConnection();
        connection.setConnectTimeout(timeoutMilliseconds);
        connection.setReadTimeout(timeoutMilliseconds);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("device info " + uri + ": HTTP " + status);
            }
            JsonObject info;
            try (InputStream in = connection.getInputStream()) {
                info = JsonParser.parseString(read(in)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IOException("device info " + uri + ": " + e.getMessage(), e);
            }
            JsonObject device = info.has("device") && info.get("device").isJsonObject() ? info.getAsJsonObject("device") : new JsonObject();
            String name = text(info, "name");
            if (name == null) {
                name = text(device, "name");
            }
            return new DeviceService(text(info, "id"), name, text(info, "version"), uri);
        } finally {
            connection.disconnect();
        }
    }

    /** The device-info address of a TV at host (port: DEVICE_INFO_PORT when not given). */
    public static URI deviceInfoUri(String host, int port) {
        return URI.create("http://" + host + ":" + port + DEVICE_INFO_PATH);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "DeviceService(id=" + this.id + ", name=" + this.name + ", version=" + this.version
                + ", uri=" + this.uri + ")";
    }
}
