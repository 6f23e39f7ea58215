/*
 * On each invoke, resolves the ViewModelStore of whatever owner the wrapped provider returns, for
 * use by createViewModelLazy.
 */
package co.solvaza.samsungremote.views.mainView.appTabView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // The provider's result must be a ViewModelStoreOwner, or the cast throws; a null store
        // fails the check with the given message.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
