// Stand-in for cling's org.fourthline.cling.model.types.ServiceId (cling is not a dependency of this build): jupnp's ServiceId under cling's name.
package org.fourthline.cling.model.types;

/**
 * A service identifier (namespace and id). It is jupnp's identifier, so devices found through jupnp
 * compare equal to it.
 */
public class ServiceId extends org.jupnp.model.types.ServiceId {

    public ServiceId(String namespace, String id) {
        super(namespace, id);
    }
}
