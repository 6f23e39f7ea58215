package co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView;

import unnamed.Intrinsics;
import unnamed.JsonEntry;
import unnamed.KotlinLambda;
import unnamed.StatusCallback;

/**
 * Stateless, so the single INSTANCE is shared by every caller.
 */
public final class SkuNameSelector extends KotlinLambda implements StatusCallback {

    public SkuNameSelector() {
        super(1);
    }

    public static final SkuNameSelector INSTANCE = new SkuNameSelector();

    // Turns one parsed JSON entry into its text.
    @Override
    public Object k(Object key) {
        // The input must be a JsonEntry, or the cast throws ClassCastException.
        JsonEntry it = (JsonEntry) key;
        Intrinsics.e(it, "it");
        return it.l();
    }

}
