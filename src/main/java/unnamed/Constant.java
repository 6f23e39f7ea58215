package unnamed;

import java.io.Serializable;

/**
 * Value provider for a constant value.
 */
public final class Constant<T> implements ValueProvider<T>, Serializable {
    public final T value;

    /**
     * Creates a new constant.
     *
     * @param value The constant value.
     */
    public Constant(final T value) {
        this.value = value;
    }

    /**
     * Returns the value.
     *
     * @return The value.
     */
    @Override
    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
