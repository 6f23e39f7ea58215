package co.solvaza.samsungremote.views.mainView.castTabView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import unnamed.CastTabViewInjector;
import unnamed.DateTimeUtils;
import unnamed.GeneratedComponentManager;
import unnamed.HiltComponentManager;
import unnamed.HiltViewContextWrapper;
import unnamed.ViewModelProvider;

/**
 * A class extending {@link BaseFragment}, that needs injection, can inherit from this class. If
 * this class is used, then the class that extends {@link BaseFragment} extend {@link
 * Hilt_CastTabView} instead.
 */
public abstract class Hilt_CastTabView extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper baseContext;

  public volatile HiltComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Runs once. After the first call baseContext is set, so later attach calls skip both wrapping
   * and injection.
   */
  public final void initializeComponentContext() {
    if (baseContext == null) {
      Context context = super.o();
      baseContext =
          new HiltViewContextWrapper(context, this);
      ((CastTabViewInjector) generatedComponent()).injectCastTabView((CastTabView) this);
    }
  }

  @Override
  public void O(Activity activity) {
    // Marks the lifecycle call as handled without running the base implementation
    M = true;
    ContextWrapper wrapper = baseContext;
    // The stored wrapper must come from this same activity. A fragment reattached to a different
    // activity fails this check instead of keeping the old context.
    DateTimeUtils.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void P(Context context) {
    super.P(context);
    initializeComponentContext();
  }

  @Override
  public Context o() {
    // Null until initializeComponentContext has run.
    return baseContext;
  }

  @Override
  public LayoutInflater Z(Bundle savedInstanceState) {
    LayoutInflater inflater = v();
    return LayoutInflater.from(
        new HiltViewContextWrapper(inflater, this));
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The field is volatile, so other threads only see a fully built
    // manager, and only one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new HiltComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory p() {
    // Uses the factory from getFragmentFactory first and falls back to the superclass only when
    // that returns null.
    ViewModelProvider.Factory factory = DateTimeUtils.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.p();
  }
}
