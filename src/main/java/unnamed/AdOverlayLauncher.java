/*
 * Shows an ad in a full-screen overlay. show waits for the overlay settings to get the click
 * listener, marks the web view as having its overlay open, and builds launch flags from current
 * connectivity, the fillScreen argument and the request's immersive setting. It then packs the
 * listener, web view, orientation, config, URL and response and request IDs into an
 * AdOverlayInfoParcel and passes it to AdUtils.showOverlay.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdOverlayLauncher implements AdShower {
	public final Context context;
	public final AdConfig adConfig;
	public final PendingResultFuture<OverlaySettings> settingsProvider;
	public final AdRequestInfo adRequest;
	public final AdWebView adFlags;
	
	public AdOverlayLauncher(Context context, AdConfig adConfig, PendingResultFuture settingsProvider, AdRequestInfo adRequest, AdWebView adFlags, Experiments experiments) {
		this.context = context;
		this.adConfig = adConfig;
		this.settingsProvider = settingsProvider;
		this.adRequest = adRequest;
		this.adFlags = adFlags;
	}
	
	public final void show(boolean fillScreen, Context context) {
		// Blocks the calling thread until settingsProvider has a value.
		OverlaySettings settings = FutureUtils.getUnchecked(settingsProvider);
		adFlags.setOverlayOpen(true);
		ConnectivityHelper connectivityHelper = ServiceLocator.instance.connectivity;
		// Connectivity is checked against the constructor's context, not the context passed to
		// show.
		boolean online = ConnectivityHelper.isOnline(this.context);
		OverlayLaunchFlags launchFlags = new OverlayLaunchFlags(false, online, fillScreen, adRequest.immersive, false);
		AdUtils adUtils = ServiceLocator.instance.adUtils;
		AdClickListener ad = settings.getClickListener();
		AdInfo adInfo = adRequest.adInfo;
		AdOverlayInfoParcel launchParams = new AdOverlayInfoParcel(ad, adFlags, adRequest.orientation, adConfig, adRequest.adUrl, launchFlags, adInfo.responseId, adInfo.requestId);
		// The overlay is launched from the context given to show.
		AdUtils.showOverlay(context, launchParams, true);
	}
}
