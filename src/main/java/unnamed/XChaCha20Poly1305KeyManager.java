/*
 * Key manager for XChaCha20-Poly1305 keys. It names the key type, creates keys through its key
 * factory, parses serialized keys and rejects malformed ones, and builds AEAD primitives through
 * the factory passed to the base class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends KeyManagerBase {
   public XChaCha20Poly1305KeyManager() {
      super(XChaCha20Poly1305Key.class, new XChaChaPrimitiveFactory(AeadPrimitive.class));
   }

   @Override
   public final String getKeyType() {
      return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
   }

   @Override
   public final KeyManagerBase2<XChaChaKeyFormat, XChaCha20Poly1305Key> keyFactory() {
      return new XChaChaKeyFactory(this, XChaChaKeyFormat.class);
   }

   @Override
   public final KeyTypeEnum.KeyMaterialType keyMaterialType() {
      return KeyTypeEnum.KeyMaterialType.SYMMETRIC;
   }

   @Override
   public final void validateKey(ProtoMessage keyMessage) throws GeneralSecurityException {
      // Checks the version first, then requires exactly 32 bytes of key material; any other length
      // is rejected.
      XChaCha20Poly1305Key xChaCha20Poly1305Key0 = (XChaCha20Poly1305Key)keyMessage;
      KeyValidator.validateVersion(xChaCha20Poly1305Key0.getVersion());
      if(xChaCha20Poly1305Key0.getKeyValue().size() != 0x20) {
         throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
      }
   }

   @Override
   public final ProtoMessage parseKey(ByteString byteString0) {
      return XChaCha20Poly1305Key.parseFrom(byteString0, ProtoExtensionRegistry.getEmptyRegistry());
   }
}
