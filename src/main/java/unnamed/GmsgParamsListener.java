/*
 * Callback for an asynchronous parse of gmsg parameters. On success the resulting map goes, with
 * the stored keys and name, to the owning view host's dispatchGmsg; on failure only an error
 * naming the uri is logged.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsListener implements SuccessFailureCallback {
    public final String name;
    public final Uri uri;
    public final List keys;
    public final ViewHost owner;

    public GmsgParamsListener(final ViewHost owner, final List keys, final String name, final Uri uri) {
        this.owner = owner;
        this.keys = keys;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(final Object o) {
        owner.dispatchGmsg((Map)o, keys, name);
    }

    @Override
    public final void onFailure(final Throwable t) {
        final String value = String.valueOf(uri);
        // 33 is the length of the fixed prefix, so the builder is sized to fit the whole message.
        EcUtil.logError(new StringBuilder(33 + value.length()).append("Failed to parse gmsg params for: ").append(value).toString());
    }
}
