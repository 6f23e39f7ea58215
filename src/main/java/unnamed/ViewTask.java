/*
 * Runnable that asks the ads runtime to show an ad with the stored context, text, view and
 * activity. Any exception is caught and reported with code 2021 and -1, so it does not escape the
 * running thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewTask implements Runnable {
    public final Context context;
    public final String text;
    public final View view;
    public final Activity activity;

    public ViewTask(final Context context, final String text, final View view, final Activity activity) {
        this.context = context;
        this.text = text;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            AdsRuntime.instance.showAd(this.context, this.text, this.view, this.activity);
        } catch (final Exception e) {
            AdsRuntime.errorReporter.report(2021, -1L, e);
        }
    }
}
