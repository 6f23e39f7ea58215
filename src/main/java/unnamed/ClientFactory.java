/*
 * Provider that builds a new Tracker on every get(), from the current context and a freshly
 * created executor.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory implements Provider2 {
	public final ValueProvider<Context> contextProvider;

	public ClientFactory(ValueProvider<Context> contextProvider, ValueProvider<TaskExecutor> executor) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		return new Tracker(contextProvider.get(), ExecutorFactory.create());
	}
}
