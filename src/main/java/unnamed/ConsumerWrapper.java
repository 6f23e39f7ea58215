/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each value is passed straight
 * through and the function's result is dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function take the values (or the error) of an Rx subscription.
 */
public final class ConsumerWrapper implements Consumer {
    public final Function1 function;

    public ConsumerWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        this.function.invoke(value);
    }
}
