/*
 * Provider that builds a new RendererLoadListener on each get, around the Timer taken from the
 * lazy holder.
 */
package unnamed;

public final class TrackerProvider implements Provider2 {

    public final Lazy<Timer> provider;

    public TrackerProvider(Lazy<Timer> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final Timer timer = provider.get();
        return new RendererLoadListener(timer);
    }
}
