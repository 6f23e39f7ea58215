/*
 * Hilt contract that fills the phone main activity's injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;

public interface MainActivityPhoneViewInjector {
    void inject(MainActivityPhoneView mainActivityPhoneView);
}
