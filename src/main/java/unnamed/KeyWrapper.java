/*
 * Value type whose equals accepts itself and rejects non-KeyWrapper objects. For any other
 * KeyWrapper it returns the result of two AppUtils.objectsEqual(null, null) calls.
 */
package unnamed;

import java.util.Objects;

public final class KeyWrapper<O extends Object> {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        Objects.requireNonNull((KeyWrapper) obj);
        return AppUtils.objectsEqual(null, null) && AppUtils.objectsEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // A constant 0 keeps equal instances at equal hash codes, whatever equals returns.
        return 0;
    }
}
