package co.solvaza.library.views.base;

import unnamed.Function0;
import unnamed.KotlinLambda;
import unnamed.RxBus;

/**
 * Supplies an RxBus id. Each instance's Lazy calls it once, so the id stays fixed for that
 * instance.
 */
public final class IdentifierProvider extends KotlinLambda implements Function0<Integer> {
    public static final IdentifierProvider INSTANCE = new IdentifierProvider();

    public IdentifierProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return RxBus.INSTANCE.generateId();
    }
}
