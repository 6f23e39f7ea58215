package co.solvaza.samsungremote.base;

import co.solvaza.library.views.base.CommonBaseNavHostFragment;

public class BaseNavHostFragment extends CommonBaseNavHostFragment {
    /**
     * Empty hook. This class's onDestroyView() adds nothing to the base call.
     */
    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
