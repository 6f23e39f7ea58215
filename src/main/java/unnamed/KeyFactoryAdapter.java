/*
 * A key manager that builds a CipherPrimitive from a key message, passing the raw key bytes and
 * the IV size taken from the key's parameters.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactoryAdapter extends KeyManager {

    public KeyFactoryAdapter(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(Object key) throws GeneralSecurityException {
        KeyProtoBuilder keyProto = (KeyProtoBuilder)key;
        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
        return new CipherPrimitive(keyBytes, keyProto.getParams().getIvSize());
    }
}
