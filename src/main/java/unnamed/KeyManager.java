/*
 * Base class for managers that turn a key of type KeyT into a primitive of type PrimitiveT, and
 * that keep the primitive's class object in a final field.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManager<PrimitiveT, KeyT extends Object> {
    public final Class<PrimitiveT> primitiveClass;

    public KeyManager(Class<PrimitiveT> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

}
