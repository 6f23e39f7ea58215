/*
 * Zero-argument function that returns the fragment it was built with; RemoteControlView passes it
 * to ViewModelStoreProducer so the view model lives in that fragment's own ViewModelStore.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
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
