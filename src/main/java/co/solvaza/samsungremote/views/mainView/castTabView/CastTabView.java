/*
 * Hosts the cast tab as a fragment whose layout has a container for a BaseNavHostFragment that is
 * built lazily. onCreate registers a factory for that nav host, the navHost lazy later takes it
 * from the registry, and setupView puts it into the container with a child fragment transaction.
 * The view model is obtained lazily against this fragment's own ViewModelStore. isEventBusRequired
 * forwards to the nav host's first child and navigates up when that child answers false.
 */
package co.solvaza.samsungremote.views.mainView.castTabView;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.base.BaseFragment;
import co.solvaza.samsungremote.base.BaseNavHostFragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import unnamed.FragmentExtensions;
import unnamed.FragmentEntry;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CastTabView extends Hilt_CastTabView {
    /**
     * FragmentProvider yields this fragment and ViewModelStoreProvider takes its store, so the
     * CastTabViewModel is scoped to this fragment, not to its activity.
     */
    public final Lazy viewModel = FragmentExtensions.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CastTabViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    /**
     * Resolved on first access from the fragment registered in onCreate; reading it before that
     * registration throws.
     */
    public final Lazy navHost = LazyKt.lazy(new CastTabView.NavHostSupplier());

    /**
     * The first call runs NavHostSupplier, and later calls return the instance the Kotlin lazy
     * cached.
     */
    public final BaseNavHostFragment getNavHostFragment() {
        return (BaseNavHostFragment) navHost.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String simpleName = BaseNavHostFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "BaseNavHostFragment::class.java.simpleName");
        // Must run before anything reads navHost, because the supplier looks up the registry under
        // this same simple-name key and throws if it finds nothing.
        this.registerFragment(simpleName, null, NavHostFactory.instance);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cast_tab_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves only the nav host in the container, and commit is asynchronous, so the
        // nav host is not yet attached when this returns.
        transaction.replace(R.id.nav_host_fragment_cast_tab, getNavHostFragment());
        transaction.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Lets the first child of the nav host handle the call first, otherwise navigates up.
    @Override
    public boolean isEventBusRequired() {
        // If the nav host is not added or its graph has no current destination, the method answers
        // false without asking any child.
        if(!(getNavHostFragment().isAdded() && FragmentExtensions.findNavController(getNavHostFragment()).getCurrentDestination() != null)) {
            return false;
        }

        FragmentManager childFragmentManager = getNavHostFragment().getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "navHostFragment.childFragmentManager");
        List<Fragment> list = childFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(list, "navHostFragment.childFra\u2026               .fragments");
        // getOrNull gives null for an empty list, so a nav host with no children skips forwarding
        // but still returns true.
        Fragment firstFragment = CollectionsKt.getOrNull(list, 0);

        if(firstFragment != null) {
            Intrinsics.checkNotNullParameter(firstFragment, "$this$convert");
            // The child's answer only decides whether to navigate up, and a child that is not a
            // BaseFragment makes this cast throw.
            boolean castTabEventRequired = ((BaseFragment) firstFragment).isEventBusRequired();
            if(!castTabEventRequired) {
                FragmentExtensions.findNavController(getNavHostFragment()).navigateUp();
            }
        }

        return true;
    }

    @Override
    public void onViewDestroyed() {

    }

    private final class NavHostSupplier extends Lambda implements Function0 {
        public NavHostSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            CommonBaseFragment fragment = CastTabView.this;
            String simpleName = BaseNavHostFragment.class.getSimpleName();
            FragmentEntry holder = fragment.fragmentRegistry.get(simpleName);
            Fragment navHostFragment = null;
            // A missing entry, or a registered fragment that is not a BaseNavHostFragment, leaves
            // navHostFragment null for the check below to reject.
            if (holder != null) {
                Fragment current = holder.fragment;
                // Recreate the registered fragment when it is missing or no longer usable
                if (current == null || current.isRemoving()) {
                    holder.fragment = (Fragment) holder.factory.invoke();
                }
                Fragment created = holder.fragment;
                if (created instanceof BaseNavHostFragment) {
                    navHostFragment = created;
                }
                navHostFragment = (BaseNavHostFragment) navHostFragment;
            }
            Intrinsics.checkNotNull(navHostFragment);
            return navHostFragment;
        }
    }
}
