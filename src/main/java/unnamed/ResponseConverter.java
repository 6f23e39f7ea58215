/*
 * Key manager whose primitive is a ProtoKey built from the serialized bytes of the proto message's
 * params.
 */
package unnamed;

public final class ResponseConverter extends KeyManager {
    public ResponseConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object keyProto) {
        // The argument must be a ProtoMessage, or a ClassCastException is thrown.
        return new ProtoKey(((ProtoMessage) keyProto).getParams().toByteArray());
    }
}
