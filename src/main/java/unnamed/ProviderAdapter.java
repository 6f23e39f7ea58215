/*
 * Adapts a ValueProvider to ValueMapper. apply ignores its argument and returns whatever the
 * provider supplies on that call.
 */
package unnamed;

public final class ProviderAdapter implements ValueMapper {

	@Override
	public final Object apply(Object object) {
		return provider.provide();
	}
	
	public ProviderAdapter(ValueProvider provider) {
		this.provider = provider;
	}

	public final ValueProvider provider;
}
