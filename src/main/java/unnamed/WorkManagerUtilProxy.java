/*
 * Binder proxy for the IWorkManagerUtil interface. Each call writes its arguments to a Parcel and
 * sends a transaction code: zzap sends code 2 and reads no reply, while zzd sends code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends s74 implements gs0 {
   public WorkManagerUtilProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
   }

   @Override
   public final void zzap(x01 wrapper) {
      Parcel data = this.a1();
      t74.b(data, wrapper);
      this.X0(2, data);
   }

   @Override
   public final boolean zzd(x01 wrapper, String first, String second) {
      Parcel data = this.a1();
      t74.b(data, wrapper);
      data.writeString(first);
      data.writeString(second);
      Parcel reply = this.n0(1, data);
      // Any nonzero int in the reply means true; the reply is recycled after it is read.
      boolean result = reply.readInt() != 0;
      reply.recycle();
      return result;
   }
}
