/*
 * Base class with three listener setters that do nothing unless a subclass overrides them.
 */
package unnamed;

import android.app.Activity;

public class ListenerHolder {
    public void setFirstListener(PrimaryListener mListener) {
    }

    public void setSecondListener(SecondaryListener touchListener) {
    }

    public void setActivityListener(Activity activity, ActivityListener customListener) {
    }
}
