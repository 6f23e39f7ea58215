/*
 * Interface with a notify hook and a generic subscribe, both taking `ResumeHandle` values, plus a
 * level constant of 0 and a `Default` factory singleton.
 */
package unnamed;

public interface ObserverHost extends Subscriber.Listener {
    int DEFAULT_LEVEL = initialLevel();

    static int initialLevel() {
        return 0;
    }

    void notify(final ResumeHandle<?> p0);

    <T> ResumeHandle<T> subscribe(final ResumeHandle<? super T> p0);

    final class Default implements Subscriber.Factory<ObserverHost> {
        public static final ObserverHost.Default INSTANCE = new ObserverHost.Default();
    }
}
