/*
 * A shared Rx error consumer that prints the stack trace of each error it receives and also
 * records the error as an exception in Firebase Crashlytics.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceErrorLogger<T> implements Consumer {
    public static final DeviceErrorLogger INSTANCE = new DeviceErrorLogger();

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable)value;
        Intrinsics.checkNotNullExpressionValue(error, "");
        Intrinsics.checkParameterIsNotNull(error, "");
        error.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(error);

    }
}
