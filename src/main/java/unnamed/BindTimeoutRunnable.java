/*
 * Timeout task that fails a binder connection still in state 1 when it runs, with a fixed timeout
 * message.
 */
package unnamed;

public final class BindTimeoutRunnable implements Runnable
{
    public final BinderConnection binder;
    
    public BindTimeoutRunnable(final BinderConnection binder) {
        this.binder = binder;
    }
    
    @Override
    public final void run() {
        final BinderConnection binder = this.binder;
        synchronized (binder) {
            // The check and the fail run under the connection's lock, so the state cannot change
            // between them; any other state leaves the connection untouched.
            if (binder.state == 1) {
                binder.fail(1, "Timed out while binding");
            }
        }
    }
}
