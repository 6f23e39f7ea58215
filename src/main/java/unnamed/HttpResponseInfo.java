/*
 * Mutable holder for an HTTP response's status code, message, timestamp and headers, each header
 * name mapping to its list of values.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpResponseInfo {

    public int statusCode;

    public String message;

    public long timestamp;

    public Map<String, List<String>> headers;

}
