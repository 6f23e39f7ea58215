/*
 * Adapts a PrimitiveRegistry and a KeyManagerBase to the KeyManagerRegistry.PrimitiveFactory
 * interface. Each method delegates to the two objects it holds: primitives are PrimitiveWrapper
 * instances built from both, and the class and supported-type queries come from their runtime
 * classes or from the registry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveFactoryWrapper implements KeyManagerRegistry.PrimitiveFactory {
    public final KeyManagerBase parameters;
    public final PrimitiveRegistry registry;

    public PrimitiveFactoryWrapper(PrimitiveRegistry registry2, KeyManagerBase parameters2) {
        this.registry = registry2;
        this.parameters = parameters2;
    }

    @Override
    public final <Q> PrimitiveHandle<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
        try {
            return new PrimitiveWrapper<>(this.registry, this.parameters, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final PrimitiveHandle<?> getPrimitiveWrapper() {
        PrimitiveRegistry primitiveRegistry = this.registry;
        // Uses the registry's own primitiveClass, and here an IllegalArgumentException is not
        // converted.
        return new PrimitiveWrapper<>(primitiveRegistry, this.parameters, primitiveRegistry.primitiveClass);
    }

    @Override
    public final Class<?> getRegistryClass() {
        return this.registry.getClass();
    }

    @Override
    public final Class<?> getParametersClass() {
        return this.parameters.getClass();
    }

    @Override
    public final Set<Class<?>> getSupportedPrimitives() {
        return this.registry.supportedPrimitives();
    }
}
