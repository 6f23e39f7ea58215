/*
 * Base for a date-time field with a fixed number of milliseconds per unit. It exposes an inner
 * duration field built from the type's duration type. Each add and difference method of that inner
 * field calls back into the outer instance, and getUnitMillis reads the outer unitMillis, so both
 * views share one implementation.
 */
package unnamed;

public abstract class ScaledDurationField extends AbstractDateTimeField {
    public final long unitMillis;
    public final DurationField dateTimeField;

    public ScaledDurationField(FieldType type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        // The cast assumes the type is a FieldType.Standard; any other type makes the constructor
        // throw ClassCastException.
        this.dateTimeField = new ScaledDurationField.ScaledDateTimeField(((FieldType.Standard)type).durationType);
    }

    public int getDifference(long instant, long other) {
        // The subclass's long difference is narrowed through Utils.safeToInt.
        return Utils.safeToInt(this.getDifferenceLong(instant, other));
    }

    @Override
    public final DurationField getDateTimeField() {
        return this.dateTimeField;
    }

    public abstract long getDifferenceLong(long instant, long other);

    public abstract long getDifferenceUnits(long instant, long other);

    public final class ScaledDateTimeField extends AbstractDurationField {
        private static final long serialVersionUID = -203813474600094134L;

        public ScaledDateTimeField(DurationType type) {
            super(type);
        }

        @Override
        public long add(long instant, int value) {
            return ScaledDurationField.this.add(instant, value);
        }

        @Override
        public long addWrapped(long instant, long value) {
            // The long value goes to the outer add overload that takes a long.
            return ScaledDurationField.this.add(instant, value);
        }

        @Override
        public int getDifference(long instant, long other) {
            return Utils.safeToInt(ScaledDurationField.this.getDifferenceLong(instant, other));
        }

        @Override
        public long getDifferenceAsLong(long instant, long other) {
            return ScaledDurationField.this.getDifferenceLong(instant, other);
        }

        @Override
        public long getUnitMillis() {
            return unitMillis;
        }

        @Override
        public boolean isLenient() {
            return false;
        }
    }
}
