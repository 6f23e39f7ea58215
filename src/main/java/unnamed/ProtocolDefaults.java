/*
 * Adds a DEFAULT_FLAGS constant of zero to ProtocolDefaultsBase.
 */
package unnamed;

public final class ProtocolDefaults extends ProtocolDefaultsBase {
    public static final int DEFAULT_FLAGS = 0;
}
