/*
 * Runnable that captures a Dispatcher and the Event to handle, both fixed when it is constructed,
 * for use when run is called.
 */
package unnamed;

public class RunnableTask implements Runnable {
    public final Event request;
    public final Dispatcher owner;
    public RunnableTask(Dispatcher owner, Event request) {
        this.owner = owner;
        this.request = request;
    }
    @Override
    public void run() {
        Dispatcher.RetryPolicy policy = null;
        policy.apply(owner.target, request);
    }
}
