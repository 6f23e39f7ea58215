/*
 * A no-argument Kotlin function that, when run, passes an empty string to an optional one-argument
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completion of a load: reports to the status callback, as ErrorHandler does on failure.
 */
public final class CompleteHandler extends Lambda implements Function0 {
    public final Function1 callback;

    public CompleteHandler(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Function1 statusCallback = this.callback;
        // With no callback set, completion does nothing and still returns Unit.
        if (statusCallback != null) {
            statusCallback.invoke("");
        }
        return Unit.INSTANCE;
    }
}
