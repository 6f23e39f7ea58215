/*
 * Parses the stored URL and hands it through the owner's handler to the ad web view's client with
 * passGmsg. When the web view has no client, it only logs a message. The call casts the client to
 * AdWebViewClientImpl.
 */
package unnamed;

import android.net.Uri;

public final class GmsgPassRunnable implements Runnable {

	public final GmsgPasser owner;
	public final String url;

	public GmsgPassRunnable(GmsgPasser owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public final void run() {
		AdWebViewGmsgHandler handler = this.owner.handler;
		Uri uri = Uri.parse(this.url);
		AdWebViewClient client = handler.webView.getAdWebViewClient();
		if (client == null) {
			EcUtil.logMessage("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
		} else {
			((AdWebViewClientImpl) client).passGmsg(uri);
		}
	}
}
