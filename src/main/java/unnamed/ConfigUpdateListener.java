/*
 * Callback receiving a map of updated configuration keys to string values.
 */
package unnamed;

import java.util.Map;

public interface ConfigUpdateListener {

    void onConfigUpdated(Map<String, String> result);
}
