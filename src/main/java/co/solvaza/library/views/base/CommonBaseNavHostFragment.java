/*
 * Navigation host fragment that adds only an onViewDestroyed hook, called right after the view is
 * torn down; otherwise it leaves view handling to NavHostFragment.
 */
package co.solvaza.library.views.base;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public class CommonBaseNavHostFragment extends NavHostFragment {

    public void onViewDestroyed() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
