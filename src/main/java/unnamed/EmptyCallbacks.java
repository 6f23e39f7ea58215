/*
 * Two shared no-op callbacks taken from RxJava's Functions helpers, for subscriptions whose
 * results are ignored.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/** RxJava's callbacks that do nothing, under the names checkReachable uses. */
public final class EmptyCallbacks {
    public static final Action emptyAction = Functions.EMPTY_ACTION;
    public static final Consumer<Object> emptyConsumer = Functions.emptyConsumer();

    private EmptyCallbacks() {
    }
}
