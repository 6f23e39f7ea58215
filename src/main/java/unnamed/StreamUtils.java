package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StreamUtils {
    public static final int EMPTY_INT;

    static {
        EMPTY_INT = 0;
        // Writes a line separator into a throwaway writer; the result is not kept.
        final StringWriter sw = new StringWriter(4);
        new PrintWriter(sw).println();
        sw.toString();
    }

    /**
     * Read all bytes from an InputStream, without closing it.
     *
     * <p><b>Caution:</b> The input stream is read fully in memory,
     * i.e. it's all in the heap (which can be a problem if it's large).
     *
     * @param in the input stream
     * @return the bytes read from the input stream
     * @throws IOException any I/O errors that occur
     */
    public static byte[] readAllBytes(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];

        int read;
        while ((read = in.read(buffer)) != -1)
            out.write(buffer, 0, read);

        return out.toByteArray();
    }
}
