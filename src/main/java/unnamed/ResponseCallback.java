/*
 * Receives the result of a load and forwards it, wrapped in a LoadResultEvent, to the host's
 * listener.
 */
package unnamed;

public final class ResponseCallback implements ResultCallback {
    public final CallbackHost host;

    public ResponseCallback(CallbackHost host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Object result) {
        LoadResult loadResult = (LoadResult)result;
        this.host.listener.deliver(new LoadResultEvent(loadResult));
    }

    // Failures are ignored.
    @Override
    public final void onFailure(Throwable error) {
    }
}
