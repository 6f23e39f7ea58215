/*
 * Stateless Kotlin function object for places that require an onNext callback but do not use the
 * items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The onNext handler that ignores each item, for subscriptions that only care about completion or
 * errors.
 */
public final class IgnoreNextAction extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final IgnoreNextAction INSTANCE = new IgnoreNextAction();

    public IgnoreNextAction() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        // Returns Unit without reading the item, so any item type is accepted.
        return Unit.INSTANCE;
    }
}
