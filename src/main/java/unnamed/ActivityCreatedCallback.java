/*
 * Forwards an activity-created event from the owning host to its lifecycle listener, passing the
 * activity wrapped in ObjectWrapper, a reduced copy of its saved state and the timestamp held by
 * the superclass. The superclass gets the owner's sdk and a true flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends MeasurementRegistrationBase {

    public final Bundle savedState;

    public final Activity activity;

    public final MeasurementHost owner;

    public ActivityCreatedCallback(final MeasurementHost owner, final Bundle savedState, final Activity activity) {
        super(owner.sdk, true);
        this.owner = owner;
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Bundle bundle;
        // Only the screen-service entry is copied, into a fresh bundle. Other keys are dropped, a
        // value under that key that is not a Bundle leaves the copy empty, and a null saved state
        // is passed on as null.
        if (savedState != null) {
            bundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                final Object value = savedState.get("com.google.app_measurement.screen_service");
                if (value instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                }
            }
        }
        else {
            bundle = null;
        }
        final ActivityLifecycleListener listener = owner.sdk.service;
        final Activity activity = this.activity;
        listener.onActivityCreated(new ObjectWrapper<>(activity), bundle, timestamp);
    }
}
