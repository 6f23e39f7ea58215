/*
 * Completion callback of icon loading that republishes, through the outer function's installedApps
 * LiveData, the same AppListResponse it was created with.
 */
package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the icon loading of an app list ends (completed or failed): posts the list again, so
 * the apps show with the icons that arrived.
 */
public final class LoadCallback extends Lambda implements Function1 {
    public final LoadAppsFunction outer;
    public final AppListResponse response;

    public LoadCallback(LoadAppsFunction outer, AppListResponse response) {
        super(1);
        this.outer = outer;
        this.response = response;
    }

    @Override
    public Object invoke(Object ignored) {
        // postValue may be called from any thread; several posts before the main thread runs
        // collapse into the latest, and observers receive the same response object again.
        this.outer.installedApps.postValue(this.response);
        return Unit.INSTANCE;
    }
}
