/*
 * A lite protocol message that holds a comparison type, an enabled flag and three strings, with
 * field presence tracked as bits in bitField0. The message runtime reaches it through
 * dynamicMethod, which returns the shared default instance, a builder, a fresh message or the
 * schema info. The static block creates the default instance and registers it when the class
 * loads.
 */
package unnamed;

public final class ComparisonConfig extends LiteMessage<ComparisonConfig, ComparisonConfigBuilder> implements MessageOrBuilder {
    private static final ComparisonConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 comparison type, 2 string A, 4 string B, 8 the bit read by hasFlagEight, 16
     * string C.
     */
    private int bitField0;
    /**
     * Stored as the raw enum number, and getComparisonType maps it back to the enum.
     */
    private int comparisonType;
    private boolean enabled;
    private String stringValueA;
    private String stringValueB;
    private String stringValueC;

    /**
     * The strings start empty, so an unset string reads as empty rather than null.
     */
    public ComparisonConfig() {
        this.stringValueA = "";
        this.stringValueB = "";
        this.stringValueC = "";
    }

    static {
        LiteMessage.registerDefaultInstance(ComparisonConfig.class, DEFAULT_INSTANCE = new ComparisonConfig());
    }

    // Generic operations requested by the message runtime, selected by number.
    @Override
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        Object result = null;
        // The switch is on method minus one. Method 1 returns the byte 1, 3 the schema info, 4 a
        // new message, 5 a builder and 6 the default instance, and any other value, including 2,
        // returns null.
        switch (method - 1) {
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 4:
                result = new ComparisonConfigBuilder();
                break;
            case 3:
                result = new ComparisonConfig();
                break;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", ComparisonTypeVerifier.INSTANCE, "", "", "", ""};
                result = new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
                break;
            case 0:
                result = (byte)1;
        }

        return result;
    }

    public final ComparisonType getComparisonType() {
        ComparisonType type = ComparisonType.forNumber(this.comparisonType);
        // A number that forNumber does not recognise gives null, which is replaced by
        // UNKNOWN_COMPARISON_TYPE.
        return type == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : type;
    }

    public static ComparisonConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a new message.
     */
    public static ComparisonConfig newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasStringValueC() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getStringValueC() {
        return this.stringValueC;
    }

    public final boolean hasComparisonType() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasStringValueA() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasStringValueB() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getStringValueA() {
        return this.stringValueA;
    }

    public final boolean hasFlagEight() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getStringValueB() {
        return this.stringValueB;
    }
}
