/*
 * Resolves to the object given at construction, whatever context is passed.
 */
package unnamed;

public final class ConstantSupplier implements ValueResolver {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.ValueResolver
    public Object resolve(ResolverContext context) {
        return this.value;
    }
}
