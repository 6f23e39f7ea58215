/*
 * Binder interface for reading an Android Account from another component. asInterface turns an
 * IBinder into an AccountAccessor: it returns the local object when the binder is in this process
 * and a proxy otherwise. The proxy's getAccount sends a transaction and reads the Account from the
 * reply parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {

    public static abstract class AccountAccessorStub extends BaseBinderStub implements AccountAccessor {

        public static final class AccountAccessorProxy extends BaseBinderProxy implements AccountAccessor {
            public AccountAccessorProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                // Transaction code 2 must match the code the remote stub maps to getAccount. The
                // reply is recycled only after the Account has been read out of it.
                Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
                Account account = ParcelReader.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }

        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface finds an implementation only when the binder is in the same
            // process, so no IPC is done in that case.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        protected AccountAccessorStub() {
            super(null);
        }
    }

    Account getAccount() throws RemoteException;
}
