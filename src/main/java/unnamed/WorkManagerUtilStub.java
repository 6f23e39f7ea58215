/*
 * Decodes binder transactions for the interface name given to the base class and dispatches them
 * to the abstract interface methods.
 */
package unnamed;

import android.os.Parcel;

public abstract class WorkManagerUtilStub extends BinderStub implements WorkManagerUtil {
   public WorkManagerUtilStub() {
      super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Code 1 reads a binder and two strings, calls scheduleWork and replies with 1 or 0. Code 2
      // reads a binder and calls initialize. Any other code returns false, meaning it was not
      // handled.
      if (code != 1) {
         if (code != 2) {
            return false;
         }

         this.initialize(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
      } else {
         boolean scheduled = this.scheduleWork(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
         reply.writeNoException();
         reply.writeInt(scheduled ? 1 : 0);
      }

      return true;
   }
}
