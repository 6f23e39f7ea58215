/*
 * Fills the cache's user agent and then wakes every thread waiting on the cache's lock. The value
 * comes from the settings of a newly created WebView, or from the default user agent when creating
 * the WebView throws.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class UserAgentLoader implements Runnable {
	public final UserAgentCache loader;
	public final Context context;

	public UserAgentLoader(UserAgentCache loader, Context context) {
		this.loader = loader;
		this.context = context;
	}

	@Override
	public final void run() {
		synchronized(this.loader.lock) {
			String userAgent;
			// Falls back to the default agent when no WebView can be created.
			try {
				userAgent = new WebView(this.context).getSettings().getUserAgentString();
			} catch (Throwable e) {
				userAgent = UserAgentCache.getDefaultUserAgent();
			}
			this.loader.userAgent = userAgent;
			// Called while holding the lock, as Object.notifyAll requires, and after the field is
			// set so that woken threads read the new value.
			this.loader.lock.notifyAll();
		}
	}
}
