package co.solvaza.samsungremote.base;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

/**
 * Subclasses override onViewDestroyed. It runs again right after the base onDestroyView() and does nothing by default.
 */
public abstract class BaseDialogFragment extends CommonBaseDialogFragment {
    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }
}
