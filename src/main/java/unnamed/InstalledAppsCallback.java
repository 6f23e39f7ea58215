/*
 * Handles one socket reply to the installed-apps request. The manager extracts the event name, and
 * Gson reads the body only when it is the installed-app event. The wrapped callback runs once per
 * reply, with the parsed response or with null.
 */
package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reply handler of the installed-apps request: an "ed.installedApp.get" reply goes on to callback
 * as an AppListResponse; anything else (another event, "" for a failed socket) as null.
 */
public final class InstalledAppsCallback extends Lambda implements Function1 {
    public final RemoteConnectionManager manager;
    public final Function1 callback;

    public InstalledAppsCallback(RemoteConnectionManager manager, Function1 callback) {
        super(1);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        String message = (String) value;
        // A null reply throws here before anything else; an empty string passes and ends as null.
        Intrinsics.checkNotNullParameter(message, "");
        AppListResponse response = null;
        // Any other event name skips parsing but still reaches the callback, with null.
        if (Intrinsics.areEqual(manager.parseEvent(message), "ed.installedApp.get")) {
            try {
                response = AppUtils.buildGson().fromJson(message, AppListResponse.class);
            } catch (RuntimeException e) {
                AppUtils.showLog("Unreadable app list: " + e.getMessage());
            }
        }
        callback.invoke(response);
        return Unit.INSTANCE;
    }
}
