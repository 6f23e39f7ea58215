/*
 * Carries a zr6 source and a mutable fs6 payload to listeners as an EventObject.
 */
package unnamed;

import java.util.EventObject;

public class StateChangeEvent extends EventObject {
   public fs6 payload;

   public StateChangeEvent(zr6 source, fs6 payload) {
      super(source);
      this.payload = payload;
   }
}
