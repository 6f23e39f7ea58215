/*
 * Hilt contract that fills the home cast fragment's injected fields from its component.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.homeCastView.HomeCastView;

/**
 * Injects HomeCastView's fields; Hilt_HomeCastView casts its component to this.
 */
public interface HomeCastViewInjector {
    void injectHomeCastView(HomeCastView homeCastView);
}
