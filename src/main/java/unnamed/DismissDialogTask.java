/*
 * Timer task that, when it fires, dismisses the dialog, cancels its own timer so nothing else runs
 * on it, then notifies the optional callback.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public final class DismissDialogTask extends TimerTask
{
    public final DialogCallback callback;
    public final AlertDialog dialog;
    public final Timer timer;
    
    public DismissDialogTask(final AlertDialog dialog, final Timer timer, final DialogCallback callback) {
        this.dialog = dialog;
        this.timer = timer;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        this.dialog.dismiss();
        this.timer.cancel();
        final DialogCallback callback = this.callback;
        // A null callback is allowed; dismissal and cancellation still happen.
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
