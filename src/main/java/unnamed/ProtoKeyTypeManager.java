/*
 * Key manager for AES-GCM keys. validateKey checks a format's x() value with KeyValidator,
 * parseKey reads a format from bytes through the registry, and createKey fills a fresh AesGcmKey
 * builder with random key bytes. Only the class argument reaches the superclass.
 */
package unnamed;

public final class ProtoKeyTypeManager extends KeyManagerBase2 {

    public ProtoKeyTypeManager(final AesGcmKeyManager aesGcmKeyManager, final Class clazz) {
        super(clazz);
    }

    @Override
    public final void validateKey(final KeyMessage keyMessage) {
        KeyValidator.validateKeySize(((AesGcmKeyFormat) keyMessage).x());
    }

    @Override
    public final Object createKey(final KeyMessage keyMessage) {
        final AesGcmKeyFormat aesGcmKeyFormat = (AesGcmKeyFormat) keyMessage;
        final GeneratedMessageLite.Builder builder = AesGcmKey.B();
        // The key length is the same x() value that validateKey checks.
        final byte[] keyBytes = ByteCodec.randomBytes(aesGcmKeyFormat.x());
        final ByteString keyValue = ByteString.E(keyBytes, 0, keyBytes.length);
        // Copy the message before the first change once the builder has been built
        if (builder.l) {
            builder.O();
            builder.l = false;
        }
        AesGcmKey.z((AesGcmKey) builder.k, keyValue);
        // The copy check runs before each change to builder.k.
        if (builder.l) {
            builder.O();
            builder.l = false;
        }
        AesGcmKey.y((AesGcmKey) builder.k);
        return builder.p();
    }

    @Override
    public final KeyMessage parseKey(final ByteString byteString) {
        return AesGcmKeyFormat.z(byteString, Registry.a());
    }
}
