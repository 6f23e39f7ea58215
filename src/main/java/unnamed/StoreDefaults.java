/*
 * A singleton that holds three key/default pairs, built once at class initialization from
 * RemoteConfigKeys' defaults.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

/**
 * Config of the store step of the onboarding: its products, subscription terms and benefits. The
 * app's own defaults; they are not among the fetched remote-config entries.
 */
public final class StoreDefaults {
    public static final StoreDefaults INSTANCE = new StoreDefaults();

    /**
     * The JSON object is built by string concatenation: its name is Onboard and its items value is
     * DEFAULT_SKUS inserted verbatim, so DEFAULT_SKUS must itself be valid JSON.
     */
    public static final MyPair<String, Object> onboardStoreConfig = new MyPair<String, Object>("onboard_store_config",
            "{\"name\":\"Onboard\",\"items\":" + RemoteConfigKeys.DEFAULT_SKUS + "}");
    public static final MyPair<String, String> termsConfig = new MyPair<String, String>("terms_config",
            RemoteConfigKeys.DEFAULT_TERMS);
    public static final MyPair<String, String> benefitsConfig = new MyPair<String, String>("benefits_config",
            RemoteConfigKeys.DEFAULT_FEATURES);

    /**
     * Private, so INSTANCE is the only instance.
     */
    private StoreDefaults() {
    }
}
