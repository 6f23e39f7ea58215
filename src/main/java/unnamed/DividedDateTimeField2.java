/*
 * A date-time field whose value is the wrapped field's value divided by a fixed divisor, using
 * floor division so that negative values round down. get, set, add and roundFloor translate
 * between the quotient and the wrapped field's units, and set keeps the wrapped value's position
 * within its block of divisor units while replacing only the quotient. The bounds are the floor
 * quotients of the wrapped field's bounds and are computed once in the constructor.
 */
package unnamed;

public class DividedDateTimeField2 extends DateTimeField {
    /**
     * Duration of one unit of this field, which is the wrapped duration scaled by the divisor, or
     * null when the wrapped field has no duration.
     */
    public final DurationUnit wrappedField;
    public final int divisor;
    public final int minQuotient;
    public final int maxQuotient;
    /**
     * The wrapped field's range duration, which getRangeDurationField returns when it is non-null.
     */
    public final DurationUnit wrappedDivisorField;

    public DividedDateTimeField2(TimeField field, TimeFieldType fieldType, int divisor) {
        super(field, fieldType);
        DurationUnit rangeField = field.getRangeDurationField();
        // A divisor of 1 would leave the values unchanged and 0 would divide by zero, so any
        // divisor below 2 is rejected.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        } else {
            DurationUnit durationField = field.getDurationField();
            if (durationField == null) {
                this.wrappedField = null;
            } else {
                this.wrappedField = new ScaledDuration
                        (durationField, ((TimeFieldType.Standard)fieldType).durationType, divisor);
            }

            this.wrappedDivisorField = rangeField;
            this.divisor = divisor;
            // Floor division, so negative values round toward negative infinity.
            int minValue = field.getMinimumValue();
            int minResult;
            if (minValue >= 0) {
                minResult = minValue / divisor;
            } else {
                // For example, minValue -7 with divisor 3 gives (-6)/3 - 1 = -3, which is
                // floor(-7/3), whereas plain Java division would give -2.
                minResult = (minValue + 1) / divisor - 1;
            }

            int maxValue = field.getMaximumValue();
            int maxResult;
            if (maxValue >= 0) {
                maxResult = maxValue / divisor;
            } else {
                maxResult = (maxValue + 1) / divisor - 1;
            }

            this.minQuotient = minResult;
            this.maxQuotient = maxResult;
        }
    }

    @Override
    public long add(long instant, int amount) {
        // The amount is in quotient units, so adding 2 with divisor 3 adds 6 to the wrapped field.
        // The product uses plain int arithmetic and wraps for amounts beyond Integer.MAX_VALUE /
        // divisor.
        amount *= this.divisor;
        return this.baseField.add(instant, amount);
    }

    @Override
    public int get(long instant) {
        int value = this.baseField.get(instant);
        // Uses the same floor division as the constructor, so a wrapped value of -1 with divisor 3
        // gives 0/3 - 1 = -1.
        return value >= 0 ? value / this.divisor : (value + 1) / this.divisor - 1;
    }

    @Override
    public DurationUnit getDurationField() {
        return this.wrappedField;
    }

    @Override
    public int getMaximumValue() {
        return this.maxQuotient;
    }

    @Override
    public int getMinimumValue() {
        return this.minQuotient;
    }

    @Override
    public DurationUnit getRangeDurationField() {
        if (this.wrappedDivisorField != null) {
            return this.wrappedDivisorField;
        } else {
            return super.getRangeDurationField();
        }
    }

    @Override
    public long remainder(long instant) {
        // Sets this field on instant to the quotient read from the wrapped field's remainder of
        // instant.
        long remainder = this.baseField.remainder(instant);
        int quotient = this.get(remainder);
        return this.set(instant, quotient);
    }

    @Override
    public long roundFloor(long instant) {
        int quotient = this.get(instant);
        // Moves the wrapped value to the start of its block, for example quotient 2 with divisor 3
        // gives 6, and then floors that instant in the wrapped field.
        int scaled = quotient * this.divisor;
        TimeField field = this.baseField;
        long floored = field.set(instant, scaled);
        return field.roundFloor(floored);
    }

    @Override
    public long set(long instant, int value) {
        // Rejects quotients outside the bounds fixed in the constructor.
        FieldChecks.verifyValueBounds(this, value, this.minQuotient, this.maxQuotient);
        int current = this.baseField.get(instant);
        // Keeps the wrapped value's offset within its block, which lies in 0 to divisor - 1.
        if (current >= 0) {
            current %= this.divisor;
        } else {
            int divisor = this.divisor;
            // For negative values this gives the non-negative floor remainder. With current -1 and
            // divisor 3, 0 % 3 + 2 = 2, since -1 = -1*3 + 2.
            current = (current + 1) % divisor + (divisor - 1);
        }

        // For example, wrapped value 7, divisor 3 and new value 4 keep offset 1 and add 12, giving
        // 13.
        current += value * this.divisor;
        return this.baseField.set(instant, current);
    }
}
