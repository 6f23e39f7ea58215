package co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import unnamed.DateTimeUtils;
import unnamed.GeneratedComponentManager;
import unnamed.HiltComponentManager;
import unnamed.HiltViewContextWrapper;
import unnamed.StoreFragmentViewInjector;
import unnamed.ViewModelProvider;

/**
 * Hilt base for StoreFragmentView. inject() casts this to StoreFragmentView, so that class is the
 * only subclass it supports.
 */
public abstract class Hilt_StoreFragmentView extends BaseFragment implements GeneratedComponentManager<Object> {
    @Override
    public void O(Activity activity) {
        M = true;
        ContextWrapper currentContext = this.componentContext;
        // The check passes on first attach, while componentContext is still null, or when the
        // existing context resolves to the same activity. The message names the case of a fragment
        // attached again under another context.
        DateTimeUtils.r(currentContext == null || HiltComponentManager.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void P(Context context) {
        super.P(context);
        inject();
    }

    @Override
    public Context o() {
        // Null before inject() has run.
        return componentContext;
    }

    public volatile HiltComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    @Override
    public final Object f() {
        // Double-checked locking. Because the field is volatile, later calls can skip the lock,
        // and the lock ensures only one HiltComponentManager is built per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    // Wraps the inflater so that inflated views see the fragment's component context.
    @Override
    public LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = v();
        return LayoutInflater.from(new HiltViewContextWrapper(defaultInflater, this));
    }

    @Override
    public ViewModelProvider.b p() {
        ViewModelProvider.b p = DateTimeUtils.U(this);
        // Falls back to the inherited factory when DateTimeUtils.U gives null.
        return p != null ? p : super.p();
    }

    // Creates the component context once and injects this fragment's dependencies.
    public final void inject() {
        // Both attach paths call this, and the null check makes injection run only once.
        if (componentContext == null) {
            // This must be super.o(), because this class's o() returns componentContext, which is
            // still null at this point.
            Context parentContext = super.o();
            componentContext = new HiltViewContextWrapper(parentContext, this);
            ((StoreFragmentViewInjector) f()).injectStoreFragmentView(
                    (StoreFragmentView) this);
        }
    }
}
