package unnamed;

/**
 * Result is an untyped Object; callers convert it themselves.
 */
public interface StringLookup {

    /**
     * Looks up the value for the given key.
     */
    Object lookup(String key);

}
