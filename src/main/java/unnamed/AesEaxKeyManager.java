/*
 * Registers a symmetric key type under a fixed type URL, checks keys of that type and parses them
 * from bytes. A key is an Envelope whose payload holds the key bytes and whose header holds the IV
 * size. New keys come from a factory built on AesEaxKeyFormat.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** This key manager produces new instances of {@code AesEaxKey}. */
public final class AesEaxKeyManager extends KeyManagerBase {

  public AesEaxKeyManager() {
    super(Envelope.class, new KeyFactoryImpl(AesEaxKeyFormat.class));
  }

  @Override
  public String getTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.AesEaxKey";
  }

  @Override
  public KeyDataProto.KeyMaterialType getKeyMaterialType() {
    return KeyDataProto.KeyMaterialType.SYMMETRIC;
  }

  @Override
  public void validateKey(ProtoMessage message) throws GeneralSecurityException {
    Envelope key = (Envelope) message;
    KeyValidator.validateVersion(key.getVersion());
    KeyValidator.validateAesKeySize(key.getPayload().size());
    // Only 12- or 16-byte IVs pass, so a header IV size of 8 is refused even when the version and
    // key size are valid.
    if (key.getHeader().getIvSize() != 12 && key.getHeader().getIvSize() != 16) {
      throw new GeneralSecurityException(
          "invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }

  @Override
  public ProtoMessage parseKey(ByteString byteString) {
    return Envelope.parseFrom(byteString, Registry.getEmptyRegistry());
  }

  @Override
  public KeyManagerBase2<AesEaxKeyFormatProto, Envelope> keyFactory() {
    return new KeyFactoryAdapter(this, AesEaxKeyFormatProto.class);
  }
}
