/*
 * Message holding a timestamp, name, value, duration and score. Each field has a presence bit in
 * bitField0, so a field explicitly set to its default can be told apart from one never set. Static
 * setters set the bit and store the value, and clear methods drop the bit and restore the default.
 * A default instance registered at class load backs newBuilder and dynamicMethod.
 */
package unnamed;

public final class FlagConfig extends ProtoMessageBase<FlagConfig, FlagConfigBuilder> implements FlagConfigOrBuilder {

    private static final FlagConfig DEFAULT_INSTANCE;
    public static FlagConfigBuilder newBuilder() {
        return (FlagConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Presence bits: 1 timestamp, 2 name, 4 value, 8 duration, 0x20 score. Example: setTimestamp
     * then setValue gives 5. clearValue then leaves 5 & ~4 = 1, so hasValue is false while
     * hasTimestamp stays true.
     */
    private int bitField0;
    private long timestamp;
    private String name = "";
    private String value = "";
    private long duration;
    private float ratio;
    private double score;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Switches on the method number minus one. 0 returns 1, 2 returns schema info, 3 a new
        // instance, 4 a builder and 5 the default instance; 1 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] strs = new Object[]{"", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", strs);
            case 3:
                return new FlagConfig();
            case 4:
                return new FlagConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final double getScore() {
        return score;
    }

    static {
        // Created in the static block so that DEFAULT_INSTANCE exists before newBuilder,
        // clearValue or dynamicMethod read it.
        FlagConfig defaultInstance = new FlagConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(FlagConfig.class, defaultInstance);
    }

    public static FlagConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 1) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public static void setTimestamp(FlagConfig message, long value) {
        message.bitField0 |= 1;
        message.timestamp = value;
    }

    public final String getName() {
        return name;
    }

    public static void setName(FlagConfig message, String value) {
        // getClass() throws NullPointerException for a null string before the bit is set, so a
        // failed call changes nothing.
        value.getClass();
        message.bitField0 |= 2;
        message.name = value;
    }

    public final boolean hasValue() {
        return (bitField0 & 4) != 0;
    }

    public final String getValue() {
        return value;
    }

    public static void setValue(FlagConfig message, String value) {
        value.getClass();
        message.bitField0 |= 4;
        message.value = value;
    }

    public static void clearValue(FlagConfig message) {
        message.bitField0 &= ~4;
        // Restores the default instance's value, the empty string from its field initializer,
        // rather than null.
        message.value = DEFAULT_INSTANCE.value;
    }

    public final boolean hasDuration() {
        return (bitField0 & 8) != 0;
    }

    public final long getDuration() {
        return duration;
    }

    public static void setDuration(FlagConfig message, long value) {
        message.bitField0 |= 8;
        message.duration = value;
    }

    public static void clearDuration(FlagConfig message) {
        message.bitField0 &= ~8;
        message.duration = 0;
    }

    public final boolean hasScore() {
        return (bitField0 & 0x20) != 0;
    }

    public static void setScore(FlagConfig message, double value) {
        message.bitField0 |= 0x20;
        message.score = value;
    }

    public static void clearScore(FlagConfig message) {
        message.bitField0 &= ~0x20;
        message.score = 0;
    }

}
