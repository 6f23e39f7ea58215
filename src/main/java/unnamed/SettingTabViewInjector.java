/*
 * A single-method injector interface for SettingTabView's injected fields.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.settingTabView.SettingTabView;

/**
 * Injects SettingTabView's fields; Hilt_SettingTabView casts its component to this.
 */
public interface SettingTabViewInjector {
    void injectSettingTabView(SettingTabView settingTabView);
}
