/*
 * A single-method injector interface for StoreFragmentView's injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView.StoreFragmentView;

/**
 * Injects StoreFragmentView's fields; Hilt_StoreFragmentView casts its component to this.
 */
public interface StoreFragmentViewInjector {
    void injectStoreFragmentView(StoreFragmentView storeFragmentView);
}
