/*
 * Base fragment that keeps named child fragments, each rebuilt by its factory when needed and
 * carried across state saves by the child FragmentManager. In onViewCreated it registers a
 * LoadingView entry and lets the subclass register more in onPreViewSetup. It then restores each
 * registered fragment from the saved Bundle and calls setupView. onSaveInstanceState writes back
 * the fragments that are added. Each instance holds its own RxBus identifier and unregisters from
 * RxBus in onDestroy.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.solvaza.library.views.customs.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import unnamed.AppUtils;
import unnamed.BaseView;
import unnamed.FragmentEntry;
import kotlin.jvm.functions.Function0;
import unnamed.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.RxBus;

public abstract class CommonBaseFragment extends Fragment implements BaseView, Identifiable {
    public HashMap<String, FragmentEntry> fragmentRegistry = new HashMap<>();

    // Id used as this listener's key in RxBus
    public final Lazy identifierLazy = LazyKt.lazy(IdentifierProvider.INSTANCE);

    public void onViewDestroyed() {
    }

    public boolean isEventBusRequired() {
        return false;
    }

    public void onPreViewSetup() {
    }

    /**
     * Stores only the factory; the fragment argument is not kept, so the entry starts empty.
     * Registering a key again replaces its entry and drops any fragment it held.
     */
    public final void registerFragment(String key, Fragment fragment, Function0<? extends Fragment> creator) {

        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(creator, "creator");
        this.fragmentRegistry.put(key, new FragmentEntry(null, creator));
    }

    /**
     * The fragment registered under key, made by its factory when none is held or the held one is
     * being removed; null when nothing is registered under key.
     */
    public final Fragment getFragment(String key) {
        FragmentEntry entry = this.fragmentRegistry.get(key);
        if (entry == null) {
            return null;
        }
        // A held fragment that is being removed is not reused; the factory builds a fresh one
        // instead.
        if (entry.fragment == null || entry.fragment.isRemoving()) {
            entry.fragment = entry.factory.invoke();
        }
        return entry.fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // No parent is passed, so the root's layout params from XML are not applied.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Leaves RxBus when the fragment itself is destroyed, not when only its view goes.
        RxBus.INSTANCE.unregister(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        onViewDestroyed();
    }

    @Override
    public int getIdentifier() {
        return ((Number) identifierLazy.getValue()).intValue();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        Set<String> set = this.fragmentRegistry.keySet();
        Intrinsics.checkExpressionValueIsNotNull(set, "maintainFragmentList.keys");
        // Only fragments that are currently added can be stored in the bundle
        ArrayList<String> addedKeys = new ArrayList<>();
        // Keys are gathered first, then stored in a second pass; checkNotNull below holds because
        // each listed key had an added fragment.
        for (String key : CollectionsKt.toList(set)) {
            FragmentEntry fragmentEntry = fragmentRegistry.get(key);
            Fragment fragment = fragmentEntry != null ? fragmentEntry.fragment : null;
            if (fragment != null && fragment.isAdded()) {
                addedKeys.add(key);
            }
        }
        for (String key : addedKeys) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentEntry fragmentEntry = fragmentRegistry.get(key);
            Fragment fragment = fragmentEntry != null ? fragmentEntry.fragment : null;
            Intrinsics.checkNotNull(fragment);
            fragmentManager.putFragment(outState, key, fragment);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        String tag = LoadingView.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(tag, "LoadingView::class.java.simpleName");
        // Runs on every view creation, so this entry is replaced and any held LoadingView is
        // dropped before the restore below.
        registerFragment(tag, null, LoadingViewFactory.INSTANCE);

        // Subclasses register their own entries here so that the loop below can restore them.
        onPreViewSetup();
        Set<String> set = this.fragmentRegistry.keySet();
        Intrinsics.checkExpressionValueIsNotNull(set, "maintainFragmentList.keys");
        for (String key : CollectionsKt.toList(set)) {
            FragmentEntry entry = this.fragmentRegistry.get(key);
            if (entry != null) {
                // With no saved state an empty Bundle yields null, so each entry starts empty and
                // getFragment builds a new fragment on demand.
                entry.fragment = getChildFragmentManager().getFragment(savedInstanceState != null ? savedInstanceState : new Bundle(), key);
            }
        }
        // Errors from setupView are logged instead of crashing the fragment. The first argument
        // is always null.
        try {
            setupView(null, savedInstanceState);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }
}
