// Stand-in for cling's org.fourthline.cling.model.types.UDAServiceId (cling is not a dependency of this build): a service id in the "upnp-org" namespace.
package org.fourthline.cling.model.types;

/**
 * A UDA service id such as urn:upnp-org:serviceId:AVTransport, made from its last token.
 */
public class UDAServiceId extends ServiceId {

    public static final String DEFAULT_NAMESPACE = org.jupnp.model.types.UDAServiceId.DEFAULT_NAMESPACE;

    public UDAServiceId(String id) {
        super(DEFAULT_NAMESPACE, id);
    }
}
