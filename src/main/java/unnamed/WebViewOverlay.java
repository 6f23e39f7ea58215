/*
 * Detaches an ad web view from its parent ViewGroup, records the parent, child index, layout
 * params and host context, and marks the view as in an overlay.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class WebViewOverlay {
    public final ViewGroup parent;
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;
    public final int index;

    public WebViewOverlay (AdWebView adWebView) throws OverlayException {
        layoutParams = adWebView.getLayoutParams();
        ViewParent viewParent = adWebView.getParent();
        context = adWebView.getHostContext();

        // The exception is thrown before anything is removed, so a failed overlay leaves the
        // hierarchy unchanged.
        if (viewParent == null || !(viewParent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        parent = (ViewGroup) viewParent;
        // The index is read before removal, because indexOfChild returns -1 once the view is gone.
        index = parent.indexOfChild(adWebView.getView());
        parent.removeView(adWebView.getView());
        adWebView.setInOverlay(true);
    }
}
