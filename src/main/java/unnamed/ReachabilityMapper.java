package unnamed;

import io.reactivex.functions.Function;

/** The probe's answer as a Boolean: true only for a connection that was accepted. */
public final class ReachabilityMapper implements Function<Object, Boolean> {
    /**
     * Stateless, so one shared instance serves every stream.
     */
    public static final ReachabilityMapper INSTANCE = new ReachabilityMapper();

    @Override
    public Boolean apply(Object answer) {
        // FALSE, null and any non-Boolean value, even the string "true", map to false.
        return Boolean.TRUE.equals(answer);
    }
}
