// Stand-in for cling's org.fourthline.cling.support.model.MediaInfo (cling is not a dependency of this build): the answer of GetMediaInfo.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.jupnp.model.action.ActionArgumentValue;

/**
 * The media loaded in an AVTransport instance: its URI.
 */
public class MediaInfo {

    /**
     * Only CurrentURI is kept; cling's MediaInfo keeps every GetMediaInfo output.
     */
    private final String currentURI;

    public MediaInfo(Map<String, ActionArgumentValue> args) {
        this.currentURI = SupportValues.string(args, "CurrentURI", "");
    }

    public String getCurrentURI() {
        return currentURI;
    }
}
