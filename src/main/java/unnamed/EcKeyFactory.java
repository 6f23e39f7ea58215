/*
 * Key manager for elliptic-curve keys described by an EcKeyFormat message. It checks the format's
 * parameters, generates a fresh key pair on the curve the format names, and packs the result into
 * an EcPrivateKey message that carries its matching EcPublicKey. parseKey turns serialized formats
 * back into messages. Any throwable inside createKey is rethrown unchanged.
 */
package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public final class EcKeyFactory extends KeyManagerBase2 {
    public EcKeyFactory(EciesPrivateKeyManager eciesPrivateKeyManager, Class cls) {
        super(cls);
    }

    @Override // unnamed.KeyManagerBase2
    public final void validateKey(KeyMessage keyMessage) {
        // The cast means any KeyMessage other than EcKeyFormat fails with ClassCastException
        // before validation starts.
        EcUtil.validateParams(((EcKeyFormat) keyMessage).getParams());
    }

    // Generates an EC key pair on the format's curve and wraps it into a private key message
    @Override // unnamed.KeyManagerBase2
    public final Object createKey(KeyMessage keyMessage) {
        try {
            EcKeyFormat keyFormat = (EcKeyFormat) keyMessage;
            // The curve comes from the KEM parameters nested in the format, and the generator is
            // initialized with that spec before a key pair is made.
            ECParameterSpec spec = EcUtil.getCurveSpec(EcUtil.toCurveType(keyFormat.getParams().getKemParams().getCurveType()));
            KeyPairGenerator generator = EngineFactory.KEY_PAIR_GENERATOR.getInstance("");
            generator.initialize(spec);
            KeyPair pair = generator.generateKeyPair();
            ECPublicKey publicKey = (ECPublicKey) pair.getPublic();
            ECPrivateKey privateKey = (ECPrivateKey) pair.getPrivate();
            ECPoint point = publicKey.getW();
            LiteMessage.Builder publicKeyBuilder = EcPublicKey.newBuilder();
            // Each write into a builder inside createKey is preceded by this isBuilt check, which
            // calls copyOnWrite and clears the flag; keep it before any new setter added here.
            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKey.setDefaultVersion((EcPublicKey) publicKeyBuilder.instance);
            EciesParams params = keyFormat.getParams();
            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKey.setParams((EcPublicKey) publicKeyBuilder.instance, params);
            // toByteArray yields minimal two's-complement big-endian bytes, so lengths vary: a
            // 256-bit coordinate with its top bit set becomes 33 bytes with a leading zero, and
            // one starting with zero bits becomes fewer than 32.
            ByteString x = ByteString.copyFrom(point.getAffineX().toByteArray());
            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKey.setX((EcPublicKey) publicKeyBuilder.instance, x);
            ByteString y = ByteString.copyFrom(point.getAffineY().toByteArray());
            if (publicKeyBuilder.isBuilt) {
                publicKeyBuilder.copyOnWrite();
                publicKeyBuilder.isBuilt = false;
            }
            EcPublicKey.setY((EcPublicKey) publicKeyBuilder.instance, y);
            // The public key must be built before the private key builder starts, because the
            // private key message stores this built value.
            EcPublicKey publicKeyProto = (EcPublicKey) publicKeyBuilder.build();
            LiteMessage.Builder privateKeyBuilder = EcPrivateKey.newBuilder();
            if (privateKeyBuilder.isBuilt) {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.isBuilt = false;
            }
            EcPrivateKey.setDefaultVersion((EcPrivateKey) privateKeyBuilder.instance);
            if (privateKeyBuilder.isBuilt) {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.isBuilt = false;
            }
            EcPrivateKey.setPublicKey((EcPrivateKey) privateKeyBuilder.instance, publicKeyProto);
            ByteString keyValue = ByteString.copyFrom(privateKey.getS().toByteArray());
            if (privateKeyBuilder.isBuilt) {
                privateKeyBuilder.copyOnWrite();
                privateKeyBuilder.isBuilt = false;
            }
            EcPrivateKey.setKeyValue((EcPrivateKey) privateKeyBuilder.instance, keyValue);
            return (EcPrivateKey) privateKeyBuilder.build();
        } catch (Throwable throwable) {
            // Checked exceptions from the key generator surface here without wrapping; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override // unnamed.KeyManagerBase2
    public final KeyMessage parseKey(ByteString byteString) {
        return EcKeyFormat.parseFrom(byteString, Registry.getInstance());
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
