/*
 * Computes the offset, name key and nearest transitions of a zone whose standard offset never
 * changes and whose savings come from whichever of two rules is in force. The transition searches
 * ask each rule for its next or previous change, passing the other rule's savings, and keep the
 * nearer result. selectRule uses the same next-change search to pick the rule that applies now,
 * and getOffset and getNameKey read from the rule it returns. A rule search that throws
 * IllegalArgumentException or ArithmeticException counts as a change at the queried time.
 */
package unnamed;

/**
 * Time zone with a fixed standard offset and two alternating rules that add their savings to it.
 */
public final class DualRuleTimeZone extends TimeZoneBase {
    private static final long serialVersionUID = 6941492635554961361L;

    public final int offset;
    public final ZoneRuleEntry startRule;
    public final ZoneRuleEntry endRule;

    public DualRuleTimeZone(String name, int offset,
            ZoneRuleEntry startRule, ZoneRuleEntry endRule) {
        super(name);
        this.offset = offset;
        this.startRule = startRule;
        this.endRule = endRule;
    }

    /**
     * Two zones are equal only when id, standard offset and both rules all match; the rules are
     * compared with ZoneRuleEntry.equals.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DualRuleTimeZone) {
            DualRuleTimeZone tz = (DualRuleTimeZone) obj;
            return id.equals(tz.id)
                    && offset == tz.offset
                    && startRule.equals(tz.startRule)
                    && endRule.equals(tz.endRule);
        } else {
            return false;
        }
    }

    @Override public String getNameKey(long when) {
        return selectRule(when).name;
    }

    @Override public int getOffset(long when) {
        // Adds the savings of the rule that selectRule picks to the fixed offset; e.g. offset
        // 3600000 with savings 3600000 gives 7200000.
        return offset + selectRule(when).savings;
    }

    @Override public boolean isFixed() {
        return false;
    }

    @Override public int getStandardOffset(long when) {
        return offset;
    }

    /**
     * Each rule's next change is searched with the other rule's savings in force before it. A
     * search that throws, or that gives a negative time for a positive when, becomes when itself,
     * so in those cases the result cannot be after when.
     */
    @Override public long nextTransition(long when) {
        // Holds the standard offset, not a savings amount; it goes in as the offset argument of
        // nextAfter.
        int savings = offset;
        ZoneRuleEntry startRule = this.startRule;
        ZoneRuleEntry endRule = this.endRule;
        long base = -1;
        try {
            base = startRule.nextAfter(when, savings, endRule.savings);
            if (when > 0 && base < 0) {
                base = when;
            }
        } catch (IllegalArgumentException ignored) {
            base = when;
        } catch (ArithmeticException ignored) {
            base = when;
        }
        long base2 = -1;
        try {
            long end = endRule.nextAfter(when, savings, startRule.savings);
            if (when > 0 && end < 0) {
                base2 = when;
            } else {
                base2 = end;
            }
        } catch (IllegalArgumentException ignored) {
            base2 = when;
        } catch (ArithmeticException ignored) {
            base2 = when;
        }
        // The earlier of the two rule transitions.
        if (base < base2) {
            base2 = base;
        }
        return base2;
    }

    /**
     * Mirrors nextTransition but uses previousBefore and keeps the later result. A rule that
     * throws, or that gives a positive time for a negative when, counts as when.
     */
    @Override public long previousTransition(long when) {
        int offset = this.offset;
        ZoneRuleEntry startRule = this.startRule;
        ZoneRuleEntry endRule = this.endRule;
        // Searched from one millisecond later; the result is moved back by one at the end.
        when++;
        long base = -1;
        try {
            base = startRule.previousBefore(when, offset, endRule.savings);
            if (when < 0 && base > 0) {
                base = when;
            }
        } catch (IllegalArgumentException ignored) {
            base = when;
        } catch (ArithmeticException ignored) {
            base = when;
        }
        long base2 = -1;
        try {
            long end = endRule.previousBefore(when, offset, startRule.savings);
            if (when < 0 && end > 0) {
                base2 = when;
            } else {
                base2 = end;
            }
        } catch (IllegalArgumentException ignored) {
            base2 = when;
        } catch (ArithmeticException ignored) {
            base2 = when;
        }
        if (base > base2) {
            base2 = base;
        }
        return base2 - 1;
    }

    /**
     * The rule in force is the one whose next change comes later: if the start rule changes no
     * later than the end rule, the end rule applies now. E.g. start next at 100 and end next at
     * 200 gives endRule, while start at 300 and end at 200 gives startRule.
     */
    public final ZoneRuleEntry selectRule(long when) {
        int offset = this.offset;
        ZoneRuleEntry startRule = this.startRule;
        ZoneRuleEntry endRule = this.endRule;
        long base = -1;
        try {
            base = startRule.nextAfter(when, offset, endRule.savings);
        } catch (IllegalArgumentException ignored) {
            base = when;
        } catch (ArithmeticException ignored) {
            base = when;
        }
        try {
            // If this search throws, when keeps the queried time, so a start change found after it
            // selects startRule, and a start search that also threw selects endRule.
            when = endRule.nextAfter(when, offset, startRule.savings);
        } catch (IllegalArgumentException ignored) {
        } catch (ArithmeticException ignored) {
        }
        return base <= when ? endRule : startRule;
    }
}
