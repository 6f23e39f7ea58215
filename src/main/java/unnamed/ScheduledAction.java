/*
 * Event object pairing a source with a target, both fixed at construction and read through the
 * public fields.
 */
package unnamed;

public final class ScheduledAction extends BaseEvent
{
    public final EventSource source;
    public final EventTarget target;
    
    public ScheduledAction(final EventSource source, final EventTarget target) {
        this.source = source;
        this.target = target;
    }
}
