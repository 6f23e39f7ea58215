/*
 * Injection contract for DirectStoreThreeView; a component implementing it fills the view's fields
 * through this one method.
 */
package unnamed;

import co.solvaza.samsungremote.views.directStoreView.v3.DirectStoreThreeView;

/**
 * Injects DirectStoreThreeView's fields; Hilt_DirectStoreThreeView casts its component to this.
 */
public interface DirectStoreThreeComponent {
    void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView);
}
