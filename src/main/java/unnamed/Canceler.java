/*
 * Defines a task that starts in state CANCELING_1 and moves to the next state on each h() call,
 * cancelling itself once a state fails g(). j and k add each entry matching this.k, taken from
 * this.j.r or from a page, to the outgoing message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public class Canceler extends jr6 {
   // The logger is only looked up, never kept
   static {
      Logger.getLogger(Canceler.class.getName());
   }

   public Canceler(nq6 parent) {
      super(parent, 0);
      // Both the field l and the superclass state are set to the first canceling state.
      this.i(this.l = ar6.CANCELING_1);
   }

   @Override
   public boolean cancel() {
      // p() runs before the superclass cancel, so it still sees this task as not yet cancelled.
      this.p();
      return super.cancel();
   }

   @Override
   public String e() {
      return "Canceler(" + (this.j != null ? this.j.z : "") + ")";
   }

   @Override
   public void h() {
      // State advances first; cancel happens only when the new state no longer passes g().
      this.l = this.l.d();
      if (!this.l.g()) {
         this.cancel();
      }
   }

   @Override
   public gq6 j(gq6 err) throws IOException {
      // Entries of any class matching this.k are folded one by one into err, each call returning
      // the updated message.
      for (iq6 socket : (ArrayList<iq6>) (ArrayList) this.j.r.a(xq6.CLASS_ANY, true, this.k)) {
         err = this.a(err, null, socket);
      }

      return err;
   }

   @Override
   public gq6 k(sq6 page, gq6 err) throws IOException {
      // Same as j, but the entries come from the page, checked against this.j.r.
      for (iq6 socket : (ArrayList<iq6>) (ArrayList) page.g0(xq6.CLASS_ANY, true, this.k, this.j.r)) {
         err = this.a(err, null, socket);
      }

      return err;
   }

   @Override
   public gq6 m() {
      // 0x8400: response (QR) and authoritative answer (AA) flags
      return new gq6(33792);
   }

   @Override
   public void o(Throwable t) {
      // Any failure while running this task calls L() on this.j.
      this.j.L();
   }

   @Override
   public String toString() {
      return this.e() + " state: " + this.l;
   }

   @Override
   public boolean l() {
      return true;
   }

   @Override
   public String n() {
      return "canceling";
   }
}
