// Stands in for Firebase Remote Config (not a dependency of this build): answers the app's defaults, or the values of the JSON file named by the system property "remoteconfig.file", and reports each fetch.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * A fetch reads the file named by {@link #VALUES_FILE_PROPERTY} (a JSON object: key to value; a
 * value that is itself JSON is kept as its JSON text) and activates it at once. With the property
 * unset a fetch finds no values, so every key answers its default.
 */
public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    /**
     * The SDK also has LAST_FETCH_STATUS_THROTTLED, which this stub never sets.
     */
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    public static final String VALUES_FILE_PROPERTY = "remoteconfig.file";

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<String, String>();
    private Map<String, String> active = new HashMap<String, String>();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults; values are kept as strings, as the remote ones are. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Fetches and activates; the result is true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        // Unlike Firebase, no minimum fetch interval applies: each call rereads the file, and an
        // unset property clears every fetched value.
        String path = System.getProperty(VALUES_FILE_PROPERTY);
        Map<String, String> fetched = new HashMap<String, String>();
        if (path != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
                JsonObject values = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                    JsonElement value = entry.getValue();
                    fetched.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } catch (IOException | RuntimeException e) {
                this.lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                Log.w(TAG, "fetch failed: " + path, e);
                // The SDK fails with a FirebaseRemoteConfigException; here the task fails with the
                // I/O or JSON error itself.
                return Tasks.forException(e);
            }
        }
        boolean changed = !fetched.equals(this.active);
        this.active = fetched;
        this.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        Log.i(TAG, "fetched " + fetched.size() + " values" + (path != null ? " from " + path : "")
                + (changed ? ", activated" : ", nothing new"));
        return Tasks.forResult(changed);
    }

    /** The active value of the key, else its default, else "". */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = this.active.get(key);
        if (value == null) {
            value = this.defaults.get(key);
        }
        return new Value(key, value != null ? value : "");
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        final int status = this.lastFetchStatus;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public int getLastFetchStatus() {
                return status;
            }
        };
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String key;
        private final String value;

        Value(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String asString() {
            return this.value;
        }

        @Override
        public long asLong() {
            if (this.value.isEmpty()) {
                return 0L;
            }
            try {
                return Long.parseLong(this.value.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + this.value + "] of " + this.key + " cannot be converted to a long.", e);
            }
        }
    }
}
