/*
 * Walks the bytes of a ByteSequence from index 0 up to a size read once at construction, returning
 * each byte by index through byteAt.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ByteIteratorBase {
    public final ByteSequence source;
    public int position = 0;
    public final int limit;

    public ByteArrayIterator(ByteSequence sequence) {
        this.source = sequence;
        this.limit = sequence.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override // unnamed.ByteIteratorBase
    public final byte nextByte() {
        int andIncrement = this.position;
        // Past the end it throws NoSuchElementException and leaves position unchanged, as Iterator
        // requires.
        if (andIncrement >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = andIncrement + 1;
        return this.source.byteAt(andIncrement);
    }
}
