/*
 * Holds a single `AdWebView`, fixed at construction.
 */
package unnamed;

public final class HolderWrapper {
    public final AdWebView holder;

    public HolderWrapper(final AdWebView holder) {
        this.holder = holder;
    }
}
