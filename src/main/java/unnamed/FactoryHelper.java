/*
 * Holds nothing: the constructor accepts a KeyManagerBase and ignores it.
 */
package unnamed;

public final class FactoryHelper {
    public FactoryHelper(KeyManagerBase factory) {
    }
}
