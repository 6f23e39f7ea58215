/*
 * Message view exposing a config entry, an integer state and binary source and target values.
 */
package unnamed;

public interface SessionConfig extends MessageOrBuilder {
    ConfigEntry getConfig();

    int getState();

    BinaryValue getSource();

    BinaryValue getTarget();
}
