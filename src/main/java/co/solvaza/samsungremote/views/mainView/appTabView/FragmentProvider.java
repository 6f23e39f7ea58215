/*
 * Hands back the wrapped fragment on each invoke, so the view model lazy reaches that fragment's
 * store only when needed.
 */
package co.solvaza.samsungremote.views.mainView.appTabView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        return fragment;
    }
}
