/*
 * Holds a callback owner, a context and a URI, set once at construction; it defines no callback
 * methods itself.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContextUriSource implements UriCallback {
    public final UriCallbackOwner listener;
    public final Context context;
    public final Uri uri;

    public ContextUriSource(
            final UriCallbackOwner listener, final Context context, final Uri uri) {
        this.listener = listener;
        this.context = context;
        this.uri = uri;
    }
}
