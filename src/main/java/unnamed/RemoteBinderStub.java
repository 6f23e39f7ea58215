/*
 * A base Binder that also acts as its own IInterface, because the constructor attaches it under
 * the given descriptor. onTransact first sends system transactions to Binder, and it checks the
 * interface token on user transactions. Anything not handled by Binder then falls through to
 * onTransactCommand, which subclasses are expected to override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderStub extends Binder implements IInterface {
    public RemoteBinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call code are system transactions.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // Returns early only when Binder handled the transaction, and otherwise the command
            // method still gets the call.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match this
            // binder's descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.onTransactCommand(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onTransactCommand(int code, Parcel data, Parcel reply, int flags) {
        // Throwing null raises a NullPointerException, so every call that reaches this method
        // fails unless a subclass overrides it.
        throw null;
    }
}
