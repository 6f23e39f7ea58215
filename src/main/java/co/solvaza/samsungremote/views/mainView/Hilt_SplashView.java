/*
 * Base class for SplashView that builds its Hilt component once when first asked, injects
 * SplashView's fields before the base splash activity's onCreate runs, and provides Hilt's
 * ViewModel factory, falling back to the base splash activity's.
 */
package co.solvaza.samsungremote.views.mainView;

import android.os.Bundle;

import co.solvaza.library.views.base.BaseSplashActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SplashComponent;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashView extends BaseSplashActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips componentLock after the first call, and
        // the inner check stops two threads from both creating a manager.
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
        // The base splash activity's factory is used only when Hilt returns none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SplashComponent) generatedComponent()).injectSplashView((SplashView) this);
        // Injection runs just before this call so the base splash onCreate sees the fields set;
        // the cast fails unless the subclass is SplashView.
        super.onCreate(savedInstanceState);
    }
}
