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
    public final RemoteConnectionManager outer;
    public final MutableLiveData<Boolean> result;

    public AppLaunchCallback(RemoteConnectionManager outer, MutableLiveData<Boolean> result) {
        super(1);
        this.outer = outer;
        this.result = result;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "");
        this.result.postValue(Intrinsics.areEqual(outer.parseEvent(s), "ed.apps.launch"));
        return Unit.INSTANCE;
    }
}
