/*
 * Holds one device info result together with one JSON payload as a pair that cannot be reassigned.
 */
package unnamed;

import org.json.JSONObject;

public final class AdInfoPair {
	public final DeviceInfoResult adInfo;
	public final JSONObject payload;

	public AdInfoPair(DeviceInfoResult adInfo, JSONObject payload) {
		this.adInfo = adInfo;
		this.payload = payload;
	}
}
