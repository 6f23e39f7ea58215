package co.solvaza.samsungremote.views.mainView.castTabView;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.KotlinLambda;

/**
 * Always returns the same fragment; here it is the owner whose ViewModelStore backs the view
 * model.
 */
public final class FragmentProvider extends KotlinLambda implements Function0 {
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
