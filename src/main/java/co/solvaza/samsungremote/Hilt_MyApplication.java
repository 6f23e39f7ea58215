package co.solvaza.samsungremote;

import co.solvaza.library.views.BaseApplication;

import unnamed.AppComponentManager;
import unnamed.AppComponentSupplier;
import unnamed.GeneratedComponentHolder;
import unnamed.MyApplicationInjector;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentHolder<Object> {
    public final AppComponentManager componentManager;

    /**
     * The supplier passed to the component manager has no overrides of its own.
     */
    public Hilt_MyApplication() {
        this.componentManager = new AppComponentManager(new AppComponentSupplier() {
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * Fields are injected before super.onCreate runs, so getters such as getBillingClientManager,
     * which throw while a field is unset, work inside the base onCreate.
     */
    @Override
    public void onCreate() {
        ((MyApplicationInjector) generatedComponent()).injectMyApplication((MyApplication) this);
        super.onCreate();
    }
}
