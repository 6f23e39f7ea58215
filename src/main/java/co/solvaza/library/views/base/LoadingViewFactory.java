package co.solvaza.library.views.base;

import co.solvaza.library.views.customs.LoadingView;

import unnamed.Function0;
import unnamed.KotlinLambda;

/**
 * Shared creator for the LoadingView entry the base fragments register. Each call builds a new
 * LoadingView.
 */
public final class LoadingViewFactory extends KotlinLambda implements Function0<LoadingView> {
    public static final LoadingViewFactory INSTANCE = new LoadingViewFactory();

    public LoadingViewFactory() {
        super(0);
    }

    @Override
    public LoadingView invoke() {
        return new LoadingView();
    }
}
