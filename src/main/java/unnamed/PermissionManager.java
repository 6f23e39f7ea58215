/*
 * Singleton bridge that only posts the permission request onto the bus. It checks and asks nothing
 * itself, and the result reaches the caller through the request's callback.
 */
package unnamed;

import co.solvaza.samsungremote.management.PermissionRequest;

/**
 * Asks for runtime permissions from places that hold no activity: the request goes over RxBus to
 * the activities (CommonBaseActivity listens for it), which ask and call the request's callback.
 */
public final class PermissionManager {
    public static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public final void requestPermission(PermissionRequest request) {
        RxBus.INSTANCE.post(request);
    }
}
