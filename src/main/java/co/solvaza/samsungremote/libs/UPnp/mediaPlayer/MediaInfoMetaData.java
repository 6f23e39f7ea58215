/*
 * Holds the title and the photo-or-video flag of one cast and writes them out as a one-item
 * DIDL-Lite document, escaping every value it inserts.
 */
package co.solvaza.samsungremote.libs.UPnp.mediaPlayer;

/**
 * What the renderer is told about a cast photo or video: its title and kind. toDidlLite() gives the
 * DIDL-Lite text sent as CurrentURIMetaData with SetAVTransportURI.
 */
public final class MediaInfoMetaData {
    public final String title;
    public final boolean isImage;

    public MediaInfoMetaData(String title, boolean isImage) {
        this.title = title;
        this.isImage = isImage;
    }

    /**
     * One DIDL-Lite item: the title, the UPnP class (photo or video) and the resource at uri with its
     * MIME type, e.g. protocolInfo "http-get:*:video/mp4:*".
     */
    public String toDidlLite(String uri, String mimeType) {
        // The title, MIME type and URI all pass through escape, so a & in a URI query is written
        // as &amp; inside the XML.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\">"
                + "<dc:title>" + escape(title) + "</dc:title>"
                + "<upnp:class>" + (isImage ? "object.item.imageItem.photo" : "object.item.videoItem") + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + escape(mimeType) + ":*\">" + escape(uri) + "</res>"
                + "</item></DIDL-Lite>";
    }

    /**
     * A null becomes empty, so a missing title gives an empty dc:title element.
     */
    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        // & is replaced first so the & of the entities added later is not escaped again; Tom &
        // Jerry's becomes Tom &amp; Jerry&apos;s.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
