/*
 * Reads image orientation from a stream through a header parser, passing along a pool of byte
 * arrays.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads orientation from an {@link java.io.InputStream}.
 */
public class StreamOrientationReader implements OrientationSource {
  public final InputStream stream;
  public final ArrayBufferPool byteArrayPool;

  public StreamOrientationReader(InputStream stream, ArrayBufferPool byteArrayPool) {
    this.stream = stream;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public int getOrientation(ImageHeaderParser parser) throws IOException {
    try {
      return parser.getOrientation(stream, byteArrayPool);
    } finally {
      // Reset runs in finally, even when parsing throws, so the stream returns to its mark and the
      // next reader starts at the same place; the stream must support mark and reset.
      stream.reset();
    }
  }
}
