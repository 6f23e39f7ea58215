/*
 * One-argument function used as SocketClient's error handler: it checks its argument, then passes
 * an empty string to the wrapped callback, if one is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public final Object invoke(Object error) {
        // The cast throws ClassCastException for an argument that is not an Exception, and the
        // check throws for null.
        Intrinsics.checkNotNullParameter((Exception) error, "");
        Function1 statusCallback = this.callback;
        if (statusCallback != null) {
            statusCallback.invoke("");
        }
        return Unit.INSTANCE;
    }

    public ErrorHandler(Function1 statusCallback) {
        super(1);
        this.callback = statusCallback;
    }
}
