/*
 * Declares the one injection method that a component implementing this interface uses for
 * DiscoveryView.
 */
package unnamed;

import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;

/**
 * Injects DiscoveryView's fields; Hilt_DiscoveryView casts its component to this.
 */
public interface DiscoveryComponent {
    void injectDiscoveryView(DiscoveryView discoveryView);
}
