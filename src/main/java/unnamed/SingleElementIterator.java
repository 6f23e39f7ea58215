/*
 * Iterator that yields its one value, possibly null, exactly once.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends BaseIterator{


    public boolean consumed;
    public final Object value;

    public SingleElementIterator(Object value){
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !consumed;
    }

    @Override
    public Object next() {
        // After the single value is taken, next throws NoSuchElementException, as the Iterator
        // contract requires.
        if(consumed){
            throw new NoSuchElementException();
        }
        consumed = true;
        return this.value;
    }

}
