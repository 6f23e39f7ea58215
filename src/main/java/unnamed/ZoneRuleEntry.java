package unnamed;

import java.io.DataInput;
import java.io.IOException;

/**
 * A named zone transition rule together with the savings it applies.
 */
public final class ZoneRuleEntry {

    private static final int WALL = 'w';

    public final ZoneRule rule;

    public final String name;

    public final int savings;

    public ZoneRuleEntry(final ZoneRule rule, final String name, final int savings) {
        this.rule = rule;
        this.name = name;
        this.savings = savings;
    }

    public static ZoneRuleEntry read(final DataInput in) throws IOException {
        return new ZoneRuleEntry(new ZoneRule((char) in.readUnsignedByte(), in.readUnsignedByte(), in.readByte(),
                in.readUnsignedByte(), in.readBoolean(), (int)DateTimeUtils.K0(in)), in.readUTF(),
                (int)DateTimeUtils.K0(in));
    }

    /**
     * Gets the next transition from a previous transition instant
     *
     * @param instantAdjusted the previous instant adjusted by the UTC offset and daylight savings
     * @param standardOffset the UTC offset at the previous instant
     * @param savings The daylight savings offset.
     * @return the next instant in millis from 1970-01-01T00:00:00Z
     */
    public long nextAfter(final long instantAdjusted, int standardOffset, int savings) {

        switch (rule.mode) {
            case WALL: {
                standardOffset += savings;
                break;
            }
            case 's': { // standard
                break;
            }
            default: {
                standardOffset = 0;
                break;
            }
        }

        final long adjusted = instantAdjusted + standardOffset;

        ZoneChronology chrono = ZoneChronologies.UTC;
        final long year = chrono.monthOfYear.set(adjusted, rule.monthOfYear);
        final long month = chrono.millisOfDay.set(year, 0);

        long dt = chrono.millisOfDay.add(month, rule.millisOfDay);
        dt = rule.setDayOfMonthNext(chrono, dt);
        if (rule.dayOfWeek == 0) {
            if (dt <= adjusted) {
                dt = chrono.year.add(dt, 1);
                dt = rule.setDayOfMonthNext(chrono, dt);
            }
        } else {
            dt = rule.setDayOfWeek(chrono, dt);
            if (dt <= adjusted) {
                dt = chrono.year.add(dt, 1);
                dt = chrono.monthOfYear.set(dt, rule.monthOfYear);
                dt = rule.setDayOfMonthNext(chrono, dt);
                dt = rule.setDayOfWeek(chrono, dt);
            }
        }
        // Convert back to an instant
        long firstDayOfMonth = chrono.millisOfDay.set(dt, 0);
        dt = chrono.millisOfDay.add(firstDayOfMonth, rule.millisOfDay);
        return (dt - standardOffset);
    }

    /**
     * Gets the previous transition from a transition instant
     *
     * @param instantAdjusted the instant adjusted by the UTC offset and daylight savings
     * @param standardOffset the UTC offset at the instant
     * @param savings The daylight savings offset.
     * @return the previous instant in millis from 1970-01-01T00:00:00Z
     */
    public long previousBefore(final long instantAdjusted, int standardOffset, int savings) {

        switch (rule.mode) {
            case WALL: {
                standardOffset += savings;
                break;
            }
            case 's': { // standard
                break;
            }
            default: {
                standardOffset = 0;
                break;
            }
        }

        final long adjusted = instantAdjusted + standardOffset;

        ZoneChronology chrono = ZoneChronologies.UTC;
        final long year = chrono.monthOfYear.set(adjusted, rule.monthOfYear);
        final long month = chrono.millisOfDay.set(year, 0);

        long dt = chrono.millisOfDay.add(month, rule.millisOfDay);
        dt = rule.setDayOfMonthPrevious(chrono, dt);
        if (rule.dayOfWeek == 0) {
            if (dt >= adjusted) {
                dt = chrono.year.add(dt, -1);
                dt = rule.setDayOfMonthPrevious(chrono, dt);
            }
        } else {
            dt = rule.setDayOfWeek(chrono, dt);
            if (dt >= adjusted) {
                dt = chrono.year.add(dt, -1);
                dt = chrono.monthOfYear.set(dt, rule.monthOfYear);
                dt = rule.setDayOfMonthPrevious(chrono, dt);
                dt = rule.setDayOfWeek(chrono, dt);
            }
        }
        // Convert back to an instant
        long firstDayOfMonth = chrono.millisOfDay.set(dt, 0);
        dt = chrono.millisOfDay.add(firstDayOfMonth, rule.millisOfDay);
        return (dt - standardOffset);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneRuleEntry) {
            final ZoneRuleEntry other = (ZoneRuleEntry) obj;
            return this.savings == other.savings && this.name.equals(other.name) && this.rule.equals(other.rule);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // From the fields equals compares, so equal entries hash alike.
        return 31 * name.hashCode() + savings;
    }

    @Override
    public String toString() {
        return rule + " named " + name + "" + savings;
    }
}
