/*
 * Runnable that keeps one event and its dispatcher, so the event can be handed to the dispatcher's
 * target when the runnable runs.
 */
package unnamed;

public class DispatchTask implements Runnable {
    public final Event event;
    public final Dispatcher dispatcher;

    public DispatchTask(Dispatcher dispatcher1, Event event1) {
        this.dispatcher = dispatcher1;
        this.event = event1;
    }

    @Override
    public void run() {
        ((Dispatcher.Handler) null).handle(this.dispatcher.target, this.event);
    }
}
