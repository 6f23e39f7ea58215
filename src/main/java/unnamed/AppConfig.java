/*
 * Singleton of constant pairs: each MyPair joins a setting's key with its default value, kept as
 * the string "true" rather than a boolean.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

/**
 * App behaviour switches. The app's own defaults; they are not among the fetched remote-config
 * entries.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /** "true" opens the direct store once a TV is connected, for a user who has not bought. */
    public static final MyPair<String, Object> directStoreOnConnect = new MyPair<String, Object>("direct_store_on_connect", "true");

    private AppConfig() {
    }
}
