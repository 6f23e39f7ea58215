package unnamed;

import co.solvaza.samsungremote.views.mainView.appTabView.AppTabView;

/**
 * Single method, so it can serve as a lambda for binding an AppTabView.
 */
public interface TabBinder {
    void bindTab(AppTabView tab);
}
