/*
 * Abstract closeable byte source with a known length that opens streams over an offset and length
 * range.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableStreamSource implements Closeable {
    public abstract InputStream openStream(long offset, long length) throws IOException;

    public abstract long length();
}
