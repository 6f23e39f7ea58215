/*
 * Mutable holder for a string-keyed pair that starts at Defaults.DEFAULT_PAIR.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;
import kotlin.jvm.internal.Intrinsics;

public final class PairHolder {
	public MyPair<String, Object> pair = Defaults.DEFAULT_PAIR;

	public final void setPair(MyPair<String, Object> pair) {
		// Kotlin's intrinsic check throws when pair is null, so the field never becomes null
		// through this setter.
		Intrinsics.checkNotNullParameter(pair, "<set-?>");
		this.pair = pair;
	}
}
