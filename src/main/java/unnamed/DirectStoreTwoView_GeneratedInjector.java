/*
 * Injection contract for DirectStoreTwoView; a component implementing it fills the view's fields
 * through this one method.
 */
package unnamed;

import co.solvaza.samsungremote.views.directStoreView.v2.DirectStoreTwoView;

/**
 * Injects DirectStoreTwoView's fields; Hilt_DirectStoreTwoView casts its component to this.
 */
public interface DirectStoreTwoView_GeneratedInjector {
    void injectDirectStoreTwoView(DirectStoreTwoView directStoreTwoView);
}
