/*
 * Runs the TV search screen. setupView links the shared DeviceRepository to the list and the count
 * label, binds the UPnP service and starts a search. Every source feeds that repository, and its
 * observed list redraws the screen. On the UPnP side, upnpConnection registers registryListener
 * and starts a control-point search once the service arrives, and each registry change is copied
 * and handed to the updater on the UI thread. onDestroy stops the SDK search, detaches the
 * listener and unbinds.
 */
package co.solvaza.samsungremote.views.discoveryView;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.libs.UPnp.discovery.UPnpDiscoveryService;
import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.BillingClientManager;
import unnamed.DeviceListAdapter;
import unnamed.DeviceRepository;
import unnamed.DeviceUpdateListener;
import unnamed.RemoteDeviceInfo;
import unnamed.SamsungDeviceListUpdater;
import unnamed.TvSearch;

/**
 * TV discovery screen, opened after the splash or the onboarding, and from the main screen to
 * change the TV. Its managers are injected in onCreate by Hilt_DiscoveryView.
 * Three searches fill DeviceRepository's device list, shown here: the TV-discovery SDK search
 * (DeviceUpdateListener), the UPnP devices of the bound UPnpDiscoveryService (SamsungDeviceListUpdater)
 * and the cached TVs that still answer (DeviceRepository.loadCachedDevices). Picking a TV makes it
 * the selected device and opens the main screen.
 */
public final class DiscoveryView extends Hilt_DiscoveryView {
    public AdsManager adsManager;
    public BillingClientManager billingClientManager;

    public DeviceRepository deviceRepository;
    public DeviceListAdapter deviceAdapter;
    /** The TV-discovery SDK search. */
    public TvSearch tvSearch;
    /** The bound UPnP service; null until it is connected. */
    public AndroidUpnpService upnpService;
    public SamsungDeviceListUpdater upnpDeviceUpdater;
    /**
     * Holds bindService's result; onDestroy unbinds only when the bind succeeded.
     */
    public boolean upnpBound;

    /** Hands the UPnP registry's devices to SamsungDeviceListUpdater on the main thread whenever one comes or goes. */
    public final DefaultRegistryListener registryListener = new DefaultRegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device device) {
            publishUpnpDevices(registry);
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            publishUpnpDevices(registry);
        }
    };

    public final ServiceConnection upnpConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder that is not the UPnP service is ignored, leaving upnpService null.
            if (!(service instanceof AndroidUpnpService)) {
                return;
            }
            upnpService = (AndroidUpnpService) service;
            Registry registry = upnpService.getRegistry();
            // The listener is added first, then the known devices are published, then a new search
            // starts, so no device falls between the snapshot and the updates.
            registry.addListener(registryListener);
            publishUpnpDevices(registry);
            upnpService.getControlPoint().search();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With upnpService null, search() skips the UPnP step until the service connects
            // again.
            upnpService = null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.discovery_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        Application application = getApplication();
        // The repository is shared across screens; whichever screen needs it first creates it with
        // the Application.
        if (DeviceRepository.instance == null) {
            DeviceRepository.instance = new DeviceRepository(application);
        }
        deviceRepository = DeviceRepository.instance;
        upnpDeviceUpdater = new SamsungDeviceListUpdater(deviceRepository);
        tvSearch = new TvSearch(new DeviceUpdateListener(deviceRepository));

        deviceAdapter = new DeviceListAdapter(new ArrayList<>());
        // The handler has Kotlin's function shape, so it must return Unit.
        deviceAdapter.onItemClick = (position, device) -> {
            selectDevice(device);
            return Unit.INSTANCE;
        };
        deviceAdapter.attachTo((RecyclerView) findViewById(R.id.deviceList));
        TextView countView = findViewById(R.id.deviceCountTextView);
        deviceRepository.devicesSubject.observe(this, devices -> {
            deviceAdapter.submitList(devices);
            // The label counts the current list, e.g. 1 TV found for one device, 3 TVs found for
            // three and 0 TVs found for none.
            countView.setText(devices.size() == 1 ? "1 TV found" : devices.size() + " TVs found");
        });
        findViewById(R.id.refreshButton).setOnClickListener(v -> search());

        // BIND_AUTO_CREATE creates the service if needed; upnpService stays null until
        // onServiceConnected, so the first search() below runs without UPnP.
        upnpBound = bindService(new Intent(this, UPnpDiscoveryService.class), upnpConnection, BIND_AUTO_CREATE);
        search();
    }

    /** Starts the SDK search, searches UPnP again once the service is bound and checks the cached TVs. */
    public final void search() {
        tvSearch.start();
        if (upnpService != null) {
            // Before the service connects only the SDK search and the cache check run; the
            // connection then starts its own UPnP search.
            upnpService.getControlPoint().search();
        }
        deviceRepository.loadCachedDevices();
    }

    public final void publishUpnpDevices(Registry registry) {
        // The registry's devices are copied on the calling thread, so the task run on the UI
        // thread works on a fixed list.
        List<org.fourthline.cling.model.meta.RemoteDevice> devices = new ArrayList<>(registry.getRemoteDevices());
        runOnUiThread(() -> upnpDeviceUpdater.invoke(devices));
    }

    /** Makes the TV the selected device and opens the main screen (the tablet one on tablets). */
    public final void selectDevice(RemoteDeviceInfo device) {
        AppUtils.showLog("Selected TV " + device.getDisplayName());
        // Both the field and the subject are set, so code that reads either one sees the same TV.
        deviceRepository.currentDevice = device;
        deviceRepository.selectedDeviceSubject.setValue(device);
        // is_tablet is a boolean resource, so the choice follows the device's resource
        // configuration.
        Class<?> mainScreen = getResources().getBoolean(R.bool.is_tablet) ? MainActivityTabletView.class : MainActivityPhoneView.class;
        // The main screen below this one, when discovery was opened from it, is reused.
        startActivity(new Intent(this, mainScreen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finishing takes discovery off the back stack, so back from the main screen does not come
        // here.
        finish();
    }

    @Override
    public void onDestroy() {
        // The null checks cover a screen destroyed before setupView ran.
        if (tvSearch != null) {
            tvSearch.stop();
        }
        if (upnpService != null) {
            // Detaching the listener stops registry changes from posting to this destroyed screen.
            upnpService.getRegistry().removeListener(registryListener);
            upnpService = null;
        }
        if (upnpBound) {
            unbindService(upnpConnection);
        }
        super.onDestroy();
    }
}
