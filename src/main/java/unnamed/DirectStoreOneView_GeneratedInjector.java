/*
 * Injection contract for DirectStoreOneView; a component implementing it fills the view's fields
 * through this one method.
 */
package unnamed;

import co.solvaza.samsungremote.views.directStoreView.v1.DirectStoreOneView;

/**
 * Injects DirectStoreOneView's fields; Hilt_DirectStoreOneView casts its component to this.
 */
public interface DirectStoreOneView_GeneratedInjector {
    void injectDirectStoreOneView(DirectStoreOneView directStoreOneView);
}
