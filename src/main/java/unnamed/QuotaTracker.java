/*
 * Applies one QuotaConfig through QuotaStore, keyed by today's date, so a new day starts from zero
 * without a separate rollover step.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's uses of one quota against its config's limit.
 */
public final class QuotaTracker {
    public final QuotaConfig config;
    public final QuotaStore store;

    public QuotaTracker(QuotaConfig config, QuotaStore store) {
        this.config = config;
        this.store = store;
    }

    private String today() {
        // Uses the default time zone, so the day changes at local midnight.
        return new SimpleDateFormat(this.config.datePattern, Locale.US).format(new Date());
    }

    /** Counts one use and returns true while today's uses are under the limit; false once it is reached. */
    public final boolean tryUse() {
        String day = today();
        int used = this.store.getUsed(this.config.type, day);
        // With limit 3, the fourth call reads 3 and is refused without writing; a limit of 0 or
        // less refuses every use.
        if (used >= this.config.limit) {
            return false;
        }
        this.store.setUsed(this.config.type, day, used + 1);
        return true;
    }

    /** Starts today's count again from zero. */
    public final void reset() {
        this.store.setUsed(this.config.type, today(), 0);
    }
}
