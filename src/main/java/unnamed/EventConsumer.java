/*
 * A consumer that refreshes the remote screen's device-name label whenever any event arrives. It
 * ignores the event's content and reads the current device from the view's DeviceRepository, so
 * the label always shows the repository's current state.
 */
package unnamed;

import android.widget.TextView;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

import io.reactivex.functions.Consumer;

/**
 * Takes the device events the remote screen listens for on the bus: the device-name label is set
 * again from the repository's current device ("" with none).
 */
public final class EventConsumer<T> implements Consumer<T> {
    public final RemoteControlView view;

    public EventConsumer(RemoteControlView view) {
        this.view = view;
    }

    @Override
    public void accept(T event) {
        TextView deviceNameView = (TextView) this.view.findCachedView(ViewIds.selectedDeviceNameTextView);
        // When the cached label lookup finds no view, the event is skipped without error.
        if (deviceNameView == null) {
            return;
        }
        RemoteDeviceInfo device = this.view.getDeviceRepository().currentDevice;
        String deviceName = device == null ? null : device.getDisplayName();
        // Both a missing device and a null display name give an empty label, so the previous name
        // never stays on screen.
        deviceNameView.setText(deviceName == null ? "" : deviceName);
    }
}
