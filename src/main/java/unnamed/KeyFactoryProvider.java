/*
 * Creates a KeyFactory for an algorithm from the given provider, or from the platform's default
 * provider search when provider is null.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryProvider implements AlgorithmFactory {

    @Override
    public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }
}
