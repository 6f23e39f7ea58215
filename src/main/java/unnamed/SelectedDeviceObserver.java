/*
 * Observer for the selected remote device. Each change updates the name label. A new host, or the
 * same host after its connection dropped, makes the view model observe the connection again.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

/**
 * Follows the selected TV on the remote screen: shows its name and connects to it. A TV that is
 * published again while the remote is connected to it is not connected anew.
 */
public final class SelectedDeviceObserver<T> implements Observer<RemoteDeviceInfo> {
    public final RemoteControlView remoteControlView;
    /** Host of the TV this observer last connected to. */
    public String connectedHost;

    public SelectedDeviceObserver(RemoteControlView remoteControlView) {
        this.remoteControlView = remoteControlView;
    }

    @Override
    public void onChanged(RemoteDeviceInfo device) {
        AppCompatTextView label = (AppCompatTextView) this.remoteControlView.findCachedView(ViewIds.selectedDeviceNameTextView);
        // The cached view may be missing; then only the label update is skipped.
        if (label != null) {
            label.setText(device != null ? device.getDisplayName() : "");
        }
        if (device == null) {
            return;
        }
        String host = device.getHost();
        ConnectionState state = this.remoteControlView.getDeviceRepository().connectionManager.connectionState.getValue();
        // A missing connection state counts as not connected, so the same host is connected again.
        if (host.equals(this.connectedHost) && state != null && state.connected) {
            return;
        }
        // Recorded before connecting, so a repeat publish of this host while connected is skipped.
        this.connectedHost = host;
        this.remoteControlView.getRemoteControlViewModel().observeConnection();
    }
}
