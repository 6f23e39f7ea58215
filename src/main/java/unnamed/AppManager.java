package unnamed;

import co.solvaza.library.objects.MyPair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the store config the open store screen uses: the paywalls apply the remote store config,
 * the store tab and the onboarding store apply their own. The application reads its value back
 * (getAppConfigValue).
 */
public final class AppManager {
	public MyPair<String, Object> appConfig = RemoteConfigKeys.storeConfig;

	public final void applyConfig(MyPair<String, Object> pair) {
		Intrinsics.checkNotNullParameter(pair, "<set-?>");
		this.appConfig = pair;
	}
}
