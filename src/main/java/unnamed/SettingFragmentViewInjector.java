/*
 * A single-method injector interface through which the component fills a SettingFragmentView's
 * injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.settingTabView.settingView.SettingFragmentView;

/**
 * Injects SettingFragmentView's fields; Hilt_SettingFragmentView casts its component to this.
 */
public interface SettingFragmentViewInjector {
    void injectSettingFragmentView(SettingFragmentView settingFragmentView);
}
