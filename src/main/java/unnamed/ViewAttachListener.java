/*
 * On every attach of the view to a window, calls host.onAttach with the view, the fixed callback
 * and 10. Detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewHost host;
    public final ViewCallback callback;

    public ViewAttachListener(ViewHost host, ViewCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Runs again on each attach, so a view that is attached several times triggers several
        // calls.
        host.onAttach(view, callback, 10);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
