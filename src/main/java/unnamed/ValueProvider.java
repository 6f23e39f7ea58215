package unnamed;

/**
 * Interface for objects that provide a value
 *
 * @param <T> Type of value provided
 */
public interface ValueProvider<T> {
    /**
     * Get the provided value
     * @return The value
     */
    T getValue();
}
