/*
 * Provider that builds a fresh executor-backed task on every get. It resolves the listener and the
 * executor from their lazy holders at that moment, not at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedFactory implements Provider2 {

    public final Lazy<RendererLoadListener> listenerProvider;

    public final Lazy<Executor> executorProvider;

    public ExecutorBackedFactory(Lazy<RendererLoadListener> listenerProvider, Lazy<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        RendererLoadListener s = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        return new ExecutorBackedTask<>(s, executor);
    }
}
