/*
 * Integer range helpers that clamp a value into a closed range and turn an exclusive end into an
 * inclusive range.
 */
package unnamed;

public class RangeUtils {

    static public final int coerceInRange(int value, int minimumValue, int maximumValue) {
        // An inverted range throws even when the value fits; otherwise, 15 in 0..10 gives 10 and
        // -3 gives 0.
        if (minimumValue > maximumValue) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        if (value < minimumValue) return minimumValue;
        if (value > maximumValue) return maximumValue;
        return value;
    }

    // Range from start up to endExclusive - 1, or the empty range when endExclusive cannot be decremented.
    static public final IntInterval intRangeOrEmpty(int start, int endExclusive) {
        // For MIN_VALUE, subtracting 1 would wrap to MAX_VALUE, so EMPTY is returned; (5, 10)
        // gives 5..9.
        if (endExclusive <= Integer.MIN_VALUE) {
            IntInterval defaultRange = IntInterval.DEFAULT;
            return IntInterval.EMPTY;

        } else {
            return new IntInterval(start, endExclusive - 1);
        }
    }

}
