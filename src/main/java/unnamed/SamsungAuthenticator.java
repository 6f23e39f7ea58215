/*
 * Applies a flag to the session's RemoteServiceClient, then initializes its remote with the
 * context wrapped in a WrappedObject. Any throwable from initialize becomes a RemoteCallException,
 * which is rethrown as a ServiceException built from that exception's cause.
 */
package unnamed;

import android.content.Context;

public final class SamsungAuthenticator implements AdShower {
    public final ServiceHolder session;

    public SamsungAuthenticator(ServiceHolder session) {
        this.session = session;
    }

    @Override
    public final void apply(boolean allowMode, Context context) throws ServiceException {
        ServiceHolder session = this.session;
        try {
            ((RemoteServiceClient) session.service).setEnabled(allowMode);
            RemoteServiceClient client = (RemoteServiceClient) session.service;
            try {
                client.remote.initialize(new WrappedObject<>(context));
                return;
            } catch (Throwable e) {
                throw new RemoteCallException(e);
            }
        } catch (RemoteCallException e) {
            throw new ServiceException(e.getCause());
        }
    }
}
