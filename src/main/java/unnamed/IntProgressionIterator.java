/*
 * Iterates an int progression from start toward end by step, and includes end.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        // The progression is empty when the step moves away from end, for example start 5, end 1,
        // step 1. In that case next is set to end and hasNext is false.
        if (step > 0 ? start > end : start < end) {
            hasElements = false;
        }
        hasNext = hasElements;
        next = !hasElements ? end : start;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // the end value is handed out once, after which the iterator is exhausted
        if (value == end) {
            if (!hasNext) {
                // Example: start 1, end 5, step 2 yields 1, 3 and 5, and a fourth call lands here.
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            this.next = step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }
}
