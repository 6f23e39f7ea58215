/*
 * Binder interface for a remote service. It offers a version query and two checks that return int
 * results for a package name or access string. It also has two calls that return session wrappers
 * for a callback, a package name and a gravity value.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBridge extends IInterface {

    int getVersion() throws RemoteException;

    int isAllowed(ObjectWrapper remoteCallback, String packageName, boolean proceed) throws RemoteException;

    int isPermitted(ObjectWrapper remoteCallback, String access, boolean proceed) throws RemoteException;

    ObjectWrapper acquireSession(ObjectWrapper callback, String packageName, int gravity) throws RemoteException;

    ObjectWrapper openSession(ObjectWrapper callback, String packageName, int gravity) throws RemoteException;
}
