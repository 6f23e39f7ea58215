// Stand-in for cling's org.fourthline.cling.support.model.PositionInfo (cling is not a dependency of this build): the answer of GetPositionInfo.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.ModelUtil;
import org.jupnp.model.action.ActionArgumentValue;

/**
 * The current track's duration and the playback position, in seconds.
 */
public class PositionInfo {

    /**
     * Only TrackDuration and RelTime are kept; cling's PositionInfo also keeps the track number,
     * URI, metadata, absolute time and counters.
     */
    private final String trackDuration;
    private final String relTime;

    public PositionInfo(Map<String, ActionArgumentValue> args) {
        this.trackDuration = SupportValues.string(args, "TrackDuration", "00:00:00");
        this.relTime = SupportValues.string(args, "RelTime", "00:00:00");
    }

    /** The track duration in seconds; 0 when the renderer gave none ("NOT_IMPLEMENTED" and the like). */
    public long getTrackDurationSeconds() {
        return seconds(trackDuration);
    }

    /** The position in the track in seconds; 0 when the renderer gave none. */
    public long getTrackElapsedSeconds() {
        return seconds(relTime);
    }

    private static long seconds(String time) {
        try {
            return time == null ? 0 : ModelUtil.fromTimeString(time);
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
