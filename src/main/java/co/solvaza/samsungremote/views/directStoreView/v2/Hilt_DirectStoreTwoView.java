/*
 * Hilt base for DirectStoreTwoView: builds its ActivityComponentManager once on demand, uses that
 * component to inject the subclass at the start of onCreate, and returns Hilt's activity ViewModel
 * factory when one is given.
 */
package co.solvaza.samsungremote.views.directStoreView.v2;

import android.os.Bundle;

import co.solvaza.samsungremote.base.BaseDirectStoreView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.DirectStoreTwoView_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DirectStoreTwoView extends BaseDirectStoreView implements GeneratedComponentManager<Object> {

    /**
     * Volatile so reads outside the lock see the manager only once it is fully constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on later calls; the inner one ensures only one manager is
        // ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory b = DefaultViewModelFactories.getActivityFactory(this);
        if (b != null) {
            return b;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((DirectStoreTwoView_GeneratedInjector) generatedComponent()).injectDirectStoreTwoView((DirectStoreTwoView) this);
        // Called after injection, so the base onCreate sees the injected fields already filled.
        super.onCreate(bundle);
    }
}
