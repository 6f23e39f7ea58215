/*
 * A stateless singleton coroutine context that holds no elements. Lookups find nothing, folding
 * returns the initial value, removing a key changes nothing, and adding another context yields
 * that context.
 */
package unnamed;

import java.io.Serializable;

/*
 *  Serializable placeholder for empty context
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0L;
    public static final EmptyContext INSTANCE = new EmptyContext();

    /**
     * Deserialization hands back INSTANCE, so a serialize round trip still leaves the single
     * shared instance.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public <R> R fold(R r, BinaryFunction<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return r;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        Intrinsics.checkNotNullParameter(other, "context");
        // Empty is the identity for plus, so EmptyContext plus C returns C itself.
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
