/*
 * Looks up the cache entry id for the wrapped lookup's request when run as a Callable, calling the
 * cache service only while it is set and connected.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class CacheGetTask implements Callable {
    public final CacheLookup request;

    public CacheGetTask (CacheLookup request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        CacheClient client = AdServices.instance.cacheClient;
        CacheRequest cacheRequest = request.cacheRequest;
        long entryId;
        // The check and the remote call run under the client's lock, so they see the same state as
        // other code that takes that lock.
        synchronized (client.lock) {
            // -2 is returned when the cache service cannot be reached
            entryId = -2L;
            if (client.service != null && client.connection.isConnected()) {
                try {
                    entryId = client.service.getCacheEntryId(cacheRequest);
                } catch (RemoteException e) {
                    AdLogger.error("Unable to call into cache service.", e);
                }
            }
        }
        // A RemoteException is logged and leaves -2 as the result.
        return entryId;
    }
}
