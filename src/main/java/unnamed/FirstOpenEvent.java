package unnamed;

/**
 * Analytics event with a fixed name and one parameter set to "1".
 */
public final class FirstOpenEvent extends AnalyticsEvent {
    public FirstOpenEvent() {
        super("vulcan_first_open", Utils.mapOf(new Pair<>("firebase_conversion", "1")));
    }
}
