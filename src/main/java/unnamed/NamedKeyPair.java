/*
 * Mutable holder pairing a name with two key handles, all public and set by the constructor.
 */
package unnamed;

public final class NamedKeyPair {
    public String name;
    public KeyHandle firstKey;
    public KeyHandle secondKey;

    public NamedKeyPair(String name, KeyHandle firstKey, KeyHandle secondKey) {
        this.name = name;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }
}
