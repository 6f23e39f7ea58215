/*
 * Base class for DirectStoreFourView that builds the activity's Hilt component once on demand,
 * injects the subclass's fields at the start of onCreate and hands out Hilt's ViewModel factory,
 * with the base store view's factory as fallback.
 */
package co.solvaza.samsungremote.views.directStoreView.v4;

import android.os.Bundle;

import co.solvaza.samsungremote.base.BaseDirectStoreView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.DirectStoreFourComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DirectStoreFourView extends BaseDirectStoreView implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the check inside componentLock keeps two threads from both creating one.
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
        // The base class factory is used only when Hilt supplies none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DirectStoreFourComponent) generatedComponent()).injectDirectStoreFourView((DirectStoreFourView) this);
        // Injection comes first so the fields are set before base onCreate code uses them; the
        // cast throws if the subclass is not DirectStoreFourView.
        super.onCreate(savedInstanceState);
    }
}
