/*
 * Reads the years, months, weeks or days part of a wrapped Joda period by a small integer index,
 * through one shared instance.
 */
package unnamed;

import org.joda.time.DurationFieldType;

/** Joda-Time's standard PeriodType under the name formatPeriod uses: its date fields by index (years 0, months 1, weeks 2, days 3), read through Joda's public API. */
public final class PeriodLayout {
    public static final int MONTH_INDEX = 1;
    public static final int WEEK_INDEX = 2;
    public static final int DAY_INDEX = 3;
    /**
     * Shared instance; the class holds no per-instance state.
     */
    static final PeriodLayout STANDARD = new PeriodLayout();
    /**
     * Array order defines the indexes, so the index constants must match it; an index outside 0..3
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final DurationFieldType[] FIELDS = {DurationFieldType.years(), DurationFieldType.months(), DurationFieldType.weeks(), DurationFieldType.days()};

    private PeriodLayout() {
    }

    /** The value of the field at index in the period, 0 when the period does not have it. */
    public int getIndexedField(TimePeriod period, int index) {
        return period.period.get(FIELDS[index]);
    }
}
