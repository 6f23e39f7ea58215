/*
 * Defines the key type for AES-GCM keys as a symmetric key manager. f casts a key to yu3 and
 * passes its x() value and the size of A() to ry3 checks; g parses a key from bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends dr3 {
   public AesGcmKeyManager() {
      super(yu3.class, new ls3(wq3.class));
   }

   @Override
   public final iw3.a c() {
      return iw3.a.SYMMETRIC;
   }

   @Override
   public final gr3<bv3, yu3> e() {
      return new ks3(this, bv3.class);
   }

   @Override
   public final void f(g24 keyProto) throws GeneralSecurityException {
      yu3 key = (yu3) keyProto;
      ry3.b(key.x());
      ry3.a(key.A().size());
   }

   @Override
   public final g24 g(mz3 byteString) {
      return yu3.D(byteString, g04.a());
   }

   @Override
   public final String a() {
      return "type.googleapis.com/google.crypto.tink.AesGcmKey";
   }
}
