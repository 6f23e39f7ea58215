/*
 * Shows a loaded full-screen ad through a mediation adapter. A flag fixed at construction chooses
 * the rewarded or the interstitial call, and any adapter failure becomes an AdShowException.
 */
package unnamed;

import android.content.Context;

public final class AdShowHandler implements AdShower {
    public final MediationAdapter adManager;
    /**
     * Optional and null by default; while it stays null, show() returns right after a successful
     * show without notifying anyone.
     */
    public ShowListener listener = null;
    public final boolean rewarded;
    public final AdResponse request;

    public AdShowHandler(AdResponse request, MediationAdapter adManager, boolean rewarded) {
        this.request = request;
        this.adManager = adManager;
        this.rewarded = rewarded;
    }

    @Override
    public final void show(boolean flag, Context context) throws AdShowException {
        boolean shown;
        try {
            shown = rewarded ? adManager.showRewarded(new WrappedObject<>(context)) : adManager.showInterstitial(new WrappedObject<>(context));
        } catch (Throwable e) {
            throw new AdShowException(e);
        }
        if (!shown) {
            throw new AdShowException("Adapter failed to show.");
        }
        if (listener == null) {
            return;
        }
        ConfigFlag<Boolean> showFlag = ConfigFlags.SHOW_CALLBACK_FLAG;
        if (!ClientRegistry.instance.flags.get(showFlag).booleanValue() && request.type == 2) {
            listener.onShown();
        }
    }
}
