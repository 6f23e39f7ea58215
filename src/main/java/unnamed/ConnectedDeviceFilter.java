package unnamed;

public final class ConnectedDeviceFilter<T> implements ValueFilter {
    public static final ConnectedDeviceFilter INSTANCE = new ConnectedDeviceFilter();

    @Override
    public boolean test(Object value) {
        Pair pair = (Pair)value;
        Object second = pair.second;
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        return (Boolean)second;
    }
}
