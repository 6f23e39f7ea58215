/*
 * Supplies a FlagsSnapshot made from the held provider's context on each get, and fails with
 * NullPointerException instead of returning null.
 */
package unnamed;

import java.util.Objects;

public final class FlagsModule implements Supplier2 {

    public final ContextHolder3 provider;

    public FlagsModule(ContextHolder3 context) {
        this.provider = context;
    }

    @Override
    public final Object get() {
        FlagsSnapshot snapshot = FlagsSnapshot.create(provider.context);
        Objects.requireNonNull(snapshot, "Cannot return null from a non-@Nullable @Provides method");
        return snapshot;
    }
}
