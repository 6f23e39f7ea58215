/*
 * Callable that resolves its stored URI through the static UriResolver.resolve each time it is
 * called.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriCallable implements Callable {
	public final Uri uri;

	public UriCallable(Uri uri) {
		this.uri = uri;
	}

	@Override
	public final Object call() {
		Uri uri = this.uri;
		UriResolver uriResolver = ServiceLocator.INSTANCE.uriResolver;
		return UriResolver.resolve(uri);
	}
}
