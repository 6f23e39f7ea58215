package co.solvaza.samsungremote.views.mainView.settingTabView.settingView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import unnamed.SettingFragmentViewInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for SettingFragmentView. inject() casts this to SettingFragmentView, so that class is
 * the only subclass it supports.
 */
public abstract class Hilt_SettingFragmentView extends BaseFragment implements GeneratedComponentManager<Object> {
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // The check passes on first attach, while componentContext is still null, or when the
        // existing context resolves to the same activity. The message names the case of a fragment
        // attached again under another context.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // Null before inject() has run.
        return componentContext;
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, later calls can skip the lock,
        // and the lock ensures only one FragmentComponentManager is built per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wraps the inflater so that inflated views see the fragment's component context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(defaultInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory p = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when getFragmentFactory gives null.
        return p != null ? p : super.getDefaultViewModelProviderFactory();
    }

    // Creates the component context once and injects this fragment's dependencies.
    public final void inject() {
        // Both attach paths call this, and the null check makes injection run only once.
        if (componentContext == null) {
            // This must be super.getContext(), because this class's getContext() returns componentContext, which is
            // still null at this point.
            Context parentContext = super.getContext();
            componentContext = new FragmentContextWrapper(parentContext, this);
            ((SettingFragmentViewInjector) generatedComponent()).injectSettingFragmentView(
                    (SettingFragmentView) this);
        }
    }
}
