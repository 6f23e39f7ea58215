/*
 * Turns a KeyProto into a primitive by reading its client key, looking up the matching client and
 * asking that client for a primitive.
 */
package unnamed;

public final class ProtoKeyConverter extends KeyManager {
    public ProtoKeyConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object convert(Object obj) {
        String clientKey = ((KeyProto) obj).getParameters().getClientKey();
        return KmsClientRegistry.getClient(clientKey).createPrimitive(clientKey);
    }
}
