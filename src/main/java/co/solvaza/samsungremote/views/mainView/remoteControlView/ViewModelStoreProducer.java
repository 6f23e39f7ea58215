package co.solvaza.samsungremote.views.mainView.remoteControlView;

import unnamed.FunctionBase;
import unnamed.Intrinsics;
import unnamed.Invokable;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends FunctionBase implements Invokable {
    public final Invokable ownerProducer;

    @Override
    public Object invoke() {
        // The store is fetched on every invoke. A producer that returns something other than a
        // ViewModelStoreOwner fails with ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(Invokable ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
