/*
 * Builds a new ContextTaskRunner from a lazily resolved context, executor and config source each
 * time get is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Provider2 {
    public final Lazy<ConfigSource> configProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<Context> contextProvider;

    /**
     * Argument order is context, executor, then config, which differs from the field declaration
     * order.
     */
    public ServiceFactory2(Lazy<Context> lazy, Lazy<Executor> lazy2, Lazy<ConfigSource> lazy3) {
        this.contextProvider = lazy;
        this.executorProvider = lazy2;
        this.configProvider = lazy3;
    }

    @Override
    public final Object get() {
        // Each lazy is resolved only here, and every call returns a fresh runner.
        return new ContextTaskRunner(this.contextProvider.get(), this.executorProvider.get(), this.configProvider.get());
    }
}
