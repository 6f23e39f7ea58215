/*
 * Zero-argument function that returns the fragment given at construction; CastTabView hands it to
 * ViewModelStoreProvider as the owner producer, which defers the store lookup.
 */
package co.solvaza.samsungremote.views.mainView.castTabView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
