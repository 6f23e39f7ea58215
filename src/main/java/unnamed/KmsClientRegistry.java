/*
 * Static registry of KMS clients in a copy-on-write list. getClient walks the list in insertion
 * order and returns the first client for which a(s) returns true.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {

    public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList<>();

    public static KmsClient getClient(String s) {
        try {
            for (KmsClient kmsClient : clients) {
                if (kmsClient.a(s)) {
                    return kmsClient;
                }
            }

            // With no match, a GeneralSecurityException naming the identifier is thrown, and a
            // null identifier prints as "null". The catch rethrows it unchanged through
            // sneakyThrow, so callers receive the checked exception even though no throws clause
            // declares it.
            throw new GeneralSecurityException(String.valueOf(s).length() != 0 ? "No KMS client does support: ".concat(String.valueOf(s)) : new String("No KMS client does support: "));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
