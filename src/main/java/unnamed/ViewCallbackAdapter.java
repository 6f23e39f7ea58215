/*
 * Adapts a refresh callback to an AdWebView: refresh asks the view's host, when there is one, to
 * handle it through onRefreshRequested.
 */
package unnamed;

public final class ViewCallbackAdapter implements ScreenCallback
{
    public final AdWebView fragment;
    
    public ViewCallbackAdapter(final AdWebView fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void refresh() {
        final AdWebView fragment = this.fragment;
        // Without a host nothing happens; a host that is not a ViewHost fails the cast.
        if (fragment.getHost() != null) {
            ((ViewHost)fragment.getHost()).onRefreshRequested();
        }
    }
}
