/*
 * Turns an EC private key message into a key primitive. It reads the curve type, the HKDF salt and
 * hash type, and the point format from the parameters of the key's public key. It then rebuilds a
 * JCA ECPrivateKey from the raw key bytes and wraps that key, together with a DEM key built from
 * the parameters' key template, in a KeyWrapper2.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

public final class EcPrivateKeyFactory extends KeyManager {

    public EcPrivateKeyFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object key) throws GeneralSecurityException {
        EcPrivateKey keyProto = (EcPrivateKey)key;
        EcParams params = keyProto.getPublicKey().getParams();
        KemParams kemParams = params.getKemParams();
        CurveType curveType = EcUtil.toCurveType(kemParams.getCurveType());
        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
        ECParameterSpec spec = EcUtil.getCurveSpec(curveType);
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a first byte with its
        // high bit set does not make d negative.
        BigInteger d = new BigInteger(1, keyBytes);
        ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(d, spec);
        ECPrivateKey ecPrivateKey = (ECPrivateKey)ProviderRegistry.KEY_FACTORY.getInstance("").generatePrivate(privateKeySpec);
        AeadDemKey demKey = new AeadDemKey(params.getDemParams().getDemKeyTemplate());
        return new KeyWrapper2(ecPrivateKey, kemParams.getHkdfSalt().toByteArray(), EcUtil.toHmacAlgorithm(kemParams.getHkdfHashType()), EcUtil.toPointFormat(params.getPointFormat()), demKey);
}
}
