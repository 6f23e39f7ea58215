/*
 * Hands a finished task to the holder's current listener, if there is one, when run.
 */
package unnamed;

public final class DeliverResultRunnable implements Runnable {
    public final TaskHandle result;
    public final CompletionListenerHolder owner;

    public DeliverResultRunnable(CompletionListenerHolder holder, TaskHandle task) {
        this.owner = holder;
        this.result = task;
    }

    @Override
    public final void run() {
        // The listener is read and called under the holder's lock, so code that changes the
        // listener under the same lock cannot interleave with delivery. A null listener drops the
        // result.
        synchronized (this.owner.lock) {
            CompletionListener listener = this.owner.listener;
            if (listener != null) {
                listener.onComplete(this.result);
            }
        }
    }
}
