/*
 * A deferred call that, when run, passes the stored view and info back to owner.s with the retry
 * count lowered by one.
 */
package unnamed;

import android.view.View;

public final class ViewUpdateTask implements Runnable {
   public final View view;
   public final jl1 info;
   public final int retry;
   public final hs1 owner;

   public ViewUpdateTask(hs1 owner, View view, jl1 info, int retry) {
      this.owner = owner;
      this.view = view;
      this.info = info;
      this.retry = retry;
   }

   @Override
   public final void run() {
      this.owner.s(this.view, this.info, this.retry - 1);
   }
}
