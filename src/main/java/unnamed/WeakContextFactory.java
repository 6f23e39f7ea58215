/*
 * Provider factory that returns the module's weak context reference as it is on each `get`. It
 * throws `NullPointerException` if that field is null; the referenced `Context` may still have
 * been cleared.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakContextFactory implements ProviderFactory {
    public final AppModule module;

    public WeakContextFactory(final AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final AppModule module = this.module;
        final WeakReference<Context> c = module.weakContext;
        Objects.requireNonNull(c, "Cannot return null from a non-@Nullable @Provides method");
        return c;
    }
}
