/*
 * Encrypts with an AEAD looked up from the primitive registry, then prepends the key identifier as
 * encrypted by a second, wrapping AEAD.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAead implements Aead {
    public static final byte[] emptyBytes = new byte[0];
    public final KeyWrapper prefixKey;
    public final Aead wrappedAead;

    public PrefixedAead(KeyWrapper prefixKey, Aead wrappedAead) {
        this.prefixKey = prefixKey;
        this.wrappedAead = wrappedAead;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] keyId = PrimitiveRegistryFactory.getKeyHandle(this.prefixKey).getIdentifier();
        // The wrapping AEAD encrypts the key id with empty associated data.
        byte[] prefixNonce = this.wrappedAead.encrypt(keyId, emptyBytes);
        String typeUrl = this.prefixKey.getTypeUrl();
        ByteString byteString = ByteString.EMPTY;
        // The inner primitive is fetched by type URL with a copy of the key id bytes, and the
        // caller's associated data is applied here.
        byte[] rawDek = PrimitiveRegistryFactory.getPrimitive(typeUrl, ByteString.copyFrom(keyId, 0, keyId.length), Aead.class).encrypt(plaintext, associatedData);
        // Layout: [length of wrapped key][wrapped key][ciphertext]
        return ByteBuffer.allocate(prefixNonce.length + 4 + rawDek.length).putInt(prefixNonce.length).put(prefixNonce).put(rawDek).array();
    }
}
