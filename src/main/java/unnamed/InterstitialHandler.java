/*
 * Adapts an AppOpenInterstitial to the AppOpenAdStub interface. setMuted records a flag that
 * launchActivity later passes to showAd, so muting must be set before launch to take effect.
 * getPlayer exposes the interstitial's player only while a global settings flag is on.
 * launchActivity stores the full-screen callback in the shared holder, unwraps the remote object
 * into an Activity and shows the ad, logging any RemoteException instead of rethrowing it.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class InterstitialHandler extends AppOpenAdStub {
    public final AppOpenInterstitial interstitial;
    public final ContentListener contentListener;
    public final CallbackHolder holder;
    /**
     * Starts unmuted; read only when launchActivity shows the ad.
     */
    public boolean muted = false;

    public InterstitialHandler(AppOpenInterstitial interstitial, ContentListener contentListener, CallbackHolder holder) {
        this.interstitial = interstitial;
        this.contentListener = contentListener;
        this.holder = holder;
    }

    @Override // unnamed.AppOpenAdStub
    public final void onAdEvent(AdEventListener remoteAd) {
    }

    @Override // unnamed.AppOpenAdStub
    public final ContentListener getContentListener() {
        return this.contentListener;
    }

    @Override // unnamed.AppOpenAdStub
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override // unnamed.AppOpenAdStub
    public final AdPlayer getPlayer() {
        SettingKey<Boolean> key = SettingKeys.appOpenPlayerEnabled;
        boolean enabled = GlobalSettings.instance.flags.get(key).booleanValue();
        // With the flag off, callers get null instead of the player.
        if (enabled) {
            return this.interstitial.player;
        }
        return null;
    }

    @Override // unnamed.AppOpenAdStub
    public final void launchActivity(RemoteCallback remote, FullScreenCallback handler) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The callback goes into the holder before showAd runs, so it is already set while the
            // ad is shown.
            this.holder.callbackRef.set(handler);
            // The unwrapped object must be an Activity, or the cast throws ClassCastException.
            Activity activity = (Activity) RemoteObjectWrapper.unwrap(remote);

            this.interstitial.showAd(activity, handler, this.muted);
        } catch (RemoteException e) {
            EcUtil.logRemoteCallFailure("#007 Could not call remote method.", e);
        }
    }
}
