/*
 * Deferred delivery of one event: when run, the dispatcher's event bus receives it first and then
 * its observers, on whatever thread executes the runnable.
 */
package unnamed;

public final class DispatchRunnable implements Runnable
{
    public final Dispatcher dispatcher;
    public final Event2 event;
    
    public DispatchRunnable(final Dispatcher dispatcher, final Event2 event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }
    
    @Override
    public final void run() {
        final Dispatcher dispatcher = this.dispatcher;
        final Event2 event = this.event;
        dispatcher.eventBus.dispatch(event);
        dispatcher.observers.dispatch(event);
    }
}
