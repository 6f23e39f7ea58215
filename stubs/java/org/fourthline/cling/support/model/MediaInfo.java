// Stand-in for cling's org.fourthline.cling.support.model.MediaInfo (cling is not served): the answer of GetMediaInfo.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.action.ActionArgumentValue;

/**
 * The media loaded in an AVTransport instance: its URI, metadata, track count and duration.
 */
public class MediaInfo {

    private final String currentURI;
    private final String currentURIMetaData;
    private final String nextURI;
    private final String nextURIMetaData;
    private final long numberOfTracks;
    private final String mediaDuration;

    public MediaInfo(Map<String, ActionArgumentValue> args) {
        this(SupportValues.string(args, "CurrentURI", ""),
             SupportValues.string(args, "CurrentURIMetaData", ""),
             SupportValues.string(args, "NextURI", ""),
             SupportValues.string(args, "NextURIMetaData", ""),
             SupportValues.number(args, "NrTracks", 0),
             SupportValues.string(args, "MediaDuration", "00:00:00"));
    }

    public MediaInfo(String currentURI, String currentURIMetaData, String nextURI, String nextURIMetaData, long numberOfTracks, String mediaDuration) {
        this.currentURI = currentURI;
        this.currentURIMetaData = currentURIMetaData;
        this.nextURI = nextURI;
        this.nextURIMetaData = nextURIMetaData;
        this.numberOfTracks = numberOfTracks;
        this.mediaDuration = mediaDuration;
    }

    public String getCurrentURI() {
        return currentURI;
    }

    public String getCurrentURIMetaData() {
        return currentURIMetaData;
    }

    public String getNextURI() {
        return nextURI;
    }

    public String getNextURIMetaData() {
        return nextURIMetaData;
    }

    public long getNumberOfTracks() {
        return numberOfTracks;
    }

    public String getMediaDuration() {
        return mediaDuration;
    }
}
