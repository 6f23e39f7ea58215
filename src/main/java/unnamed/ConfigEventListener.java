/*
 * Reacts to events from its EventDispatcher. When EventDispatcher.shouldHandle accepts the map, it
 * hands a ConfigEventTask to the dispatcher's executor instead of doing the work on the calling
 * thread.
 */
package unnamed;

import java.util.Map;

public final class ConfigEventListener implements EventHandler<Object> {
    public final EventDispatcher owner;

    public ConfigEventListener(EventDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> map) {
        if (!EventDispatcher.shouldHandle(this.owner, map)) {
            return;
        }
        this.owner.executor.execute(new ConfigEventTask(this));
    }
}
