/*
 * Sets up dependency injection for HomeCastView. On the first onAttach it wraps the host context,
 * keeps the wrapper in hiltContext and injects the fragment through HomeCastViewInjector, using a
 * FragmentComponentManager that generatedComponent creates once under componentLock. getContext
 * returns hiltContext, so it is null before attach. Inflaters are wrapped for Hilt, and the
 * default ViewModel factory prefers Hilt's.
 */
package co.solvaza.samsungremote.views.mainView.castTabView.homeCastView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import unnamed.HomeCastViewInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeCastView extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once on first attach; its non-null value is what stops a second injection.
     */
    public ContextWrapper hiltContext;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists yet.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the context once and injects the fragment on first attach
    public final void initializeComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            ((HomeCastViewInjector) generatedComponent()).injectHomeCastView((HomeCastView) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After the first attach, a different Activity fails the check with IllegalStateException.
        Preconditions.checkState(this.hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater get a FragmentContextWrapper tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory findHiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the base factory if Hilt returns none.
        return findHiltFactory != null ? findHiltFactory : super.getDefaultViewModelProviderFactory();
    }
}
