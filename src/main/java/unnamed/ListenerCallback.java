/*
 * Socket reply handler that forwards the message to the wrapped callback only when the manager
 * parses its event as `ed.apps.icon`. Any other event reaches the callback as null, which the icon
 * callback treats as a failed load.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerCallback extends Lambda implements Function1 {
    public final RemoteConnectionManager manager;
    public final Function1 callback;

    public ListenerCallback(RemoteConnectionManager manager, Function1 callback) {
        super(1);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        String message = (String) value;
        // A null message throws `NullPointerException` here, before any parsing.
        Intrinsics.checkNotNullParameter(message, "");
        if (Intrinsics.areEqual(manager.parseEvent(message), "ed.apps.icon")) {
            callback.invoke(message);
        } else {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
