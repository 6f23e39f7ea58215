/*
 * Handles the cancelling of a dialog. It marks the named dialog dismissed on the tracker, then
 * logs a "dialog_click" event with dialog_action set to "dismiss" when a dialog item was given,
 * then notifies the optional callback. All collaborators are fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Tracker presenter;
    public final String dialogName;
    public final DialogItem event;
    public final Activity activity;
    public final EventListener2 listener;
    public final DialogCallback callback;

    public DialogCancelListener(Tracker presenter, String dialogName, DialogItem event, Activity activity, EventListener2 listener, DialogCallback callback) {
        super();
        this.presenter = presenter;
        this.dialogName = dialogName;
        this.event = event;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Tracker app = this.presenter;
        String dialogName2 = this.dialogName;
        DialogItem dialog = this.event;
        Activity context = this.activity;
        EventListener2 eventListener = this.listener;
        DialogCallback dialogCallback = this.callback;
        // Runs first and on every cancel, even when both the item and the callback are null.
        app.markDismissed(dialogName2);
        // A null item skips only the logging step, not the callback.
        if (dialog != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("dialog_action", "dismiss");
            DialogHelper.logDialogEvent(context, dialog, eventListener, app, dialogName2, "dialog_click", params);
        }
        // The callback runs last, after the dismissal has been marked and logged.
        if (dialogCallback != null) {
            dialogCallback.onCancelled();
        }
    }
}
