/*
 * Adapts a Kotlin no-argument function to RxJava's Action: run() invokes it and drops whatever it
 * returns.
 */
package unnamed;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

/**
 * Lets a Kotlin function serve as an RxJava completion action.
 */
public final class ActionWrapper implements Action {
    public final Function0 function;

    public ActionWrapper(Function0 function) {
        this.function = function;
    }

    @Override
    public void run() {
        this.function.invoke();
    }
}
