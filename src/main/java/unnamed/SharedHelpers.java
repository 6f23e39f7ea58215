/*
 * A static factory for a thin wrapper around Joda-Time's standard ISO period formatter. Each call
 * returns a new wrapper; callers check that it can parse and then parse text into a mutable
 * period.
 */
package unnamed;

import org.joda.time.MutablePeriod;
import org.joda.time.format.ISOPeriodFormat;
import org.joda.time.format.PeriodFormatter;

/** Helpers the app's code calls under this name; here the ISO-8601 period parser of Joda-Time that formatPeriod uses. */
public final class SharedHelpers {
    /**
     * Private because only the static members are used.
     */
    private SharedHelpers() {
    }

    public static IsoPeriodParser isoPeriodParser() {
        return new IsoPeriodParser(ISOPeriodFormat.standard());
    }

    /** Joda-Time's ISO period formatter, with the two calls formatPeriod makes, through its public API. */
    public static final class IsoPeriodParser {
        private final PeriodFormatter formatter;

        IsoPeriodParser(PeriodFormatter formatter) {
            this.formatter = formatter;
        }

        public void checkParser() {
            // isParser is false when the formatter has no parsing part, and this check turns that
            // into an exception before any parse is tried.
            if (!this.formatter.isParser()) {
                throw new UnsupportedOperationException("Parsing not supported");
            }
        }

        public MutablePeriod parseMutablePeriod(String text) {
            // Parses ISO-8601 text such as PT1H2M5S; Joda throws IllegalArgumentException on text
            // it cannot parse.
            return this.formatter.parseMutablePeriod(text);
        }
    }
}
