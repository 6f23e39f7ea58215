/*
 * Declares the activity component as one abstract type implementing every activity injector and
 * Hilt entry point, so the Hilt runtime can cast the single generated component to whichever
 * interface it looks up. The concrete component supplies the abstract members. The final methods
 * here route the interface methods, inject and getActivityViewModelFactory, to those members.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.samsungremote.views.mainView.MainActivityPhoneView;
import co.solvaza.samsungremote.views.mainView.MainActivityTabletView;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * Base of the per-activity component: every activity injector its Hilt_* class casts to, the
 * fragment-component builder and the activity's default view-model factory, as the Hilt runtime
 * looks them up.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        SplashComponent, OnboardActivity_GeneratedInjector, DiscoveryComponent, MainActivityPhoneViewInjector, MainActivityTabletViewInjector,
        DirectStoreOneView_GeneratedInjector, DirectStoreTwoView_GeneratedInjector, DirectStoreThreeComponent,
        DirectStoreFourComponent {

    @Override
    public abstract FragmentSubcomponentFactory fragmentComponentBuilder();

    public abstract Set<ViewModelProvider.Factory> getViewModelFactories();

    public abstract void injectMainActivityPhoneView(MainActivityPhoneView mainActivityPhoneView);

    public abstract void injectMainActivityTabletView(MainActivityTabletView mainActivityTabletView);

    @Override
    public final Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Delegates so that the entry-point method and the component's own method return the same
        // set of factories.
        return getViewModelFactories();
    }

    @Override
    public final void inject(MainActivityPhoneView mainActivityPhoneView) {
        // Each activity type gets its own inject overload, and each forwards to its own abstract
        // method on the concrete component.
        injectMainActivityPhoneView(mainActivityPhoneView);
    }

    @Override
    public final void inject(MainActivityTabletView mainActivityTabletView) {
        injectMainActivityTabletView(mainActivityTabletView);
    }
}
