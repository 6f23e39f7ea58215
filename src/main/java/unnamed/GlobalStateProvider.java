/*
 * Provider that returns the GlobalState held by ServiceLocator.INSTANCE and throws
 * NullPointerException with a message if it is still null.
 */
package unnamed;

import java.util.Objects;

public final class GlobalStateProvider implements Provider2 {
	public GlobalStateProvider(AppModule module) {
	}

	@Override
	public final Object get() {
		GlobalState globalState = ServiceLocator.INSTANCE.globalState;
		return (GlobalState) Objects.requireNonNull((Object) globalState, "Cannot return null from a non-@Nullable @Provides method");
	}
}
