/*
 * A no-argument Kotlin function that, each time it is invoked, turns its action number into a
 * remote key name and sends it through the RemoteControlView it holds. Repeating the call repeats
 * the key.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One repeatable remote key (D-pad, channel, volume): each call sends the key once, so holding the
 * button repeats it. actionId picks the key; target is the RemoteControlView that owns the button.
 */
public final class ActionCallback extends Lambda implements Function0 {
    /**
     * Must be 0 to 7. Any other value throws IllegalArgumentException on each invoke, not at
     * construction.
     */
    public final int actionId;
    /**
     * Held as Object and cast on every call, so anything but a RemoteControlView throws
     * ClassCastException there.
     */
    public final Object target;

    public ActionCallback(int actionId, Object target) {
        // Arity 0, matching Function0.
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((RemoteControlView) this.target).sendCommand(keyOf(this.actionId));
        return Unit.INSTANCE;
    }

    // D-pad left 0, up 1, right 3, down 4; channel up 2, down 5; volume up 6, down 7.
    static String keyOf(int actionId) {
        switch (actionId) {
            case 0:
                return "KEY_LEFT";
            case 1:
                return "KEY_UP";
            case 2:
                return "KEY_CHUP";
            case 3:
                return "KEY_RIGHT";
            case 4:
                return "KEY_DOWN";
            case 5:
                return "KEY_CHDOWN";
            case 6:
                return "KEY_VOLUP";
            case 7:
                return "KEY_VOLDOWN";
            default:
                throw new IllegalArgumentException("No remote key for action " + actionId);
        }
    }
}
