/*
 * Unchecked exception carrying the message of a header that could not be parsed.
 */
package unnamed;

public class HeaderParseException extends RuntimeException {
    private static final long serialVersionUID = -7288819855864183578L;

    public HeaderParseException(String detailMessage) {
        super(detailMessage);
    }
}
