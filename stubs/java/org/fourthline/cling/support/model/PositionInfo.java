// Stand-in for cling's org.fourthline.cling.support.model.PositionInfo (cling is not served): the answer of GetPositionInfo.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.ModelUtil;
import org.jupnp.model.action.ActionArgumentValue;

/**
 * Current track, its duration and the playback position ("H:MM:SS" strings, also in seconds).
 */
public class PositionInfo {

    private final long track;
    private final String trackDuration;
    private final String trackMetaData;
    private final String trackURI;
    private final String relTime;
    private final String absTime;

    public PositionInfo(Map<String, ActionArgumentValue> args) {
        this(SupportValues.number(args, "Track", 0),
             SupportValues.string(args, "TrackDuration", "00:00:00"),
             SupportValues.string(args, "TrackMetaData", "NOT_IMPLEMENTED"),
             SupportValues.string(args, "TrackURI", ""),
             SupportValues.string(args, "RelTime", "00:00:00"),
             SupportValues.string(args, "AbsTime", "00:00:00"));
    }

    public PositionInfo(long track, String trackDuration, String trackMetaData, String trackURI, String relTime, String absTime) {
        this.track = track;
        this.trackDuration = trackDuration;
        this.trackMetaData = trackMetaData;
        this.trackURI = trackURI;
        this.relTime = relTime;
        this.absTime = absTime;
    }

    public long getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getTrackMetaData() {
        return trackMetaData;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getAbsTime() {
        return absTime;
    }

    /** The track duration in seconds; 0 when the renderer gave none ("NOT_IMPLEMENTED" and the like). */
    public long getTrackDurationSeconds() {
        return seconds(trackDuration);
    }

    /** The position in the track in seconds; 0 when the renderer gave none. */
    public long getTrackElapsedSeconds() {
        return seconds(relTime);
    }

    public long getTrackRemainingSeconds() {
        return getTrackDurationSeconds() - getTrackElapsedSeconds();
    }

    public int getElapsedPercent() {
        long duration = getTrackDurationSeconds();
        return duration == 0 ? 0 : (int) (getTrackElapsedSeconds() * 100 / duration);
    }

    private static long seconds(String time) {
        try {
            return time == null ? 0 : ModelUtil.fromTimeString(time);
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "(PositionInfo) Track: " + track + " RelTime: " + relTime + " Duration: " + trackDuration;
    }
}
