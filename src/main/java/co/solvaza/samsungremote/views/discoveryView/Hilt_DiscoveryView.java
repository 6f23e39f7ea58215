/*
 * Base class for DiscoveryView that makes the activity's Hilt component once when first asked,
 * injects DiscoveryView's fields before the base activity's onCreate, and serves Hilt's ViewModel
 * factory with the base activity's factory as fallback.
 */
package co.solvaza.samsungremote.views.discoveryView;

import android.os.Bundle;

import co.solvaza.samsungremote.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.DiscoveryComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DiscoveryView extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip componentLock once set, and
        // the inner check stops two threads from each building a manager.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((DiscoveryComponent) generatedComponent()).injectDiscoveryView((DiscoveryView) this);
        // Injection runs just before this call so base onCreate sees the fields filled; the cast
        // fails unless the subclass is DiscoveryView.
        super.onCreate(savedInstanceState);
    }
}
