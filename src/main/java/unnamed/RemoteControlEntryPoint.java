/*
 * Declares the single method the dependency-injection component implements to fill a
 * RemoteControlView's fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

/**
 * Injects RemoteControlView's fields; Hilt_RemoteControlView casts its component to this.
 */
public interface RemoteControlEntryPoint {
    void inject(RemoteControlView remoteControlView);
}
