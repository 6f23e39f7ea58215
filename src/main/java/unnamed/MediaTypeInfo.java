/*
 * Reads a media type from the JSON field media_type: 0 is DISPLAY, 1 is VIDEO, and any other value
 * is UNKNOWN. getScriptLanguage returns null only for VIDEO; DISPLAY and UNKNOWN give javascript.
 */
package unnamed;

import org.json.JSONObject;

public class MediaTypeInfo {

    public final JSONObject json;

    public MediaTypeInfo(JSONObject json) {
        this.json = json;
    }

    public MediaType getMediaType() {
        // optInt returns -1 when the key is absent or its value is not a number, which falls
        // through to UNKNOWN.
        int mediaType = json.optInt("media_type", -1);
        switch (mediaType) {
            case 0: {
                return MediaType.DISPLAY;
            }

            case 1: {
                return MediaType.VIDEO;
            }

            default: {
                return MediaType.UNKNOWN;
            }
        }
    }

    public String getScriptLanguage() {
        switch (getMediaType()) {
            case VIDEO:
                return null;

            default:
                return "javascript";
        }
    }
}
