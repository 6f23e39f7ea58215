/*
 * Mutable read state over a required non-null registry source: a count, a pending value and an
 * offset.
 */
package unnamed;

import java.util.Objects;

public final class ReadState {
   public ReadState(ExtensionRegistry parcel) {
      Objects.requireNonNull(parcel);
      source = parcel;
   }

   public final ExtensionRegistry source;
   public int count;
   public Object pending;
   public long offset;
}
