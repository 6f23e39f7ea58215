/*
 * A Kotlin one-argument lambda that turns the TV's reply text into a posted boolean.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reply handler of an app launch: posts to result whether the TV answered with "ed.apps.launch"
 * (false for another event or "" for a failed socket).
 */
public final class AppLaunchCallback extends Lambda implements Function1 {
    public final RemoteConnectionManager manager;
    public final MutableLiveData<Boolean> result;

    public AppLaunchCallback(RemoteConnectionManager manager, MutableLiveData<Boolean> result) {
        // Arity 1 marks this lambda as a Function1 for Kotlin callers.
        super(1);
        this.manager = manager;
        this.result = result;
    }

    @Override
    public Object invoke(Object value) {
        String message = (String) value;
        // A null message throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(message, "");
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread.
        this.result.postValue(Intrinsics.areEqual(manager.parseEvent(message), "ed.apps.launch"));
        return Unit.INSTANCE;
    }
}
