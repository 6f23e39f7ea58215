/*
 * A Callable that returns the response given at construction on every call, so each stream started
 * from it gets the same object.
 */
package unnamed;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppListResponse;

import java.util.concurrent.Callable;

/**
 * Supplies the app list a stream starts from.
 */
public final class ResponseSupplier<T> implements Callable<AppListResponse> {
    public final AppListResponse response;

    public ResponseSupplier(AppListResponse response) {
        this.response = response;
    }

    @Override
    public AppListResponse call() {
        return this.response;
    }
}
