/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, iteration
 * goes through the subclass's unmodifiableIterator, and toArray fills arrays through copyInto. A
 * subclass backed by an array can return it from getInternalArray, with start and end indices, so
 * toArray copies that slice directly. Serialization replaces the object with an
 * ImmutableSequence.SerializedForm of its elements.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableArrayCollection<E> extends AbstractCollection<E> implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   @Override
   @Deprecated
   public final boolean add(E e) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean remove(Object object) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(Collection<? extends E> newElements) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean removeAll(Collection<?> oldElements) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean retainAll(Collection<?> elementsToKeep) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   public abstract ReadOnlyIterator<E> unmodifiableIterator();

   @Override
   public Iterator<E> iterator() {
      return unmodifiableIterator();
   }

   @Override
   public final Object[] toArray() {
      // The zero-length array makes toArray allocate an Object[] of exactly size elements.
      return toArray(EMPTY_ARRAY);
   }

   @Override
   public final <T> T[] toArray(T[] other) {
      Objects.requireNonNull(other);
      int size = size();
      T[] result;
      // A target that is too small gets a new array of its component type. For example, a
      // String[0] with size 3 yields a new String[3].
      if (other.length < size) {
         Object[] internal = getInternalArray();
         if (internal != null) {
            // This call uses getStartIndex and getEndIndex, which throw unless the array-backed
            // subclass overrides them.
            return (T[]) Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), other.getClass());
         }
         result = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
      } else {
         result = other;
         if (other.length > size) {
            // A longer target gets null in the slot after the last element. For example, size 2 in
            // a length-5 array sets index 2 to null.
            result[size] = null;
         }
      }
      copyInto(result, 0);
      return result;
   }

   /**
    * Returning null means there is no backing array, so toArray copies through the iterator
    * instead.
    */
   public Object[] getInternalArray() {
      return null;
   }

   /**
    * Writes elements in iteration order starting at offset and returns the index after the last
    * one written. dst must have room for all elements.
    */
   public int copyInto(Object[] dst, int offset) {
      Iterator<E> iterator = unmodifiableIterator();
      while (iterator.hasNext()) {
         dst[offset++] = iterator.next();
      }
      return offset;
   }

   public int getStartIndex() {
      throw new UnsupportedOperationException();
   }

   public int getEndIndex() {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object object);

   // Serializes the elements as a plain array.
   public Object writeReplace() {
      return new ImmutableSequence.SerializedForm(toArray());
   }
}
