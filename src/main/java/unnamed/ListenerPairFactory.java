/*
 * Factory that builds a new ListenerPair on every get() from a provided listener and the executor
 * returned by ExecutorSource.
 */
package unnamed;

public final class ListenerPairFactory implements InstanceFactory
{
    public final InstanceProvider<ListenerTarget> listenerProvider;
    
    public ListenerPairFactory(final InstanceProvider<ListenerTarget> listenerProvider, final InstanceProvider<ListenerExecutor> executorProvider) {
        this.listenerProvider = listenerProvider;
    }
    
    @Override
    public final Object get() {
        // The listener provider is asked on every call, so each pair holds whatever instance it
        // returns at that time.
        final ListenerTarget listener = this.listenerProvider.get();
        final ListenerExecutor executor = ExecutorSource.get();
        return new ListenerPair<>(listener, executor);
    }
}
