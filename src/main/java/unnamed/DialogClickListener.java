/*
 * Handles a click on a dialog button. It records the dialog id with the tracker, logs a
 * dialog_click event marked as a dismiss when a dialog item is present, and then tells the
 * optional callback that the dialog was dismissed. All inputs come in through the constructor and
 * are only read afterward.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

/**
 * Dialog button click listener implementation
 * Usage: Tracks the click, logs a dismiss event and notifies the callback
 */

public final class DialogClickListener implements DialogInterface.OnClickListener {
   
    public final Tracker tracker;
    public final String dialogId;
    public final DialogItem dialogItem;
    public final Activity activity;
    public final EventListener2 session;

    public final DialogCallback callback;

    public DialogClickListener(Tracker tracker, String dialogId, DialogItem dialogItem, Activity activity, EventListener2 session, DialogCallback callback) {
        super();
        this.tracker = tracker;
        this.dialogId = dialogId;
        this.dialogItem = dialogItem;
        this.activity = activity;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Tracker tracker = this.tracker;
        String string = this.dialogId;
        DialogItem dialogItem = this.dialogItem;
        Activity activity = this.activity;
        EventListener2 eventListener = this.session;
        DialogCallback displayCallback = this.callback;
        // Tracking runs first and on every click, even when no dialog item or callback was given.
        tracker.track(string);
        if (dialogItem != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("dialog_action", "dismiss");
            DialogHelper.logDialogEvent(activity, dialogItem, eventListener, tracker, string, "dialog_click", hashMap);
        }
        // A null callback is allowed; the click is still tracked and, when an item is present,
        // logged.
        if (displayCallback != null) {
            displayCallback.onDismissed();
        }
    }
}
