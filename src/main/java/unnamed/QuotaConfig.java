/*
 * Holds the settings QuotaTracker reads: the feature type, the daily limit, and the pattern that
 * turns today's date into the day key.
 */
package unnamed;

/**
 * One daily quota: how many uses of a feature ("remote_control", "photo_cast", ...) a day allows.
 * The day is the current date in datePattern, so a new date starts a new count.
 */
public final class QuotaConfig {
    public final String type;
    public int limit;
    public final String datePattern;

    public QuotaConfig(String type, int limit, String datePattern) {
        this.type = type;
        this.limit = limit;
        this.datePattern = datePattern;
    }

    public QuotaConfig(String type, int limit) {
        // Day, month and year, so a count lasts one calendar day.
        this(type, limit, "dd-MM-yyyy");
    }
}
