/*
 * An Rx predicate that keeps a pair only when its second element is Boolean true. A null second
 * element fails the not-null check and throws instead of being filtered out.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedDeviceFilter<T> implements Predicate {
    public static final ConnectedDeviceFilter INSTANCE = new ConnectedDeviceFilter();

    @Override
    public boolean test(Object value) {
        Pair pair = (Pair)value;
        Object second = pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        return (Boolean)second;
    }
}
