package unnamed;

import java.util.Set;

/**
 * Handlers are looked up by host string; getNames lists what is registered.
 */
public interface HandlerRegistry {
    /**
     * Finds the given handler
     */
    TimeZoneBase findHandler(String host);

    /**
     * Returns the names of the registered handlers
     */
    Set<String> getNames();
}
