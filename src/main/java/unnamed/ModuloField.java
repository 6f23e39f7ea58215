/*
 * Gives a field whose value cycles from 0 to range-1. range is the number of whole b units in the
 * range duration, which must be precise and hold at least two. Reading divides a moment by b and
 * takes the remainder by range; setting moves the moment by whole units.
 */
package unnamed;

public class ModuloField extends jr7 {
   public final int range;
   public final xo7 rangeDuration;

   public ModuloField(to7 chronology, xo7 baseField, xo7 rangeDurationField) {
      super(chronology, baseField);
      if (!rangeDurationField.l()) {
         throw new IllegalArgumentException("Range duration field must be precise");
      } else {
         // Example: a precise duration of 60000 with b = 1000 gives range 60; any remainder is
         // dropped by the division.
         this.range = (int)(rangeDurationField.j() / this.b);
         if (this.range < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
         } else {
            this.rangeDuration = rangeDurationField;
         }
      }
   }

   @Override
   public int b(long moment) {
      if (moment >= 0L) {
         return (int)(moment / this.b % (long)this.range);
      } else {
         long remainder = moment + 1L;
         // Negative moments are shifted so values still fall in 0..range-1: with b = 1000 and
         // range 60, moment -1 gives 59 + 0 = 59 and -1001 gives 59 + (-1) = 58.
         return this.range - 1 + (int)(remainder / this.b % (long)this.range);
      }
   }

   @Override
   public int j() {
      return this.range - 1;
   }

   @Override
   public xo7 m() {
      return this.rangeDuration;
   }

   @Override
   public long u(long moment, int value) {
      l86.m1(this, value, 0, this.range - 1);
      // Moves by whole units: with b = 1000, a value of 5 at a moment reading 2 adds 3 * 1000.
      return moment + (value - this.b(moment)) * this.b;
   }
}
