/*
 * Exposes a byte buffer as a source for message digests. The constructor takes a slice, so offsets
 * count from the source's position at that moment and later moves of the source do not affect it.
 * updateDigests picks one region under a lock on the shared slice, because picking it changes that
 * slice's position and limit, then feeds the region to each digest in turn.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ByteBufferSource implements MessageDigestSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer source) {
        this.buffer = source.slice();
    }

    @Override
    public final long getLength() {
        // Capacity of the slice, which equals the bytes the source had remaining when it was
        // wrapped.
        return (long)this.buffer.capacity();
    }

    @Override
    public final void updateDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer region;
        synchronized(this.buffer) {
            int start = (int) offset;
            // The previous call's limit may end before start, so it is lifted first.
            ((Buffer) this.buffer).limit(this.buffer.capacity());
            ((Buffer) this.buffer).position(start);
            ((Buffer) this.buffer).limit(start + size);
            // The region has its own position and limit, so the digests can read it outside the
            // lock.
            region = this.buffer.slice();
        }

        MessageDigest[] allDigests = digests;
        int count = digests.length;

        for(int index = 0; index < count; ++index) {
            MessageDigest digest = allDigests[index];
            ((Buffer) region).position(0);
            digest.update(region);
        }

    }
}
