/*
 * Gives IntroFragment its Hilt component and context. On attach, inject() wraps the host context
 * once in a FragmentContextWrapper, which getContext() then returns, and asks the fragment
 * component, built on first use, to inject IntroFragment. The same component backs the default
 * view-model factory. The inflater is wrapped so that inflated views get the fragment's context.
 * The first attach fixes the activity, and attaching to a different one fails the precondition.
 */
package co.solvaza.samsungremote.views.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import unnamed.IntroFragment_GeneratedInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for IntroFragment. inject() casts this to IntroFragment, so that class is the only subclass it supports.
 */
public abstract class Hilt_IntroFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The monitor held while componentManager is created.
     */
    public final Object componentLock = new Object();

    /**
     * Set once by inject(); nothing here resets it, which is why a later attach is checked against
     * its activity.
     */
    public ContextWrapper componentContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A fragment attached again must come back to the same activity, since its wrapper and
        // injected fields belong to the first one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the host context exists before inject() reads it.
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // Null before inject() has run.
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one FragmentComponentManager per fragment.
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
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when no component factory is found.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Creates the component context once and injects this fragment's dependencies.
    public final void inject() {
        // Both attach paths call this, and the null check makes injection run only once.
        if (componentContext == null) {
            // super.getContext(), because this class's getContext() returns componentContext,
            // which is still null here.
            Context parentContext = super.getContext();
            // Assigned before injection runs, so getContext() already returns the wrapper to
            // anything that asks during injection.
            componentContext = new FragmentContextWrapper(parentContext, this);
            ((IntroFragment_GeneratedInjector) generatedComponent()).injectIntroFragment((IntroFragment) this);
        }
    }
}
