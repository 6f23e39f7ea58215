/*
 * Both cloning methods throw UnsupportedOperationException, and cloneBuilder is final, so
 * subclasses can override clone but never cloneBuilder.
 */
package unnamed;

public abstract class AbstractCloneable implements CloneableBuilder {
    @Override
    public final CloneableBuilder cloneBuilder() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }

    @Override
    public Object clone() {
        throw new UnsupportedOperationException("clone() should be implemented by subclasses.");
    }
}
