/*
 * Non-cancellable request task that completes with the nested "data" bundle of a reply.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDataTask extends MessageRequest<Bundle> {
    public BundleDataTask(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A reply without that entry completes with Bundle.EMPTY rather than null.
        finish(bundle2 == null ? Bundle.EMPTY : bundle2);
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
