/*
 * Client-side binder proxy for a remote certificate-data interface. Each call sends a parcel from
 * obtainData under a fixed transaction code, 1 for the data wrapper and 2 for an int hash, and
 * reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BinderProxyBase implements VersionedRemoteService { public CertDataProxy(IBinder iBinder0) {
        super(iBinder0, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final ObjectWrapper getDataWrapper() throws RemoteException {
        return ObjectWrapperParcels.readWrapper(this.performTransaction(1, this.obtainData()));
    }

    @Override
    public final int getHashValue() throws RemoteException {
        Parcel parcel0 = this.performTransaction(2, this.obtainData());
        int v = parcel0.readInt();
        // The reply parcel is recycled only after its int has been read.
        parcel0.recycle();
        return v;
    }
}
