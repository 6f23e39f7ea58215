/*
 * Adapts an EventHandler to EventListener2 by passing each received event, unchanged, to handle().
 */
package unnamed;

public final class EventForwarder implements EventListener2 {

    public final EventHandler sink;

    public EventForwarder(EventHandler sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(Event event) {
        this.sink.handle(event);
    }
}
