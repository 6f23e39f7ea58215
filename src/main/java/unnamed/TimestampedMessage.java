/*
 * Message type with two optional fields, an int count and a long timestamp, each tracked by a
 * presence bit. A shared default instance built in the static block backs newBuilder,
 * getDefaultInstance and the base class.
 */
package unnamed;

public final class TimestampedMessage extends LiteMessageBase<TimestampedMessage, TimestampedMessageBuilder> implements MessageOrBuilder {

    private static final TimestampedMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks count as set and bit 2 marks timestamp; setCount(m, 5) sets bit 1, so hasCount
     * becomes true while hasTimestamp stays false.
     */
    private int bitField;
    private int count;
    private long timestamp;

    public static TimestampedMessageBuilder newBuilder() {
        return (TimestampedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimestamp(TimestampedMessage regular1Proto, long l) {
        regular1Proto.bitField |= 2;
        regular1Proto.timestamp = l;
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        // Subtracting one maps the request code onto the cases. 0 gives the initialization byte 1,
        // 2 the field table, 3 a new instance, 4 a new builder and 5 the default instance; any
        // other code gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new TimestampedMessageBuilder(null);
                } else if (i2 != 5) {
                    return null;
                } else {
                    return DEFAULT_INSTANCE;
                }
            } else {
                return new TimestampedMessage();
            }
        } else {
            Object[] objArr = {"", "", ""};
            return new MessageInfoTable(DEFAULT_INSTANCE, "", objArr);
        }
    }

    public static TimestampedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(TimestampedMessage regular1Proto, int i) {
        regular1Proto.bitField |= 1;
        regular1Proto.count = i;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    static {
        // The default instance must exist before newBuilder or getDefaultInstance run, and it is
        // registered with the base class under this type.
        TimestampedMessage regular1Proto = new TimestampedMessage();
        DEFAULT_INSTANCE = regular1Proto;
        LiteMessageBase.registerDefaultInstance(TimestampedMessage.class, regular1Proto);
    }
}
