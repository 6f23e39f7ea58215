/*
 * Decides whether a response can be shown as a custom tab, then starts that work. canHandle
 * accepts only when the context is an Activity, custom tabs are available and the response data
 * holds a non-empty tab_url. load parses that URL and runs a TabUrlTask on the executor, chained
 * after an already-completed null future.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

public final class CustomTabLoader implements TaskFactory<AdResult> {
    public final Context context;
    public final Executor executor;
    public final TaskRunner taskRunner;
    public final LoaderConfig config;

    public CustomTabLoader(Context context, Executor executor, TaskRunner taskRunner, LoaderConfig config) {
        this.context = context;
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.config = config;
    }

    @Override
    public final boolean canHandle(RequestInfo request, ResponseInfo response) {
        String str;
        Context context = this.context;
        if (!(context instanceof Activity)) {
            return false;
        }
        if (!CustomTabsSupport.isAvailable(context)) {
            return false;
        }
        try {
            // Any exception while reading tab_url counts as no URL, so canHandle returns false
            // instead of failing.
            str = response.data.getString("tab_url");
        } catch (Exception unused) {
            str = null;
        }
        return !TextUtils.isEmpty(str);
    }

    @Override
    public final PendingResultFuture<AdResult> load(RequestInfo request, ResponseInfo response) {
        Uri uri;
        String str;
        try {
            str = response.data.getString("tab_url");
        } catch (Exception unused) {
            str = null;
        }
        // load does not repeat canHandle's checks; with no tab_url, the task receives a null Uri.
        if (str != null) {
            uri = Uri.parse(str);
        } else {
            uri = null;
        }
        return FutureUtils.transformAsync(FutureUtils.immediateFuture(null), new TabUrlTask(this, uri, request, response), this.executor);
    }
}
