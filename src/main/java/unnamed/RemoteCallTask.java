/*
 * When run, registers a callback with the settings manager's remote object, but only while the
 * remote-call setting and the manager's enabled flag are both on.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCallTask implements Runnable {
    public final RemoteCallback remoteCallback;

    public RemoteCallTask(RemoteCallback remoteCallback2) {
        this.remoteCallback = remoteCallback2;
    }

    @Override
    public final void run() {
        RemoteCallback callback = this.remoteCallback;
        int configValue = ConfigConstants.value;
        SettingsManager settingsManager = ServiceLocator.instance.settingsManager;
        // Throws NullPointerException before any check if no manager is registered.
        Objects.requireNonNull(settingsManager);
        // Both flags are read under the shared lock; registration happens after the lock is
        // released.
        synchronized (SettingsManager.lock) {
            SettingKey<Boolean> settingKey = SettingKeys.REMOTE_CALL_ENABLED;
            if (!GlobalSettings.instance.values.get(settingKey).booleanValue() || !SettingsManager.enabled) {
                return;
            }
        }
        try {
            settingsManager.remote.registerCallback(callback);
        } catch (RemoteException | NullPointerException e) {
            EcUtil.logError("#007 Could not call remote method.", e);
        }
    }
}
