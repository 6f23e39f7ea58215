/*
 * Groups a response header, its JSON payload and device metadata in final fields, with one shared
 * ParsedMessageParser exposed as parser.
 */
package unnamed;

import org.json.JSONObject;

public final class ParsedMessage {

    public final HttpResponseInfo header;

    public final JSONObject payload;

    public final DeviceInfoResult metadata;
    public static final Parser<ParsedMessage> parser = new ParsedMessageParser();

    public ParsedMessage(HttpResponseInfo header, JSONObject payload, DeviceInfoResult metadata) {
        this.header = header;
        this.payload = payload;
        this.metadata = metadata;
    }
}
