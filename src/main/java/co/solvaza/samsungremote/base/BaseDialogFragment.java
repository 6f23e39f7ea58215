package co.solvaza.samsungremote.base;

import co.solvaza.library.views.base.CommonBaseDialogFragment;

/**
 * Subclasses override onStopped. It runs right after the base onDestroyView() and does nothing by default.
 */
public abstract class BaseDialogFragment extends CommonBaseDialogFragment {
    @Override
    public void onStopped() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onStopped();
    }
}
