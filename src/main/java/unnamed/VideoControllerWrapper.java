/*
 * Supplies the video controller of the remote adapter held in an AdapterHolder, fetched again on
 * each call.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoControllerWrapper implements VideoControllerSource {
    public final AdapterHolder delegate;

    public VideoControllerWrapper(AdapterHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final VideoController getVideoController() throws AdapterException {
        try {
            return ((RemoteAdapter) this.delegate.adapter).getVideoController();
        } catch (RemoteException e) {
            // A RemoteException from the remote call is wrapped in an AdapterException.
            throw new AdapterException(e);
        }
    }
}
