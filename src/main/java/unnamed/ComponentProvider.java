/*
 * Single-method interface for obtaining a Component.
 */
package unnamed;

public abstract interface ComponentProvider {
   public abstract Component provide();
}
