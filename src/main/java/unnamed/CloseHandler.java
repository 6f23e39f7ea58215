/*
 * Zero-argument function used as SocketClient's close handler: when invoked it passes an empty
 * string to the wrapped callback, if one is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseHandler extends Lambda implements Function0 {
    public final Function1 callback;

    @Override
    public final Object invoke() {
        Function1 statusCallback = this.callback;
        if (statusCallback != null) {
            statusCallback.invoke("");
        }
        return Unit.INSTANCE;
    }

    public CloseHandler(Function1 statusCallback) {
        super(0);
        this.callback = statusCallback;
    }
}
