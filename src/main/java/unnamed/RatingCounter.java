/*
 * Holds one feature's running count, which RatingManager raises on each use and sets back to 0
 * when it reaches the trigger's threshold.
 */
package unnamed;

/**
 * Uses of one feature counted towards its rating trigger.
 */
public final class RatingCounter {
    public final RatingTrigger trigger;
    public int count;

    /**
     * Kotlin default-argument form: bit 2 of defaults means count was left out and starts at 0.
     */
    public RatingCounter(RatingTrigger trigger, int count, int defaults) {
        if ((defaults & 2) != 0) {
            count = 0;
        }
        this.trigger = trigger;
        this.count = count;
    }
}
