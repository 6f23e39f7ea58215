/*
 * Hilt base for TabletAllFunctionView that supplies the fragment's component, injects it on
 * attach, and makes the fragment's context and layout inflater wrap the same Hilt context. inject
 * is keyed on componentContext: the first attach creates the wrapper and injects, and later
 * attaches only check that the activity is the same. getContext returns that wrapper, so it is
 * null until the fragment has been attached.
 */
package co.solvaza.samsungremote.views.mainView.tabletAllFunctionView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import unnamed.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TabletAllFunctionView extends BaseFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later callers skip the lock, while the
    // synchronized recheck keeps two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void inject() {
    // componentContext doubles as the injected-once flag, so reattaching to the same activity does
    // not inject a second time.
    if (componentContext == null) {
      Context base = super.getContext();
      componentContext = new FragmentContextWrapper(base, this);
      ((GeneratedComponent) generatedComponent()).inject((TabletAllFunctionView) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The wrapped context must belong to the same activity on every attach
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so views inflated by this fragment see the Hilt fragment context.
    return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory =
        DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt provides none.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }
}
