// Stand-in for cling's org.fourthline.cling.UpnpServiceConfiguration (cling is not a dependency of this build): jupnp's configuration contract under cling's name.
package org.fourthline.cling;

/**
 * Settings and factories of a UPnP service: network transports, executors, descriptor binders.
 */
public interface UpnpServiceConfiguration extends org.jupnp.UpnpServiceConfiguration {
}
