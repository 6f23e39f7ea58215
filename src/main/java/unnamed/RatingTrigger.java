/*
 * A feature type paired with the use count at which RatingManager shows its prompt and restarts
 * that count.
 */
package unnamed;

/**
 * After how many uses of a feature ("remote_control", "app_click", ...) the rating prompt is shown.
 */
public final class RatingTrigger {
    public final String type;
    public final int threshold;

    public RatingTrigger(String type, int threshold) {
        this.type = type;
        this.threshold = threshold;
    }
}
