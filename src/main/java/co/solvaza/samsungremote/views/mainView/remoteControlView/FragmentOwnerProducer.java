package co.solvaza.samsungremote.views.mainView.remoteControlView;

import androidx.fragment.app.Fragment;

import unnamed.FunctionBase;
import unnamed.Invokable;

/**
 * Supplies this fragment itself as the ViewModelStoreOwner for the view-model delegate.
 */
public final class FragmentOwnerProducer extends FunctionBase implements Invokable {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
