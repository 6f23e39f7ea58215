/*
 * Wrapper whose constructor takes an EC private key and four settings.
 */
package unnamed;

import java.security.interfaces.ECPrivateKey;

public final class KeyWrapper2 implements Wrapper {
    public KeyWrapper2(ECPrivateKey key, byte[] bytes, String name, CompressionMode mode, KeyConfig config) {
    }
}
