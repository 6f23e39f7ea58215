/*
 * AdShower that does nothing when asked to show, shared through one static instance.
 */
package unnamed;

import android.content.Context;

public final class NoOpAdCallback implements AdShower {

    public static final AdShower INSTANCE = new NoOpAdCallback();

    @Override
    public final void onFinished(boolean finished, Context context) {

    }
}
