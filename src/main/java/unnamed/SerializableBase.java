/*
 * Serializable base that records a callable's receiver, owner class, method name, descriptor and
 * static flag, and builds the actual CallableElement lazily through createDelegate. The built
 * delegate is cached in a transient field, so it is not serialized and is rebuilt on first use
 * after deserialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public abstract class SerializableBase implements CallableElement, Serializable {
    public static class EmptyMarker implements Serializable {
        public static final EmptyMarker INSTANCE = new EmptyMarker();

        /**
         * Replaces any deserialized copy with INSTANCE, so the marker stays one shared object and
         * identity checks on it keep working.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    public final Object receiver;
    public final Class<?> ownerClass;
    public final String methodName;
    public final String methodDescriptor;
    public final boolean isStatic;

    public transient CallableElement cachedInstance;

    public SerializableBase() {
        // Stores EmptyMarker.INSTANCE as the receiver, with a null owner, name and descriptor and
        // isStatic false.
        this(EmptyMarker.INSTANCE, null, null, null, false);
    }

    public SerializableBase(
            Object receiver,
            Class<?> ownerClass,
            String methodName,
            String methodDescriptor,
            boolean isStatic
    ) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.methodName = methodName;
        this.methodDescriptor = methodDescriptor;
        this.isStatic = isStatic;
    }

    public abstract CallableElement createDelegate();

    public CallableElement getDelegate() {
        // The first call creates and caches the delegate, and later calls return the cached one.
        CallableElement cachedInstance = this.cachedInstance;
        if (cachedInstance != null) {
            return cachedInstance;
        } else {
            CallableElement delegate = createDelegate();
            this.cachedInstance = delegate;
            return delegate;
        }
    }

    public OwnerInfo toReflectionInfo() {
        Class<?> ownerClass = this.ownerClass;
        // A null owner gives null. A static owner becomes a PackageOwner with an empty name once
        // the provider is confirmed non-null, and any other owner gets its class info looked up.
        if (ownerClass == null) {
            return null;
        } else if (isStatic) {
            Objects.requireNonNull(ReflectionSupport.provider);
            return new PackageOwner(ownerClass, "");
        } else {
            return ReflectionSupport.classInfo(ownerClass);
        }
    }
}
