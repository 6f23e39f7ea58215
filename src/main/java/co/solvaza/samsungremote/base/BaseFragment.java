package co.solvaza.samsungremote.base;

import co.solvaza.library.views.base.CommonBaseFragment;

public abstract class BaseFragment extends CommonBaseFragment {
    @Override
    public void onViewDestroyed() {
    }

    /**
     * Subclasses get onViewDestroyed again right after the base onDestroyView(). The default does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
