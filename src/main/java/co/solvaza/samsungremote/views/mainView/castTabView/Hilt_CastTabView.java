/*
 * Gives CastTabView dependency injection through Hilt. On first attach it wraps the host context
 * in a FragmentContextWrapper and injects the fragment from a component that is created lazily
 * under double-checked locking. getContext returns that wrapper, and each layout inflater is
 * rebuilt around one, so inflated views see the fragment's component. The default view model
 * factory comes from Hilt, falling back to the base fragment's factory when Hilt returns none.
 */
package co.solvaza.samsungremote.views.mainView.castTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import unnamed.CastTabViewInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * A class extending {@link BaseFragment}, that needs injection, can inherit from this class. If
 * this class is used, then the class that extends {@link BaseFragment} extend {@link
 * Hilt_CastTabView} instead.
 */
public abstract class Hilt_CastTabView extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper baseContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public final void initializeComponentContext() {
    // Both onAttach overloads call this, and the null check makes injection happen only once per
    // instance.
    if (baseContext == null) {
      Context context = super.getContext();
      baseContext =
          new FragmentContextWrapper(context, this);
      ((CastTabViewInjector) generatedComponent()).injectCastTabView((CastTabView) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // Marks the lifecycle call as handled; the base implementation does nothing more
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Throws if an earlier attach wrapped a different activity, since the injected dependencies
    // belong to that first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach, and it keeps that wrapper afterwards.
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        new FragmentContextWrapper(inflater, this));
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    // The volatile field lets the unlocked read see a fully built manager, and the second check
    // inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
