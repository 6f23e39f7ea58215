/*
 * Wraps a copy of any ReadablePeriod as a Joda Period and reports a fixed layout for it.
 */
package unnamed;

import org.joda.time.Period;
import org.joda.time.ReadablePeriod;

/** Joda-Time's Period under the name formatPeriod uses; its fields are read through getPeriodType().getIndexedField. */
public final class TimePeriod {
    final Period period;

    public TimePeriod(ReadablePeriod period) {
        // The Period constructor copies the values, so later changes to a mutable source do not
        // show here.
        this.period = new Period(period);
    }

    public PeriodLayout getPeriodType() {
        // Always STANDARD, whatever period type the source had.
        return PeriodLayout.STANDARD;
    }
}
