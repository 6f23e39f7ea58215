/*
 * Binder interface returning a remote callback and an integer version; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionedRemoteService extends IInterface {
    RemoteCallback getCallback() throws RemoteException;

    int getVersion() throws RemoteException;
}
