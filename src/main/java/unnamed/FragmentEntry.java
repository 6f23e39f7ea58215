/*
 * Holds one keyed child-fragment slot: fragment starts as whatever the caller passes, possibly
 * null, while factory stays fixed for building a new instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A child fragment registered under a key: the fragment once made or restored (null until then)
 * and the factory that makes a new one.
 */
public final class FragmentEntry {
    /**
     * Not final, so the slot can be filled or swapped after construction.
     */
    public Fragment fragment;
    public final Function0<? extends Fragment> factory;

    public FragmentEntry(Fragment fragment, Function0<? extends Fragment> factory) {
        this.fragment = fragment;
        this.factory = factory;
    }
}
