/*
 * Shared hx4 check that accepts a number only when js4.d returns a non-null value for it.
 */
package unnamed;

public final class SupportedTypeChecker implements hx4 {
   public static final hx4 INSTANCE = new SupportedTypeChecker();

   @Override
   public final boolean a(int number) {
      return js4.d(number) != null;
   }
}
