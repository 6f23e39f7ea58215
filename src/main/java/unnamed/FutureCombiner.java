/*
 * Callable that waits on two pending futures and merges their results into one ParsedMessage. The
 * header comes from the first future, and the payload and ad info from the second.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCombiner implements Callable {
    public final PendingResultFuture headerFuture;
    public final PendingResultFuture adInfoFuture;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future headerFuture = this.headerFuture;
        Future adInfoFuture = this.adInfoFuture;
        // Each get blocks until its future completes, and any failure surfaces as
        // ExecutionException. The second future is read twice and yields the same completed result
        // both times.
        return new ParsedMessage((Header) headerFuture.get(), ((AdInfoPair) adInfoFuture.get()).payload, ((AdInfoPair) adInfoFuture.get()).adInfo);
    }

    public FutureCombiner(PendingResultFuture pendingResultFuture, PendingResultFuture pendingResultFuture2) {
        this.headerFuture = pendingResultFuture;
        this.adInfoFuture = pendingResultFuture2;
    }
}
