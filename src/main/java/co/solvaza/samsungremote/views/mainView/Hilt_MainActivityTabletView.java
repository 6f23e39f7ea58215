/*
 * Base class for MainActivityTabletView that makes its Hilt component once on first request,
 * injects the tablet view through MainActivityTabletViewInjector at the start of onCreate, and
 * gives Hilt's ViewModel factory, falling back to the base activity's.
 */
package co.solvaza.samsungremote.views.mainView;

import android.os.Bundle;

import co.solvaza.samsungremote.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MainActivityTabletViewInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivityTabletView extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager set under componentLock is visible to threads that read it without the
     * lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the base activity factory only when Hilt returns null.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The cast in onCreate throws ClassCastException for any subclass other than
     * MainActivityTabletView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityTabletViewInjector) generatedComponent()).inject((MainActivityTabletView) this);
        // Comes after inject so the view is set up before base-class onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
