package unnamed;

import java.util.HashMap;

/**
 * Settings map implementation
 */
@Deprecated
public final class SettingsMap implements SettingsStore {

    /** Key-value storage map */
    public final HashMap<String, Object> entries = new HashMap<>();
}
