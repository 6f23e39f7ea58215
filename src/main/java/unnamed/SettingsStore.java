package unnamed;

/**
 * A store of settings entries; SettingsMap keeps them in a map.
 */
public interface SettingsStore {
}
