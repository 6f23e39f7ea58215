/*
 * A single alias: DEFAULT_PAIR is the same object as RemoteConfigKeys.storeConfig, read once at
 * class load.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

/** What PairHolder holds until a store screen sets its own store config: the remote store config. */
public final class Defaults {
    public static final MyPair<String, Object> DEFAULT_PAIR = RemoteConfigKeys.storeConfig;

    private Defaults() {
    }
}
