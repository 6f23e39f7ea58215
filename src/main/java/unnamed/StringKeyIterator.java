/*
 * Read-only iterator over the strings in a ReadOnlyList's delegate collection; the underlying
 * iterator is taken once, at construction.
 */
package unnamed;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final ReadOnlyList parent;

    public final Iterator<String> backingIterator;

    public StringKeyIterator(ReadOnlyList parent) {
        this.parent = parent;
        this.backingIterator = parent.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final void remove() {
        // Removal is always refused, so iterating cannot change the underlying collection.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        // Elements are returned untyped as Object because the class implements the raw Iterator.
        return backingIterator.next();
    }
}
