/*
 * IOException raised when a CodedOutputStream writing into a fixed byte array runs out of room; it
 * wraps the underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class OutputSpaceException extends IOException
{
    public OutputSpaceException(final String s, final Throwable t) {
        // A null detail string is appended as the text null.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(s)), t);
    }
    
    public OutputSpaceException(final Throwable t) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", t);
    }
}
