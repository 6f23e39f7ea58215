/*
 * Request type that passes its source and string straight to RequestBase.
 */
package unnamed;

public class TimedRequest extends RequestBase {
    public TimedRequest(RequestSource source, String str) {
        super(source, str);
    }
}
