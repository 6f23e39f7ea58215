/*
 * Records ad load latency into the owner's metrics while the latency reporting flag is on. A
 * successful load stores the latency and timestamp from the response stats, each under its own
 * lock. A failure stores only a latency parsed from the exception message.
 */
package unnamed;

import java.util.regex.Matcher;

public final class LatencyCallback implements ResultCallback {
    public final MetricsReporter owner;
    public LatencyCallback (MetricsReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        AdLoadResult loadResult = (AdLoadResult) result;
        Flag<Boolean> key = Flags.LATENCY_REPORTING_ENABLED;
        if (GlobalSettings.instance.settings.get(key).booleanValue()) {
            LatencyMetrics latencyMetrics = owner.metrics;
            int latency = loadResult.response.stats.latency;
            synchronized (latencyMetrics.latencyLock) {
                latencyMetrics.latency = latency;
            }
            LatencyMetrics timestampMetrics = owner.metrics;
            long timestamp = loadResult.response.stats.timestamp;
            synchronized (timestampMetrics.timestampLock) {
                timestampMetrics.timestamp = timestamp;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Flag<Boolean> key = Flags.LATENCY_REPORTING_ENABLED;
        // The flag is read on each callback, so changing it takes effect from the next result on.
        if (GlobalSettings.instance.settings.get(key).booleanValue()) {
            String string = throwable.getMessage();
            // A failure without a message carries no latency.
            if (string == null) {
                return;
            }
            Matcher matcher = MetricsReporter.LATENCY_PATTERN.matcher(string);
            // Only a message matching LATENCY_PATTERN in full changes the metrics; any other
            // failure is ignored. Integer.parseInt throws NumberFormatException if the captured
            // group is not a decimal int.
            if (matcher.matches()) {
                String str = matcher.group(1);
                LatencyMetrics latencyMetrics = owner.metrics;
                int latency = Integer.parseInt(str);
                synchronized (latencyMetrics.latencyLock) {
                    latencyMetrics.latency = latency;
                }
            }
        }
    }
}
