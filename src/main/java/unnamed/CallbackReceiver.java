/*
 * Adapts an Android ResultReceiver so that each received result is handed to the held
 * ResultCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class CallbackReceiver extends ResultReceiver {
   public final ResultCallback callback;

   public CallbackReceiver(Handler handler, ResultCallback callback) {
      super(handler);
      this.callback = callback;
   }

   @Override
   public final void onReceiveResult(int resultCode, Bundle resultData) {
      // The result code and bundle are both dropped, so the callback always receives null.
      this.callback.onResult(null);
   }
}
