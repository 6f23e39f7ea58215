/*
 * Member-injection contract for the apps tab.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.appTabView.AppTabView;

/**
 * Injects AppTabView's fields; Hilt_AppTabView casts its component to this.
 */
public interface AppTabViewInjector {
    void inject(AppTabView tab);
}
