/*
 * Loads app-open interstitial ads asynchronously. canLoad admits only responses that carry slot
 * content, and load starts the work on the stored executor with a completion signal shared between
 * the load function and the returned future.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextualTaskProvider
    implements TaskFactory<AppOpenInterstitial> {

    public final Context context;
    public final ConfigStore configStore;
    public final Executor executor;
    public final AdClock clock;
    public final AdFlags flags;
    public final AdLogger logger;

    public ContextualTaskProvider(
        ConfigStore configStore,
        Context context,
        Executor executor,
        AdClock clock,
        AdFlags flags,
        AdLogger logger
    ) {
        this.context = context;
        this.configStore = configStore;
        this.executor = executor;
        this.clock = clock;
        this.flags = flags;
        this.logger = logger;
    }

    @Override
    public final boolean canLoad(AdRequestContext request, AdResponse response) {
        // Both the slot and its content must be present; a response missing either is rejected.
        SlotInfo slotInfo = response.slotInfo;
        return (slotInfo != null) && (slotInfo.content != null);
    }

    @Override
    public final PendingResultFuture<AppOpenInterstitial> load(AdRequestContext request, AdResponse response) {
        final CompletionSignal completer = new CompletionSignal();
        // Chaining off an already-completed null future makes the load function run on the
        // executor instead of on the calling thread.
        PendingResultFuture<AppOpenInterstitial> future = FutureUtils.transformAsync(
                FutureUtils.immediateFuture(null),
                new AppOpenLoadFunction(this, response, request, completer),
                executor
        );
        AbstractPendingFuture full = (AbstractPendingFuture) future;
        // The completion signal fires when the returned future finishes, and the same future is
        // handed back to the caller.
        full.addListener(completer::complete, executor);
        return future;
    }
}
