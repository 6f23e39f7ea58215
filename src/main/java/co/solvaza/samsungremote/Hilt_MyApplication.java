/*
 * Holds the application's dependency graph. A component manager builds the application component
 * from the application context and a settings module, and onCreate uses that component to inject
 * MyApplication's fields before the base application's own startup runs.
 */
package co.solvaza.samsungremote;

import co.solvaza.library.views.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ApplicationComponent;
import unnamed.MyApplicationInjector;
import unnamed.SettingsModule;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;

    /**
     * The supplier builds the application-wide ApplicationComponent when it is first asked for.
     */
    public Hilt_MyApplication() {
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                return new ApplicationComponent(new ApplicationContextModule(Hilt_MyApplication.this), new SettingsModule());
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, so the component is built by the supplier above rather than
        // here.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MyApplicationInjector) generatedComponent()).injectMyApplication((MyApplication) this);
        // Injection comes first, so the manager fields are already set when the base onCreate
        // runs.
        super.onCreate();
    }
}
