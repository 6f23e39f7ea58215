package co.solvaza.samsungremote.views.mainView.castTabView;

import unnamed.Intrinsics;
import unnamed.KotlinLambda;
import unnamed.Function0;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends KotlinLambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner is produced on each call, so the store is read lazily. The result must
        // implement ViewModelStoreOwner or the cast throws.
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
