/*
 * Adapts an ExecutorService to ListeningExecutorBase by forwarding execution, shutdown and
 * termination calls unchanged to the wrapped executor, which is fixed at construction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends ListeningExecutorBase {
    public final ExecutorService delegate;
    public DelegatingExecutorService(ExecutorService executorService) {
        // A null executor fails here at construction rather than on the first forwarded call.
        Objects.requireNonNull(executorService);
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Waits on the delegate alone, since this wrapper keeps no state of its own.
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns whatever list of unstarted tasks the delegate returns.
        return this.delegate.shutdownNow();
    }
}
