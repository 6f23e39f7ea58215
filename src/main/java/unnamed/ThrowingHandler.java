/*
 * Callback type that handles a RemoteApi with a ReportWriter and may throw HandlerException.
 */
package unnamed;

public interface ThrowingHandler {
    void handle(RemoteApi remoteApi, ReportWriter reportWriter) throws HandlerException;
}
