/*
 * Gives the keyboard dialog fragment Hilt injection. On the first attach it wraps the host context
 * in a FragmentContextWrapper and injects the fragment through the component from a lazily built
 * FragmentComponentManager. getContext and the layout inflater both go through that wrapper, so
 * views inflated here see the fragment's context. The Activity overload of onAttach also rejects a
 * later attach to a different activity.
 */
package co.solvaza.samsungremote.views.mainView.keyboardView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import unnamed.KeyboardInputEntryPoint;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_KeyboardInputView extends BaseDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Null until the first attach; once set, it marks injection as done, so inject runs at most
    * once per instance.
    */
   public ContextWrapper componentContext;
   /**
    * volatile so the double-checked locking in generatedComponent sees a fully built manager
    * without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A fragment attached again to another activity would keep a wrapper around the old one, so
      // that case fails the check below.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
   }

   // Wraps the context once and injects the fragment's dependencies.
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         // super.getContext() supplies the host context here, because this class's getContext
         // still returns null at this point.
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         ((KeyboardInputEntryPoint)this.generatedComponent()).inject((KeyboardInputView)this);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Wrapping the inflater's context ties every view inflated by this fragment to the fragment.
      return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The field is checked once without the lock and again inside it, so concurrent callers
      // create only one manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null before the first attach rather than the base context.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      // Falls back to the base factory when Hilt supplies none.
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }
}
