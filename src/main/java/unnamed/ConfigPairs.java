/*
 * Two fixed key and value pairs built once when the class loads, with no instance state, read
 * through the static fields.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

/**
 * Config of the store tab in the settings: its products and its subscription terms. The app's own
 * defaults; they are not among the fetched remote-config entries.
 */
public final class ConfigPairs {
    public static final ConfigPairs INSTANCE = new ConfigPairs();

    /**
     * The items value is RemoteConfigKeys.DEFAULT_SKUS pasted in as text, so that constant has to
     * be valid JSON for this string to parse.
     */
    public static final MyPair<String, Object> storeViewPair = new MyPair<String, Object>("store_view_config",
            "{\"name\":\"StoreView\",\"items\":" + RemoteConfigKeys.DEFAULT_SKUS + "}");
    public static final MyPair<String, Object> storeTermsPair = new MyPair<String, Object>("store_terms_config",
            RemoteConfigKeys.DEFAULT_TERMS);

    private ConfigPairs() {
    }
}
