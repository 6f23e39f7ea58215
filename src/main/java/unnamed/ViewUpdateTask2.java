/*
 * Runnable that prepares an ad web view and then, when both the view's overlay and the updater's
 * configured overlay target exist, attaches that target to the overlay.
 */
package unnamed;

import java.util.Objects;

public final class ViewUpdateTask2 implements Runnable {
    public final ViewUpdater updater;
    public final AdWebView webView;

    public ViewUpdateTask2(ViewUpdater viewUpdater, AdWebView adWebView) {
        updater = viewUpdater;
        webView = adWebView;
    }

    @Override
    public final void run() {
        ViewUpdater viewUpdater = updater;
        AdWebView adWebView = webView;
        // A null updater fails here, before the view is touched.
        Objects.requireNonNull(viewUpdater);
        adWebView.prepareView();
        WebOverlay overlay = adWebView.getOverlay();
        OverlayTarget target = viewUpdater.overlayConfig.target;
        if (!(target == null || overlay == null)) {
            overlay.attachTarget(target);
        }
    }
}
