package unnamed;

public final class ListenerCallback extends KotlinLambda implements StatusCallback {
    public final RemoteConnectionManager outer;
    public final StatusCallback next;

    public ListenerCallback(RemoteConnectionManager outer, StatusCallback next) {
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
