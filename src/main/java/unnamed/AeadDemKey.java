/*
 * Derives a DEM key from a key template whose type URL selects either AES-GCM or AES-CTR-HMAC
 * AEAD. The constructor parses the template value as the matching key-format message, asks the key
 * registry for a fresh key, and records the key size the DEM needs. Any other type URL, or a value
 * that fails to parse, ends in a GeneralSecurityException that leaves without a checked
 * declaration.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadDemKey implements AeadDemHelper {
    public final String keyType;
    public AesGcmKeyProto gcmKey;
    public final int keySize;
    public AesCtrHmacAeadKeyProto ctrKey;
    public int ivSize;

    public AeadDemKey(DemKeyTemplate keyTemplate) {
        try {
            this.keyType = keyTemplate.getTypeUrl();
            if (this.keyType.equals(AeadTypeUrls.AES_GCM_TYPE_URL)) {
                try {
                    AesGcmKeyFormatProto format = AesGcmKeyFormatProto.parseFrom(keyTemplate.getValue(), Registry.getEmptyRegistry());
                    // Only the GCM fields are set in this branch, so ctrKey stays null and ivSize
                    // stays 0.
                    this.gcmKey = (AesGcmKeyProto) KeyRegistry.newKey(keyTemplate);
                    this.keySize = format.getKeySize();
                    return;
                } catch (ProtoParseException e) {
                    throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
                }
            }
            if (!this.keyType.equals(AeadTypeUrls.AES_CTR_HMAC_AEAD_TYPE_URL)) {
                String valueOf = String.valueOf(this.keyType);
                throw new GeneralSecurityException(valueOf.length() != 0 ? "unsupported AEAD DEM key type: ".concat(valueOf) : new String("unsupported AEAD DEM key type: "));
            }
            try {
                AesCtrHmacAeadKeyFormatProto format = AesCtrHmacAeadKeyFormatProto.parseFrom(keyTemplate.getValue(), Registry.getEmptyRegistry());
                this.ctrKey = (AesCtrHmacAeadKeyProto) KeyRegistry.newKey(keyTemplate);
                // ivSize takes the AES-CTR key size from the nested format.
                this.ivSize = format.getAesCtrKeyFormat().getKeySize();
                // The total is the HMAC key size plus the AES-CTR key size; for example, 32 + 16
                // gives 48.
                this.keySize = format.getHmacKeyFormat().getKeySize() + this.ivSize;
                return;
            } catch (ProtoParseException e2) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e2);
            }
        } catch (Throwable thrown) {
            // Rethrows the caught exception unchanged so the constructor needs no throws clause,
            // while callers still receive the original GeneralSecurityException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
