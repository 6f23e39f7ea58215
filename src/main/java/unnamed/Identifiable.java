/*
 * Implemented by bus listeners; the returned int is what the bus uses to tell one listener's
 * subscriptions from another's.
 */
package unnamed;

/**
 * A listener on RxBus: its subscriptions are kept under this identifier and disposed under it.
 */
public interface Identifiable {
    int getIdentifier();
}
