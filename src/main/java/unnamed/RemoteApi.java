/*
 * Interface exposing a remote connection's cookie, object and property lookups, stored values,
 * client, host, token, status flags, name, and request, response and session data.
 */
package unnamed;

public interface RemoteApi {
    Wrapper getCookie(final String p0);

    Object getObject(final String p0);

    void putValue(final String p0, final Object p1);

    ClientHandle getClient();

    String getHost();

    String getToken();

    boolean isConnected();

    boolean isSecure();

    String getProperty(final String p0);

    String getName();

    RequestData getRequest();

    SessionData getResponse();

    SessionData getSession();
}
