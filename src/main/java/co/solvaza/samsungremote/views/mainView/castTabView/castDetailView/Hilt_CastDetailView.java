package co.solvaza.samsungremote.views.mainView.castTabView.castDetailView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import unnamed.CastDetailViewInjector;
import unnamed.DateTimeUtils;
import unnamed.GeneratedComponentManager;
import unnamed.HiltComponentManager;
import unnamed.HiltViewContextWrapper;
import unnamed.ViewModelProvider;

/**
 * Builds one component manager per fragment, on first use. Injection and the wrapped context both
 * come from it.
 */
public abstract class Hilt_CastDetailView extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile HiltComponentManager componentManager;
    public ContextWrapper hiltContext;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the context once and injects the fragment on first attach
    public final void initializeComponentContext() {
        // Runs once. Later calls keep the first wrapper and do not inject again.
        if (this.hiltContext == null) {
            this.hiltContext = new HiltViewContextWrapper(super.o(), this);
            ((CastDetailViewInjector) generatedComponent()).injectCastDetailView((CastDetailView) this);
        }
    }

    @Override
    public void O(Activity activity) {
        this.M = true;
        // Fails when the context was already wrapped for a different activity, because the wrapper
        // and injected fields belong to the first one.
        DateTimeUtils.checkState(this.hiltContext == null || HiltComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater Z(Bundle bundle) {
        LayoutInflater inflater = v();
        return LayoutInflater.from(new HiltViewContextWrapper(inflater, this));
    }

    @Override
    public Context o() {
        // Null until initializeComponentContext has run.
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory p() {
        ViewModelProvider.Factory findHiltFactory = DateTimeUtils.findHiltFactory(this);
        // Uses the inherited factory when no Hilt factory is found.
        return findHiltFactory != null ? findHiltFactory : super.p();
    }
}
