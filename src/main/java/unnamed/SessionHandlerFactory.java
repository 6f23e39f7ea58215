/*
 * Provides a task that pairs a lazily resolved event forwarder with the default executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionHandlerFactory implements Provider2 {
    public final Lazy<EventForwarder2> handlerProvider;

    public SessionHandlerFactory(SessionModule module, Lazy<EventForwarder2> lazy, Lazy<Executor> lazy2) {
        this.handlerProvider = lazy;
    }

    @Override
    public final Object get() {
        EventForwarder2 eventForwarder2 = this.handlerProvider.get();
        // Each get call resolves the forwarder and wraps it in a new ExecutorBackedTask on the
        // default executor.
        TaskExecutor uiScheduler = TaskExecutors.defaultExecutor();
        return new ExecutorBackedTask<>(eventForwarder2, uiScheduler);
    }
}
