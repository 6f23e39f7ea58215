package unnamed;

/**
 * The module the application component hands to AppUtils' provide* methods, which build the
 * managers with their defaults. It holds no state of its own.
 */
public final class SettingsModule {
}
