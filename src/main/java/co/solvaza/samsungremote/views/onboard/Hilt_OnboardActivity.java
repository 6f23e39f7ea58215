/*
 * Gives OnboardActivity its Hilt activity component, created on first request. The component
 * injects the activity at the start of onCreate and also supplies the activity's default
 * view-model factory.
 */
package co.solvaza.samsungremote.views.onboard;

import android.os.Bundle;

import co.solvaza.samsungremote.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OnboardActivity_GeneratedInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Provides the injection component for OnboardActivity and injects it during onCreate.
 */
public abstract class Hilt_OnboardActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent is first called, which onCreate does before super.onCreate.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * The monitor held while componentManager is created.
     */
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the manager safely, and the lock
        // keeps it to a single instance.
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
        // The factory builds the onboarding view model from the component; the inherited one is
        // the fallback when the helper gives null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((OnboardActivity_GeneratedInjector) generatedComponent()).injectOnboardActivity((OnboardActivity) this);
        // Runs after injection so injected fields are ready for any base-class setup.
        super.onCreate(savedInstanceState);
    }
}
