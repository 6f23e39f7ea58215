/*
 * Immutable pair of limits: line length and header count.
 */
package unnamed;

public class LineLimits implements Cloneable {
   public final int maxLineLength;
   public final int maxHeaderCount;
   /**
    * The shared UNSPECIFIED instance uses -1 for both limits.
    */
   public static final LineLimits UNSPECIFIED = new LineLimits(-1, -1);

   @Override
   public Object clone() throws CloneNotSupportedException {
      // Object.clone copies the two int fields, so the clone equals the original field by field.
      return super.clone();
   }

   @Override
   public String toString() {
      return "[maxLineLength=" + this.maxLineLength + ", maxHeaderCount=" + this.maxHeaderCount + "]";
   }

   public LineLimits(int maxLineLength, int maxHeaderCount) {
      this.maxLineLength = maxLineLength;
      this.maxHeaderCount = maxHeaderCount;
   }
}
