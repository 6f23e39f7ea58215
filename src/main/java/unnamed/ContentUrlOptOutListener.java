/*
 * Copies the content_url_opted_out config value into the settings on each update.
 */
package unnamed;

import java.util.Map;

public final class ContentUrlOptOutListener implements ConfigUpdateListener {
    public ContentUrlSettings consentManager;

    public ContentUrlOptOutListener(ContentUrlSettings settings) {
        this.consentManager = settings;
    }

    @Override
    public final void onConfigUpdated(Map<String, String> map) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a missing key or
        // any other value sets the opt-out to false.
        this.consentManager.setOptedOut(Boolean.parseBoolean(map.get("content_url_opted_out")));
    }
}
