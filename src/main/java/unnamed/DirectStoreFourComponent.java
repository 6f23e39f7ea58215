/*
 * Injection contract for DirectStoreFourView; a component implementing it fills the view's fields
 * through this one method.
 */
package unnamed;

import co.solvaza.samsungremote.views.directStoreView.v4.DirectStoreFourView;

/**
 * Injects DirectStoreFourView's fields; Hilt_DirectStoreFourView casts its component to this.
 */
public interface DirectStoreFourComponent {
    void injectDirectStoreFourView(DirectStoreFourView directStoreFourView);
}
