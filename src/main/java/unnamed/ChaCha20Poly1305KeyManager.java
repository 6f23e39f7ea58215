/*
 * Key manager for ChaCha20-Poly1305 symmetric keys. It ties the key proto class to an AEAD
 * primitive factory, supplies a key factory for making keys from a format, and parses serialized
 * keys. It also validates keys before use: a key passes only when its version passes the shared
 * version check and its raw key is exactly 32 bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyManagerBase {
    public ChaCha20Poly1305KeyManager() {
        super(ChaCha20Poly1305KeyProto.class, new ChaCha20Poly1305AeadFactory(AeadPrimitive.class));
    }

    @Override
    public final KeyTypeEnum.KeyMaterialType getKeyMaterialType() {
        return KeyTypeEnum.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyManagerBase2<ChaCha20Poly1305KeyFormatProto, ChaCha20Poly1305KeyProto> getKeyFactory() {
        return new ChaCha20Poly1305KeyProtoFactory(this, ChaCha20Poly1305KeyFormatProto.class);
    }

    @Override
    public final void validateKey(KeyMessage key) throws GeneralSecurityException {
        ChaCha20Poly1305KeyProto keyProto = (ChaCha20Poly1305KeyProto) key;
        KeyValidator.validateVersion(keyProto.getVersion());
        // ChaCha20 takes a 256-bit key, so any length other than 32 bytes is rejected.
        if (keyProto.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyMessage parseKey(ByteString byteString) {
        return ChaCha20Poly1305KeyProto.parseFrom(byteString, Registry.getEmptyRegistry());
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }
}
