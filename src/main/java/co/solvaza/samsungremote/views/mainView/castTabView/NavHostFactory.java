/*
 * Zero-argument function that builds a new BaseNavHostFragment on every call, with the navigation
 * graph id in its arguments; CastTabView registers the shared instance as its nav host factory.
 */
package co.solvaza.samsungremote.views.mainView.castTabView;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.base.BaseNavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavHostFactory extends Lambda implements Function0 {
    public static final NavHostFactory instance = new NavHostFactory();

    public NavHostFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Fragment fragment = new BaseNavHostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("android-support-nav:fragment:graphId", R.navigation.nav_graph);
        fragment.setArguments(bundle);
        return fragment;
    }
}
