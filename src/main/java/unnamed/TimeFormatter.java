/*
 * A static helper that turns a count of seconds into a clock-style string.
 */
package unnamed;

import java.util.Locale;

/**
 * Formats playback times for the cast screen.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * Seconds as "M:SS", or "H:MM:SS" from one hour on; negative values count as 0. Example: 75 gives
     * "1:15" and 3725 gives "1:02:05".
     */
    public static String formatDuration(long seconds) {
        // Negatives are clamped, so -5 gives "0:00"; hours are not padded, so 36000 gives
        // "10:00:00".
        long total = Math.max(0, seconds);
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long secs = total % 60;
        if (hours > 0) {
            // Locale.ROOT keeps ASCII digits whatever the device locale is.
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, secs);
    }
}
