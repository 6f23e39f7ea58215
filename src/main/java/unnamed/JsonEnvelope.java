package unnamed;

import org.json.JSONObject;

/**
 * Pairs a JSON object with its {@link DeviceInfoResult}.
 */
public final class JsonEnvelope {
    public final JSONObject json;
    public final DeviceInfoResult config;

    /**
     * Both references are stored as given; neither is checked for null.
     */
    public JsonEnvelope(JSONObject json, DeviceInfoResult config) {
        this.json = json;
        this.config = config;
    }
}
