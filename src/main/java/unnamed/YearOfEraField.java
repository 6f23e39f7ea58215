/*
 * Presents a year field as a year of era, which counts up from 1 in both eras. get maps wrapped
 * year 0 to 1 and negative years upward, and set reverses that mapping when the instant falls in
 * year 0 or earlier. Adding, rounding and the maximum go straight to the wrapped field.
 */
package unnamed;

public final class YearOfEraField extends DecoratedField {
    public final CalendarChronology chronology;

    public YearOfEraField(DateTimeField field, CalendarChronology chronology) {
        super(field, FieldType.YEAR_OF_ERA);
        this.chronology = chronology;
    }

    @Override
    public long add(long instant, int value) {
        return wrappedField.add(instant, value);
    }

    @Override
    public int get(long instant) {
        final int year = wrappedField.get(instant);
        // Example: wrapped year 0 gives 1, -4 gives 5, and positive years pass through unchanged.
        return (year <= 0) ? (1 - year) : year;
    }

    @Override
    public int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.chronology.eras;
    }

    @Override
    public long roundFloor(final long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public long roundCeiling(final long instant) {
        return wrappedField.roundCeiling(instant);
    }

    @Override
    public long set(final long instant, int value) {
        // Values below 1 or above the wrapped maximum are rejected before any mapping is applied.
        Utils.verifyValueBounds(this, value, 1, this.getMaximumValue());
        if (this.chronology.getYear(instant) <= 0) {
            // Example: setting 5 on an instant in year -2 writes 1 - 5 = -4 to the wrapped field,
            // which keeps the instant in the earlier era.
            value = 1 - value;
        }
        return wrappedField.set(instant, value);
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }
}
