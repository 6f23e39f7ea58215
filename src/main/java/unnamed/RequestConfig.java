/*
 * Immutable request settings copied field by field from a mutable RequestConfigBuilder; the marker
 * argument is ignored.
 */
package unnamed;

public final class RequestConfig {
    public final boolean enabled;

    public final int retryCount;

    public final boolean verbose;

    public final int timeoutSeconds;

    public final RequestPolicy policy;

    public final boolean cacheEnabled;

    public RequestConfig(RequestConfigBuilder requestConfigBuilder, RequestConfigMarker marker) {
        enabled = requestConfigBuilder.enabled;
        retryCount = requestConfigBuilder.retryCount;
        verbose = requestConfigBuilder.verbose;
        timeoutSeconds = requestConfigBuilder.timeoutSeconds;
        policy = requestConfigBuilder.policy;
        cacheEnabled = requestConfigBuilder.cacheEnabled;
    }

    /**
     * Starts disabled, with no retries, not verbose, a 1-second timeout, caching off, and policy
     * null until a caller sets it.
     */
    public static final class RequestConfigBuilder {
        public boolean enabled = false;

        public int retryCount = 0;

        public boolean verbose = false;

        public int timeoutSeconds = 1;

        public RequestPolicy policy;

        public boolean cacheEnabled = false;
    }
}
