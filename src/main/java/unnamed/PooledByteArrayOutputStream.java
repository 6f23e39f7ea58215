/*
 * Byte output stream that borrows its backing arrays from a pool and returns them to the pool when
 * it grows or is closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
   public final BufferPool pool;

   public PooledByteArrayOutputStream(BufferPool pool, int initialCapacity) {
      this.pool = pool;
      // Requests at least 256 bytes, even when a smaller initial capacity is asked for.
      byte[] bytes = pool.getBuf(Math.max(initialCapacity, 256));
      super.buf = bytes;
   }

   @Override
   public final void close() throws IOException {
      pool.returnBuf(super.buf);
      super.buf = null;
      super.close();
   }

   /**
    * The argument is the number of bytes about to be written, not a total. With count 300, a
    * 512-byte buffer and a 300-byte write, the 600 needed exceeds 512, so a 1200-byte buffer is
    * requested and the existing 300 bytes are copied across.
    */
   public final void ensureCapacity(int totalMinCapacity) {
      int newcount = count + totalMinCapacity;
      if(newcount > super.buf.length) {
          final int DOUBLE_TOTAL_CAPACITY = newcount << 1;
         byte[] newbuf = pool.getBuf(DOUBLE_TOTAL_CAPACITY);
         byte[] oldbuf = super.buf;
         int INITIAL_VALUE = 0;
         System.arraycopy(oldbuf, INITIAL_VALUE, newbuf, INITIAL_VALUE, count);
         pool.returnBuf(super.buf);
         super.buf = newbuf;
      }
   }

   @Override
   public final void finalize() {
      pool.returnBuf(super.buf);
   }

   @Override
   public final synchronized void write(byte[] bytes, int index, int size) {
      // Growing here first leaves the superclass write with enough room, so it never needs to
      // allocate an array outside the pool.
      ensureCapacity(size);
      super.write(bytes, index, size);
   }

   @Override
   public final synchronized void write(int oneByte) {
      ensureCapacity(1);
      super.write(oneByte);
   }
}
