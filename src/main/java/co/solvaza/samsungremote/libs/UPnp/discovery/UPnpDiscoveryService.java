/*
 * Runs the cling Android UPnP service with DiscoveryServiceConfiguration in place of the default
 * configuration, and logs when the service is destroyed or unbound.
 */
package co.solvaza.samsungremote.libs.UPnp.discovery;

import android.content.Intent;
import android.util.Log;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

import unnamed.AppUtils;
import unnamed.DiscoveryServiceConfiguration;
import kotlin.jvm.internal.Intrinsics;
import org.fourthline.cling.UpnpServiceConfiguration;

/*
Manages UPnP client-side service discovery.
 */
public final class UPnpDiscoveryService extends AndroidUpnpServiceImpl {

    /*
    Creates the UPnP service configuration.
     */
    @Override
    public UpnpServiceConfiguration createConfiguration() {
        // The base service builds its UPnP stack from the configuration returned here, so each
        // call hands it a new instance.
        return new DiscoveryServiceConfiguration();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.showLog("UPnpDiscoveryService destroyed");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d(UPnpDiscoveryService.class.getName(), "Unbind");
        return super.onUnbind(intent);
    }
}
