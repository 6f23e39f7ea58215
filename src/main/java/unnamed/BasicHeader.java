package unnamed;

import java.io.Serializable;

public class BasicHeader implements HttpHeader, Cloneable, Serializable {
    private static final long serialVersionUID = -2768352615787625448L;

    /**
     * Header name.
     */
    public final String name;

    /**
     * Buffer with complete header line.
     */
    public final HeaderCharBuffer buffer;

    /**
     * Position of header value within complete header line in the buffer.
     */
    public final int valueStart;

    /**
     * Creates a new header from a buffer. This method will extract the header name from the argument buffer such that {@link #getName()} and
     * {@link #getValue()} will return {@code String} instances containing only the name and value. The buffer argument will remain modifiable
     * such that changes to it will reflect in this header object.
     *
     * @param buffer the buffer from which to extract the header
     *
     * @throws HeaderParseException if the buffer does not contain a valid message header
     */
    public BasicHeader(final HeaderCharBuffer buffer) {
        super();
        DateTimeUtils.notNull(buffer, "Char array buffer");
        // The name ends at the first colon; a line without one is rejected.
        int colon = buffer.indexOf(':', 0, buffer.length);
        if (colon == -1) {
            throw new HeaderParseException("Invalid header: " + buffer.toString());
        }
        final String s = buffer.substring(0, colon);
        // An empty name, as in ": value", is also rejected.
        if (s.length() == 0) {
            throw new HeaderParseException("Invalid header: " + buffer.toString());
        }
        this.buffer = buffer;
        // Neither part is trimmed. "Host: a" has its colon at 4, so the name is "Host", valueStart
        // is 5 and the value is " a".
        this.name = s;
        this.valueStart = colon + 1;
    }

    /**
     * Returns the name of this header.
     *
     * @return {@code String} name of the header
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the value of this header.
     *
     * @return {@code String} value of the header
     */
    @Override
    public String getValue() {
        // Read from the buffer on every call, from just after the colon to the buffer's current
        // end.
        return this.buffer.substring(this.valueStart, this.buffer.length);
    }

    /**
     * Returns a clone of this instance.
     *
     * @return the clone of this instance
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the clone shares the same buffer.
        return super.clone();
    }

    /**
     * Converts this header into a string representation. Only the header data itself are included. Protocol-specific details like a trailing empty
     * line are not automatically added.
     *
     * @return a string representation of the buffer content
     */
    @Override
    public String toString() {
        return this.buffer.toString();
    }

}
