package unnamed;

import java.util.Arrays;

/**
 * Shared block and line settings for Base64 coding; per-stream state lives in Base64Context.
 */
public abstract class Base64Codec {

    public final int unencodedBlockSize;
    public final int encodedBlockSize;
    public final int lineLength;
    public final int lineSeparatorLength;
    public final byte pad;

    public Base64Codec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength, final int lineSeparatorLength) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Line splitting needs both a positive line length and a positive separator length;
        // otherwise lineLength is 0.
        final boolean useChunking = lineLength > 0 && lineSeparatorLength > 0;
        // Rounded down to whole encoded blocks: 77 with 4-byte blocks gives 76, and 3 gives 0.
        this.lineLength = useChunking ? lineLength / encodedBlockSize * encodedBlockSize : 0;
        this.lineSeparatorLength = lineSeparatorLength;
        this.pad = (byte) '=';
    }

    public static class Base64Context {


        /**
         * Work area for the bits being coded.
         */
        public int ibitWorkArea;
        /**
         * Buffer for streaming.
         */
        public byte[] buffer;

        /**
         * Position where next character should be written in the buffer.
         */
        public int pos;

        /**
         * Position where next character should be read from the buffer.
         */
        public int readPos;

        /**
         * Whether the end of the input has been reached.
         */
        public boolean eof;

        /**
         * Position within the current output line.
         */
        public int currentLinePos;

        /**
         * Position within the current block.
         */
        public int modulus;

        public Base64Context() {
        }

        /**
         * Returns a String useful for debugging (especially within a debugger.)
         *
         * @return a String useful for debugging.
         */
        @SuppressWarnings("boxing")
        @Override
        public String toString() {
            // lbitWorkArea is always printed as 0; this context keeps no long work area.
            return String.format("%s[buffer=%s, currentLinePos=%s, eof=%s, ibitWorkArea=%s, lbitWorkArea=%s, " +
                    "modulus=%s, pos=%s, readPos=%s]", Base64Context.class.getSimpleName(), Arrays.toString(buffer),
                    currentLinePos, eof, ibitWorkArea, 0L, modulus, pos, readPos);
        }
    }

    /**
     * Makes room for size more bytes after pos and returns the buffer.
     */
    public byte[] ensureBufferSize(final int size, final Base64Context context) {
        if (context.buffer == null || context.buffer.length < context.pos + size) {
            // First use allocates 8192 bytes and resets both positions.
            if (context.buffer == null) {
                context.buffer = new byte[8192];
                context.pos = 0;
                context.readPos = 0;
            } else {
                // Later growth doubles the length and keeps existing content, e.g. 8192 to 16384.
                final byte[] b = new byte[context.buffer.length * 2];
                System.arraycopy(context.buffer, 0, b, 0, context.buffer.length);
                context.buffer = b;
            }
        }
        return context.buffer;
    }

}
