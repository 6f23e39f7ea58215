package co.solvaza.samsungremote.views.mainView.castTabView;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.base.BaseNavHostFragment;

import unnamed.Function0;
import unnamed.KotlinLambda;

public final class NavHostFactory extends KotlinLambda implements Function0 {
    /**
     * One shared, stateless instance; each invoke still builds a new fragment.
     */
    public static final NavHostFactory instance = new NavHostFactory();

    public NavHostFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Fragment fragment = new BaseNavHostFragment();
        Bundle bundle = new Bundle();
        // The navigation library's nav host reads its graph id under this exact key, so it must
        // stay verbatim.
        bundle.putInt("android-support-nav:fragment:graphId", R.navigation.nav_graph);
        fragment.x0(bundle);
        return fragment;
    }
}
