/*
 * Key manager for the Tink ECIES AEAD HKDF private key type. It parses `EcPrivateKey` messages
 * from bytes, checks them, and supplies an `EcKeyFactory` for new keys. The base class is given
 * the private and public key classes and a factory that produces `HybridDecrypter` primitives.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class EciesPrivateKeyManager extends PrimitiveRegistry {
    public EciesPrivateKeyManager() {
        super(EcPrivateKey.class, EcPublicKey.class, new HybridDecryptFactory(HybridDecrypter.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final KeyTypeEnum.KeyMaterialType getKeyMaterialType() {
        return KeyTypeEnum.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public final KeyMessage parseKey(final ByteSequence s) {
        return EcPrivateKey.parseFrom(s, ExtensionRegistries.empty());
    }

    @Override
    public final void validateKey(final KeyMessage keyMessage) throws GeneralSecurityException {
        final EcPrivateKey ecPrivateKey = (EcPrivateKey) keyMessage;
        // An empty key value is rejected before the version and the public key's parameters are
        // checked.
        if (ecPrivateKey.getKeyValue().size() == 0) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        KeyValidator.validateVersion(ecPrivateKey.getVersion());
        CommonUtils.validateParams(ecPrivateKey.getPublicKey().getParams());
    }

    @Override
    public final KeyFactoryBase<EcKeyFormat, EcPrivateKey> getPrimitiveFactory() {
        return new EcKeyFactory(this, EcKeyFormat.class);
    }
}
