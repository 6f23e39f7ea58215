package unnamed;

import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;

/**
 * The UPnP configuration of UPnpDiscoveryService: the Android configuration on an ephemeral port.
 */
public final class DiscoveryServiceConfiguration extends AndroidUpnpServiceConfiguration {
}
