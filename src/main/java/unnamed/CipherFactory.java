/*
 * Creates javax.crypto Cipher instances for a transformation string, optionally from one given
 * security provider.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory implements CipherEngineFactory {
    @Override
    public final Object createCipher(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider lets Cipher.getInstance search the installed providers; otherwise only
        // the given provider is asked.
        return provider == null ? Cipher.getInstance(str) : Cipher.getInstance(str, provider);
    }
}
