package co.solvaza.samsungremote.views.mainView.settingTabView.storeFragmentView;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stateless, so the single INSTANCE is shared by every caller.
 */
public final class SkuNameSelector extends Lambda implements Function1 {

    public SkuNameSelector() {
        super(1);
    }

    public static final SkuNameSelector INSTANCE = new SkuNameSelector();

    // Turns one parsed JSON entry into its text.
    @Override
    public Object invoke(Object key) {
        // The input must be a JsonElement, or the cast throws ClassCastException.
        JsonElement it = (JsonElement) key;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAsString();
    }

}
