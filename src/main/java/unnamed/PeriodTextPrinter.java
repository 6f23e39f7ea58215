/*
 * Contract for printing a `PeriodValue` as locale-aware text: measuring it, appending it, or
 * counting its printable fields.
 */
package unnamed;

import java.util.Locale;

public interface PeriodTextPrinter {
    int calculatePrintedLength(final PeriodValue p0, final Locale p1);

    void printTo(final StringBuffer p0, final PeriodValue p1, final Locale p2);

    int countFieldsToPrint(final PeriodValue p0, final int p1, final Locale p2);
}
