/*
 * Shows the held interstitial ad through its mediation adapter, after setting the ad's allowed
 * flag from the caller's boolean.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class InterstitialShower implements AdShower {
    public final AdHolder holder;

    public InterstitialShower(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void showInterstitial(boolean bool, Context context) throws AdShowException {
        AdHolder adHolder = this.holder;
        try {
            ((InterstitialAdapter) adHolder.interstitial).setAllowed(bool);
            InterstitialAdapter adapter = (InterstitialAdapter) adHolder.interstitial;
            Objects.requireNonNull(adapter);
            try {
                adapter.mediationAdapter.showInterstitial();
                return;
            } catch (Throwable e) {
                // Any failure from the mediation adapter, including Errors, is wrapped so the
                // outer catch logs it once and rethrows it as AdShowException, with the original
                // throwable as the cause.
                throw new ShowFailure(e);
            }
        } catch (ShowFailure showFailure) {
            EcUtil.logError("Cannot show interstitial.");
            throw new AdShowException(showFailure.getCause());
        }
    }
}
