/*
 * Lookup table indexed by ModeTypes.Mode ordinal, giving a branch number from 1 to 7, with one
 * slot per enum constant.
 */
package unnamed;

public final class ModeOrdinalMap {
   public static final int[] WhenMappings = new int[ModeTypes.Mode.values().length];

   static {
      // Ordinal 3 maps to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7. Any later ordinal
      // keeps the array default of 0.
      try {
         WhenMappings[3] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         WhenMappings[4] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         WhenMappings[2] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         WhenMappings[5] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         WhenMappings[6] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         WhenMappings[0] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         WhenMappings[1] = 7;
      } catch (NoSuchFieldError ignored) {}
   }
}
