/*
 * Holds the scheduler module given at construction; the config and session fields start null and
 * are public for assignment.
 */
package unnamed;

public final class ComponentHolder {

    public final SchedulerModule scheduler;
    public ComponentConfig config;
    public ViewComponentModule session;

    public ComponentHolder(SchedulerModule schedulerModule, ConfigModule configModule) {
        scheduler = schedulerModule;
    }
}
