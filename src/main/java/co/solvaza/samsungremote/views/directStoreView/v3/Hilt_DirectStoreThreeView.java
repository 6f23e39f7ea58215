/*
 * Base class for DirectStoreThreeView that builds the activity's Hilt component once on demand,
 * injects the subclass's fields at the start of onCreate and supplies Hilt's ViewModel factory,
 * falling back to the base store view's factory.
 */
package co.solvaza.samsungremote.views.directStoreView.v3;

import android.os.Bundle;

import co.solvaza.samsungremote.base.BaseDirectStoreView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.DirectStoreThreeComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DirectStoreThreeView extends BaseDirectStoreView implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check under componentLock stops two threads from each creating a manager.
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
        // Uses the base class factory only when Hilt returns none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DirectStoreThreeComponent) generatedComponent()).injectDirectStoreThreeView((DirectStoreThreeView) this);
        // Injection comes first so the manager fields are set before base onCreate code reads
        // them; the cast throws if a subclass other than DirectStoreThreeView runs this.
        super.onCreate(savedInstanceState);
    }
}
