package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reply handler of the installed-apps request: an "ed.installedApp.get" reply goes on to next as an
 * AppListResponse; anything else (another event, "" for a failed socket) as null.
 */
public final class InstalledAppsCallback extends Lambda implements Function1 {
    public final RemoteConnectionManager outer;
    public final Function1 next;

    public InstalledAppsCallback(RemoteConnectionManager outer, Function1 next) {
        super(1);
        this.outer = outer;
        this.next = next;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "");
        AppListResponse response = null;
        if (Intrinsics.areEqual(outer.parseEvent(s), "ed.installedApp.get")) {
            try {
                response = AppUtils.buildGson().fromJson(s, AppListResponse.class);
            } catch (RuntimeException e) {
                AppUtils.showLog("Unreadable app list: " + e.getMessage());
            }
        }
        next.invoke(response);
        return Unit.INSTANCE;
    }
}
