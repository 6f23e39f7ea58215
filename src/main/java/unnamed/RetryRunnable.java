/*
 * Runs a retry attempt for a Dispatcher and handles any failure under the dispatcher's lock.
 */
package unnamed;

import java.io.IOException;

public class RetryRunnable implements Runnable {

    public final Dispatcher owner;

    public RetryRunnable(Dispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public void run() {
        try {
            // the policy reference is always null, so this always ends in the catch block
            Dispatcher.RetryPolicy localRetryPolicy = null;
            if (localRetryPolicy.shouldRetry(this.owner.task)) {
                localRetryPolicy.scheduleRetry(this.owner.task);
            }
        } catch (Exception e) {
            // Holding owner.lock makes the running check, cancel, report and thread start one step
            // for other code using the same lock. If the dispatcher is no longer running, the
            // exception is dropped.
            synchronized (this.owner.lock) {
                if (this.owner.running) {
                    this.owner.task.cancel();
                    this.owner.fail(e);
                    // Only I/O failures with retries enabled start a RetryWorker thread, which is
                    // stored in owner.thread.
                    if (e instanceof IOException && this.owner.retryEnabled) {
                        this.owner.thread = new Thread(new RetryWorker(this.owner));
                        this.owner.thread.start();
                    }
                }
            }
        }
    }
}
