/*
 * Read-only view over a RawStringList: reads, raw access and size pass through to the delegate,
 * while addBytes throws and getUnmodifiableView returns the view itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList implements RandomAccess, RawStringList {
    public final RawStringList delegate;

    public ReadOnlyList(RawStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        // get casts the delegate to MutableRawStringList, so any other delegate type makes this
        // throw ClassCastException.
        return ((MutableRawStringList) this.delegate).get(index);
    }

    @Override
    public final Object getRaw(int index) {
        return this.delegate.getRaw(index);
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public final Iterator<String> iterator() {
        // Iterators are built over this view, not over the delegate.
        return new StringKeyIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new WrappedStringListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
