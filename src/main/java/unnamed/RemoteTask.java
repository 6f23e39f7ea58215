/*
 * Runnable that initializes the ads runtime with the stored context. Any exception is caught and
 * reported with code 2019 and -1 rather than escaping the thread.
 */
package unnamed;

import android.content.Context;

public final class RemoteTask implements Runnable {
    public final Context context;

    public RemoteTask(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            AdsRuntime.instance.initialize(this.context);
        } catch (final Exception e) {
            AdsRuntime.errorReporter.report(2019, -1L, e);
        }
    }
}
