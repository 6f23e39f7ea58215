package unnamed;

/**
 * Represents a supplier of results.
 */
public interface Supplier2<T>
{
    /**
     * Gets a result.
     */
    T get();
}
