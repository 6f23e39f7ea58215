/*
 * Base dialog fragment that uses a translucent, title-less theme by default and keeps a registry
 * of child fragments keyed by tag. onCreate adds a LoadingView entry, then refills each registered
 * entry from the saved state through the child FragmentManager. onSaveInstanceState writes back
 * each entry whose fragment is currently added. The subclass supplies the layout and setupView,
 * and each instance gets its own RxBus identifier.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.solvaza.library.views.customs.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import unnamed.AppUtils;
import unnamed.BaseView;
import unnamed.FragmentEntry;
import unnamed.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public abstract class CommonBaseDialogFragment extends DialogFragment implements BaseView, Identifiable {
    /**
     * Final and always true, so only an override of isTranslucentThemeEnabled can turn the theme
     * off.
     */
    public final boolean translucentThemeEnabled = true;

    /**
     * Maps a tag to a FragmentEntry that holds a child fragment and a factory; the tag is also the
     * key used in the saved Bundle.
     */
    public HashMap<String, FragmentEntry> fragmentRegistry = new HashMap<>();

    // Id used as this listener's key in RxBus
    public final Lazy identifierLazy = LazyKt.lazy(IdentifierProvider.INSTANCE);

    public boolean isTranslucentThemeEnabled() {
        return translucentThemeEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentThemeEnabled()) {
            // setStyle has to run before the dialog is built, which is why it sits in onCreate.
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
        }

        String tag = LoadingView.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(tag, "LoadingView::class.java.simpleName");
        this.fragmentRegistry.put(tag, new FragmentEntry(null, LoadingViewFactory.INSTANCE));

        Set<String> set = this.fragmentRegistry.keySet();
        Intrinsics.checkExpressionValueIsNotNull(set, "maintainFragmentList.keys");
        // Without saved state an empty Bundle is passed, so getFragment finds nothing and each
        // entry's fragment is reset to null. Only entries already in the map at this point are
        // restored.
        for (String key : CollectionsKt.toList(set)) {
            FragmentEntry entry = this.fragmentRegistry.get(key);
            if (entry != null) {
                entry.fragment = getChildFragmentManager().getFragment(savedInstanceState != null ? savedInstanceState : new Bundle(), key);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with no parent, so container is ignored and the root's layout params are not
        // applied.
        return View.inflate(getContext(), getLayoutId(), null);
    }

    @Override
    public int getIdentifier() {
        // Computed once through RxBus.generateId on the first call and reused for the lifetime of
        // this instance.
        return ((Number) identifierLazy.getValue()).intValue();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        Set<String> set = this.fragmentRegistry.keySet();
        Intrinsics.checkExpressionValueIsNotNull(set, "maintainFragmentList.keys");
        // Only fragments that are currently added can be stored in the bundle
        ArrayList<String> addedTags = new ArrayList<>();
        // Keys are gathered first and stored in a second pass, so checkNotNull below cannot fail
        // for a key taken from this list.
        for (String tag : CollectionsKt.toList(set)) {
            FragmentEntry fragmentEntry = fragmentRegistry.get(tag);
            Fragment fragment = fragmentEntry != null ? fragmentEntry.fragment : null;
            if (fragment != null && fragment.isAdded()) {
                addedTags.add(tag);
            }
        }
        for (String tag : addedTags) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentEntry fragmentEntry = fragmentRegistry.get(tag);
            Fragment fragment = fragmentEntry != null ? fragmentEntry.fragment : null;
            Intrinsics.checkNotNull(fragment);
            fragmentManager.putFragment(outState, tag, fragment);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        try {
            // Errors from setupView are logged instead of crashing the dialog. The first argument
            // is always null.
            setupView(null, savedInstanceState);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * Hook for subclasses, called right after super.onDestroyView.
     */
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
