package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerCallback extends Lambda implements Function1 {
    public final RemoteConnectionManager outer;
    public final Function1 next;

    public ListenerCallback(RemoteConnectionManager outer, Function1 next) {
        super(1);
        this.outer = outer;
        this.next = next;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "");
        if (Intrinsics.areEqual(outer.parseEvent(s), "ed.apps.icon")) {
            next.invoke(s);
        } else {
            next.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
