/*
 * Observer that passes only the payload of each ad event on to its target and drops the event
 * wrapper.
 */
package unnamed;

public final class EventForwarder2 implements AdEventObserver {
    public final EventTarget target;

    public EventForwarder2(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onEvent(AdEvent event) {
        this.target.handle(event.payload);
    }
}
