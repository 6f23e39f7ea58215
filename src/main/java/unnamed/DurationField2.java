package unnamed;

/**
 * Duration field whose unit is a fixed number of milliseconds.
 */
public class DurationField2 extends BaseDurationField {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = -8346152187724495365L;
    /**
     * The size of one unit of this field in milliseconds.
     */
    public final long unitMillis;

    /**
     * Create a DurationField for a given duration field type.
     *
     * @param type  the duration type to use.
     * @param unitMillis the unit milliseconds of a duration.
     */
    public DurationField2(final DurationFieldType type, final long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
    }

    /**
     * Add to this field, in this case meaning to increment it in milliseconds.
     *
     * @param instant the milliseconds from 1970-01-01T00:00:00Z.
     * @param value the value to add.
     * @return the updated milliseconds.
     */
    @Override
    public long add(final long instant, final int value) {
        return DateTimeUtils.P0(instant, value * unitMillis);
    }

    /**
     * Add to this field, in this case meaning to increment it in milliseconds.
     *
     * @param instant the milliseconds from 1970-01-01T00:00:00Z.
     * @param value the value to add.
     * @return the updated milliseconds.
     * @throws ArithmeticException if the value in milliseconds overflows a long.
     */
    @Override
    public long add(final long instant, long value) {
        long unitMillis = this.unitMillis;
        if (unitMillis != 1L) {
            if (value == 1L) {
                value = unitMillis;
            } else {
                long product = 0L;
                if (value != 0L && unitMillis != 0L) {
                    product = value * unitMillis;
                    if (product / unitMillis != value || value == Long.MIN_VALUE && unitMillis == -1L || unitMillis == Long.MIN_VALUE && value == -1L) {
                        throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + unitMillis);
                    }
                }
                value = product;
            }
        }
        return DateTimeUtils.P0(instant, value);
    }

    /**
     * Get the difference in the units of this field between two instants.
     *
     * @param minuendInstant the milliseconds from 1970-01-01T00:00:00Z to start from.
     * @param subtrahendInstant the milliseconds from 1970-01-01T00:00:00Z to subtract from.
     * @return the difference in the units of this field.
     */
    @Override
    public long getDifferenceAsLong(final long minuendInstant, final long subtrahendInstant) {
        return DateTimeUtils.Q0(minuendInstant, subtrahendInstant) / unitMillis;
    }

    //-----------------------------------------------------------------------

    /**
     * Get the milliseconds of the unit range for this field, which is equivalent to the duration of one unit.
     *
     * @return the milliseconds of the unit range for this field.
     */
    @Override
    public final long getUnitMillis() {
        return unitMillis;
    }

    /**
     * Returns true as field is precise.
     *
     * @return true always
     */
    @Override
    public final boolean isPrecise() {
        return true;
    }

    //-----------------------------------------------------------------------

    /**
     * Get a hash code for the duration field that is compatible with the equals method.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        final long millis = getUnitMillis();
        final int hash = (int) (millis ^ (millis >>> 32));
        return hash + j.hashCode();
    }

    /**
     * Compare this duration field with another duration field.
     *
     * @param obj the object to compare to.
     * @return true if the given object is equal to this object.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DurationField2) {
            final DurationField2 other = (DurationField2) obj;
            return (j == other.j && getUnitMillis() == other.getUnitMillis());
        }
        return false;
    }
}
