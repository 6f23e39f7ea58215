/*
 * Abstract Hilt component for fragments that gathers every fragment injection interface and the
 * view-model factory entry point. The Hilt-facing methods, getFragmentViewModelFactory and the
 * inject overloads, are final and only forward to abstract methods. A concrete component therefore
 * supplies getViewModelFactories, the four abstract injectX methods and the injectX methods
 * declared by the implemented injector interfaces. The Hilt runtime reaches this class through
 * FragmentEntryPoint for view-model factories, and through casts in the Hilt_* fragment classes
 * for injection.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import co.solvaza.samsungremote.views.mainView.appTabView.AppTabView;
import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;
import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;
import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.TabletAllFunctionView;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

/**
 * Base of the per-fragment component: every fragment injector its Hilt_* class casts to, and the
 * fragment's default view-model factory, as the Hilt runtime looks it up.
 */
public abstract class FragmentComponentBase implements FragmentComponent, dagger.hilt.internal.GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        IntroFragment_GeneratedInjector, StoreInOnboardFragment_GeneratedInjector, RemoteControlEntryPoint,
        KeyboardInputEntryPoint, AppTabViewInjector, CastTabViewInjector, HomeCastViewInjector, GalleryListViewInjector,
        CastDetailViewInjector, SettingTabViewInjector, SettingFragmentViewInjector, StoreFragmentViewInjector,
        GeneratedComponent {

    /**
     * The set that the implementing component returns here is what getFragmentViewModelFactory
     * hands to Hilt.
     */
    public abstract Set<ViewModelProvider.Factory> getViewModelFactories();

    public abstract void injectRemoteControlView(RemoteControlView remoteControlView);

    public abstract void injectKeyboardInputView(KeyboardInputView keyboardInputView);

    public abstract void injectAppTabView(AppTabView appTabView);

    public abstract void injectTabletAllFunctionView(TabletAllFunctionView tabletAllFunctionView);

    /**
     * Final, so the entry point that Hilt queries always returns exactly what
     * getViewModelFactories gives.
     */
    @Override
    public final Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
        return getViewModelFactories();
    }

    /**
     * Each inject overload is final and only delegates, so all injection work for a fragment type
     * lives in its injectX method.
     */
    @Override
    public final void inject(RemoteControlView remoteControlView) {
        injectRemoteControlView(remoteControlView);
    }

    @Override
    public final void inject(KeyboardInputView keyboardInputView) {
        injectKeyboardInputView(keyboardInputView);
    }

    @Override
    public final void inject(AppTabView appTabView) {
        injectAppTabView(appTabView);
    }

    /**
     * TabletAllFunctionView is injected the same way, through the abstract
     * injectTabletAllFunctionView.
     */
    @Override
    public final void inject(TabletAllFunctionView tabletAllFunctionView) {
        injectTabletAllFunctionView(tabletAllFunctionView);
    }
}
