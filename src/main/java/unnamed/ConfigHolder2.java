/*
 * Extends ConfigAware with one accessor, getConfig, which returns a ConfigNode.
 */
package unnamed;

public interface ConfigHolder2 extends ConfigAware {
    ConfigNode getConfig();
}
