/*
 * Shows an app open ad in a full-screen overlay. `launch` takes the finished session from the
 * pending result and marks the web view active. It then builds overlay options and settles the
 * orientation. Finally it packs the session's listener, the web view, the orientation, the
 * handler, the response text, the options and both identifiers into an `AdOverlayInfoParcel` for
 * `OverlayLauncher.launch`. The five fields are set once in the constructor and read on every
 * launch.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AppOpenAdLauncher implements AdShower {

    public final OverlayHandler overlayHandler;
    public final PendingResult<AdSession> adSessionProvider;
    public final AdResponseInfo requestInfo;
    public final AdWebView adRequest;
    public final AdTargeting targeting;

    public AppOpenAdLauncher(OverlayHandler overlayHandler, PendingResult<AdSession> adSessionProvider, AdResponseInfo requestInfo, AdWebView adRequest, AdTargeting targeting) {
        this.overlayHandler = overlayHandler;
        this.adSessionProvider = adSessionProvider;
        this.requestInfo = requestInfo;
        this.adRequest = adRequest;
        this.targeting = targeting;
    }

    @Override
    public final void launch(boolean z, Context context) {
        // The session is read first because its listener becomes the overlay's click listener.
        AdSession adSession = ResultUtils.getDone(this.adSessionProvider);
        this.adRequest.setActive(true);
        // Only the third flag follows the caller's `z` and the fourth comes from the response; the
        // other three are fixed.
        OverlayOptions options = new OverlayOptions(true, true, z, this.requestInfo.overlayFlag, false);
        OverlayLauncher launcher = ServiceLocator.instance.overlayLauncher;
        AdClickListener listener = adSession.getListener();
        AdWebView webView = this.adRequest;
        int i = this.requestInfo.orientation;

        // A response orientation of -1 falls back to targeting. A spec value of 1 becomes 7 and 2
        // becomes 6. With no spec, or any other value, the error is logged and -1 is kept.
        if (i == -1) {
            OrientationSpec orientationSpec = this.targeting.orientationSpec;
            if (orientationSpec != null) {
                int i2 = orientationSpec.value;
                if (i2 == 1) {
                    i = 7;
                } else if (i2 == 2) {
                    i = 6;
                } else {
                    CommonUtils.logError("Error setting app open orientation; no targeting orientation available.");
                    i = this.requestInfo.orientation;
                }
            } else {
                CommonUtils.logError("Error setting app open orientation; no targeting orientation available.");
                i = this.requestInfo.orientation;
            }
        }
        OverlayHandler handler = this.overlayHandler;
        AdResponseInfo info = this.requestInfo;
        String str = info.responseText;
        AdIdentifiers identifiers = info.identifiers;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(listener, webView, i, handler, str, options, identifiers.secondaryId, identifiers.primaryId);


        OverlayLauncher.launch(context, parcel, true);
    }
}
