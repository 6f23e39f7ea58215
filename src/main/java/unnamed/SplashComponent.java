/*
 * A single-method injector interface for SplashView's injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.SplashView;

/**
 * Injects SplashView's fields; Hilt_SplashView casts its component to this.
 */
public interface SplashComponent {
    void injectSplashView(SplashView splashView);
}
