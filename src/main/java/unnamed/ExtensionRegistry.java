/*
 * Holds extension info keyed by ExtensionKey, either in a new mutable HashMap or in the immutable
 * empty map. getInstance lazily stores EMPTY_INSTANCE into the volatile globalInstance, so every
 * caller gets that shared empty registry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

  public ExtensionRegistry() {
    extensionsByKey = new HashMap<>();
  }

  // Lazily publishes the shared empty registry using double-checked locking.
  public static ExtensionRegistry getInstance() {
    ExtensionRegistry result = globalInstance;
    if (result == null) {
      synchronized (ExtensionRegistry.class) {
        // Re-read under the lock so a thread that lost the race returns the value another thread
        // already stored.
        result = globalInstance;
        if (result == null) {
          globalInstance = result = EMPTY_INSTANCE;
        }
      }
    }
    return result;
  }

  /**
   * The flag is not read; every registry built this way uses the immutable empty map.
   */
  public ExtensionRegistry(boolean empty) {
    extensionsByKey = Collections.emptyMap();
  }

  public final Map<ExtensionKey, ExtensionInfo<?, ?>> extensionsByKey;

  /**
   * Marked volatile so the unlocked first read in getInstance sees a fully built registry.
   */
  public static volatile ExtensionRegistry globalInstance;

  public static final ExtensionRegistry EMPTY_INSTANCE =
      new ExtensionRegistry(true);

  public static volatile ExtensionRegistry globalLiteInstance;

}
