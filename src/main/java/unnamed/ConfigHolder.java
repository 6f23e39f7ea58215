/*
 * Holds one Stateful source, set once at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final Stateful source;

    public ConfigHolder(Stateful source) {
        this.source = source;
    }
}
