/*
 * List adapter for discovered TVs on top of BaseItemAdapter. getLayoutId and createViewHolder
 * supply the item_device row and its DeviceViewHolder, and bindItem fills one holder for one
 * position. Each row shows the name chosen by friendlyName above the device's display name. Its
 * RippleView reports a completed ripple to RippleClickListener with the row position and device.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.andexert.library.RippleView;

import java.util.List;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.database.CachedRemoteDevice;
import kotlin.jvm.internal.Intrinsics;

/**
 * The TVs on the discovery screen (DiscoveryView): each row shows the TV's name and address and
 * hands a tap to onItemClick with the row's RemoteDeviceInfo.
 */
public final class DeviceListAdapter extends BaseItemAdapter<RemoteDeviceInfo> {

    public DeviceListAdapter(List<RemoteDeviceInfo> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new DeviceViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, RemoteDeviceInfo device) {
        // The cast holds because createViewHolder only ever makes DeviceViewHolder.
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        deviceHolder.nameView.setText(friendlyName(device));
        // When the TV has no service name, no UPnP name and no cached device, both lines show this
        // same display-name text.
        deviceHolder.ipView.setText(device.getDisplayName());
        ((RippleView) deviceHolder.itemView).setOnRippleCompleteListener(new RippleClickListener(this, position, device));
    }

    /** The name the TV gives itself: the SDK's, else the UPnP one, else the cached one, else its address. */
    public static String friendlyName(RemoteDeviceInfo device) {
        // The precedence is the service name first, then the UPnP friendly name, then the cached
        // name, then the display name.
        if (device.service != null && device.service.name != null) {
            return device.service.name;
        }
        // Every link is null-checked, so a UPnP device with no details or no friendly name falls
        // through to the next source.
        if (device.upnpDevice != null && device.upnpDevice.getDetails() != null && device.upnpDevice.getDetails().getFriendlyName() != null) {
            return device.upnpDevice.getDetails().getFriendlyName();
        }
        CachedRemoteDevice cached = device.cachedDevice;
        // A cached device wins even when its friendly name is null, in which case the label is
        // empty. The display name is used only when no cached device exists.
        return cached != null ? cached.getFriendlyName() : device.getDisplayName();
    }

    public static final class DeviceViewHolder extends BaseViewHolder {
        public final AppCompatTextView nameView;
        public final AppCompatTextView ipView;

        public DeviceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Views are looked up once per holder so that binding doesn't search the tree; the
            // casts fail if item_device uses other view types for these ids.
            this.nameView = (AppCompatTextView) view.findViewById(R.id.deviceNameTextView);
            this.ipView = (AppCompatTextView) view.findViewById(R.id.deviceIp);
        }
    }
}
