/*
 * Feeds a fixed window of a file channel into message digests. getLength gives the window size,
 * and updateDigests maps the requested part of the window read-only and passes the same bytes to
 * every digest.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSource implements MessageDigestSource {
   public final FileChannel channel;
   public final long offset;
   public final long size;

   public MappedFileSource(FileChannel fileChannel, long offset, long len) {
      this.channel = fileChannel;
      this.offset = offset;
      this.size = len;
   }

   @Override
   public final long getLength() {
      return this.size;
   }

   @Override
   public final void updateDigests(MessageDigest[] digest, long start, int length) throws IOException {
      long actualOffset = this.offset;
      // Offsets are relative to the window: with offset 100, start 20 and length 10, file bytes
      // 100+20 through 129 are mapped.
      MappedByteBuffer buffer = this.channel.map(FileChannel.MapMode.READ_ONLY, actualOffset + start, length);
      // load() asks for the mapped pages to be read into memory before the digests use them.
      buffer.load();

      for (MessageDigest md : digest) {
         // Called through Buffer so the call resolves on runtimes without the covariant override
         ((Buffer) buffer).position(0);
         // update consumes the buffer up to its limit, so without the reset above every digest
         // after the first would get no data.
         md.update(buffer);
      }
   }
}
