/*
 * Singleton of constant key/default pairs for the apps tab; the default is the string "true", not
 * a boolean.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

/**
 * Settings of the TV apps tab. The app's own defaults; they are not among the fetched
 * remote-config entries.
 */
public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    /** "true" loads each app's icon from the TV after the list arrives. */
    public static final MyPair<String, Object> appIconsEnabled = new MyPair<String, Object>("app_icons_enabled", "true");

    private AppSettings() {
    }
}
