/*
 * Reads an entire input stream into memory, decodes it with Charsets.a into the response holder's
 * body and returns an already-completed result wrapping that holder. Bytes go into a queue of
 * buffers that starts at 8192 bytes and doubles in size after each buffer fills. The buffers are
 * joined once the stream ends.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Objects;

public final class ResponseBodyReader implements BodyReader {

    public final ResponseHolder target;

    public ResponseBodyReader(ResponseHolder responseHolder) {
        target = responseHolder;
    }

    @Override
    public final PendingResultFuture read(Object o) throws IOException {
        ResponseHolder responseHolder = target;
        InputStream stream = (InputStream) o;
        Objects.requireNonNull(stream);
        // Reads the whole stream into buffers that double in size, up to the largest possible array
        ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
        int bufferSize = 8192;
        int totalRead = 0;
        byte[] bArr;
        fill:
        while (true) {
            // 2147483639 is Integer.MAX_VALUE minus 8 and is the cap on total bytes. When the cap
            // is reached, one extra read decides between a clean end and an OutOfMemoryError.
            if (totalRead >= 2147483639) {
                if (stream.read() != -1) {
                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                }
                bArr = StreamUtils.combineBuffers(buffers, 2147483639);
                break;
            }
            // The next buffer is trimmed so the total cannot pass the cap. For example, with
            // 2147483000 bytes already read and a 1 GiB buffer size, only 639 bytes are allocated.
            int length = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[length];
            buffers.add(buffer);
            int offset = 0;
            while (true) {
                if (offset >= length) {
                    // The doubling is done in long, so a size past the int range clamps to
                    // Integer.MAX_VALUE instead of wrapping negative.
                    long doubled = (long) bufferSize << 1;
                    if (doubled > 2147483647L) {
                        bufferSize = Integer.MAX_VALUE;
                        continue fill;
                    }
                    if (doubled < -2147483648L) {
                        bufferSize = Integer.MIN_VALUE;
                        continue fill;
                    }
                    bufferSize = (int) doubled;
                    continue fill;
                }
                int read = stream.read(buffer, offset, length - offset);
                // totalRead, not the sum of buffer lengths, sets how many bytes are joined,
                // because the last buffer may be only partly filled.
                if (read == -1) {
                    bArr = StreamUtils.combineBuffers(buffers, totalRead);
                    break;
                }
                offset += read;
                totalRead += read;
            }
            break;
        }
        responseHolder.body = new String(bArr, Charsets.a);
        return ResultFactory.completed(responseHolder);
    }
}
