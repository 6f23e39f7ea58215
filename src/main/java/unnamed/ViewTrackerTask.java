/*
 * Runnable that passes a context, a view and an activity to the ad monitor's view tracker. Any
 * exception is reported through the monitor's error reporter instead of escaping from run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ViewTrackerTask implements Runnable {
   public final Context context;
   public final View view;
   public final Activity activity;

   public ViewTrackerTask(Context context, View view, Activity activity) {
      this.context = context;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void run() {
      try {
         AdMonitor.viewTracker.track(this.context, this.view, this.activity);
      } catch (Exception e) {
         AdMonitor.errorReporter.report(2020, -1L, e);
      }

   }
}
