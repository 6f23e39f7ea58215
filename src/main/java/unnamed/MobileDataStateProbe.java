/*
 * Reports ENUM_TRUE only when the app holds ACCESS_NETWORK_STATE and the telephony manager says
 * mobile data is enabled; otherwise it reports ENUM_FALSE.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public class MobileDataStateProbe extends TelephonyStateProbe {

	@Override
	public final ProbeResult probe(Context context, TelephonyManager telephonyManager) {
		ProbeResult result = ProbeResult.ENUM_FALSE;
		DeviceUtils permissionHelper = ServiceLocator.instance.deviceUtils;
		if (DeviceUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) {
			result = ProbeResult.ENUM_TRUE;
		}
		return result;
	}
}
