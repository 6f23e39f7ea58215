/*
 * Reads the fetch state of the shared remote-config instance on behalf of a screen.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Tells a screen whether the remote config has been fetched.
 */
public final class RemoteConfigHelper {
    /** The config is the app's, so the screen's context is not kept. */
    public RemoteConfigHelper(Context context) {
    }

    /** True once a fetch of the remote config has succeeded. */
    public final boolean isRemoteConfigLoaded() {
        // Reflects only the latest fetch: no fetch yet, a failed fetch or a throttled fetch all
        // give false.
        return FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus()
                == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS;
    }
}
