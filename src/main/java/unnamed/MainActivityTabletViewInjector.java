/*
 * Hilt contract that fills the tablet main activity's injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;

public interface MainActivityTabletViewInjector {

    void inject(MainActivityTabletView tabletView);
}
