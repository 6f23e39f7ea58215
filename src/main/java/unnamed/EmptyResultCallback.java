/*
 * Turns a one-argument callback into a no-argument function that always passes an empty string;
 * connect uses it for the socket's close event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultCallback extends Lambda implements Function0 {
    public final Function1 callback;

    public EmptyResultCallback(Function1 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.callback.invoke("");
        return Unit.INSTANCE;
    }
}
