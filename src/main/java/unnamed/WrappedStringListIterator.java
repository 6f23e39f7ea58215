/*
 * Read-only ListIterator over the owner's string list, starting at a given index. Navigation and
 * index queries forward to an iterator over the owner's delegate list, while remove, add and set
 * always throw UnsupportedOperationException, so iterating through this wrapper can never change
 * the list.
 */
package unnamed;

import java.util.ListIterator;

public final class WrappedStringListIterator implements ListIterator {
    public final ReadOnlyList owner;
    public final int startIndex;
    public final ListIterator<String> delegate;

    public WrappedStringListIterator(ReadOnlyList owner, int startIndex) {
        this.owner = owner;
        this.startIndex = startIndex;
        // Per the List contract, a start index below zero or above the list size throws
        // IndexOutOfBoundsException here.
        this.delegate = owner.delegate.listIterator(startIndex);
    }

    @Override public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override public Object next() {
        return delegate.next();
    }

    @Override public Object previous() {
        return delegate.previous();
    }

    @Override public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
