package unnamed;

import java.util.EventListener;

/**
 * A listener for <code>Session</code> events.
 *
 */
public interface SessionListener extends EventListener {
    /**
     * This method is invoked when a session has been added.
     * @param e the event.
     */
    public void onSessionAdded(SessionEvent e);

    /**
     * This method is invoked when a session has been removed.
     * @param e the event.
     */
    public void onSessionRemoved(SessionEvent e);

    /**
     * This method is invoked when a session has been changed.
     * @param e the event.
     */
    public void onSessionChanged(SessionEvent e);
}
