/*
 * Gives the remote control fragment Hilt injection in the same way as the keyboard dialog's base
 * class, but on top of BaseFragment. On the first attach it wraps the host context in a
 * FragmentContextWrapper and injects RemoteControlView through the component from a lazily created
 * FragmentComponentManager. getContext and inflated views use that wrapper. A later attach to a
 * different activity through the Activity overload fails the precondition.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import co.solvaza.samsungremote.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import unnamed.RemoteControlEntryPoint;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RemoteControlView extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Non-null only after injectIfNeeded; both onAttach overloads call it, and the null check stops
    * a second injection.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   /**
    * Assigned in the constructor, so it exists before any generatedComponent call; it guards only
    * the creation of the manager.
    */
   public final Object componentLock;

   public Hilt_RemoteControlView() {
      this.componentLock = new Object();
   }

   // Wraps the context once and injects the fragment's dependencies.
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         // super.getContext() is the host context, because this class's getContext would still
         // return null here.
         this.componentContext = new FragmentContextWrapper(super.getContext(), this);
         ((RemoteControlEntryPoint)this.generatedComponent()).inject((RemoteControlView)this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A first attach (no wrapper yet) or an attach to the same activity passes; only a wrapper
      // bound to a different activity fails.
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

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The field is checked without the lock and again inside it, so concurrent callers build
      // only one manager.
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
      // Null until an attach has run injectIfNeeded.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      // Uses the base class factory when Hilt provides none.
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }
}
