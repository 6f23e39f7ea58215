/*
 * Abstract callback with one method for a Status result and one for a RuntimeException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallback2 {
    public abstract void onStatus(Status status);
    public abstract void onError(RuntimeException e);
}
