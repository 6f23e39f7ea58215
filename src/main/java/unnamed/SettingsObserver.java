/*
 * Content observer with no handler that sets the shared `UtilsKt.changed` flag whenever observed
 * content changes.
 */
package unnamed;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {

    public SettingsObserver() {
        super(null);
    }

    @Override
    public final void onChange(final boolean b) {
        UtilsKt.changed.set(true);
    }
}
