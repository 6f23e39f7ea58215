/*
 * Turns a one-argument callback into an exception handler: the exception must be non-null and is
 * otherwise discarded, and the callback always receives an empty string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final Function1 callback;

    public ErrorCallback(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Exception) value, "it");
        this.callback.invoke("");
        return Unit.INSTANCE;
    }
}
