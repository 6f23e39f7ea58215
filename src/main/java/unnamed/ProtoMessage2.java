/*
 * Protobuf-lite style message with name, version, timestamp, ratio, weight and a repeated list of
 * nested `ProtoMessage2` items. Presence is tracked in `bitField0_`: 0x1 is name, 0x2 version, 0x4
 * timestamp, 0x8 ratio and 0x10 weight. The static setters set both the bit and the value, and the
 * clear methods reset both. The item list starts as the shared empty list and becomes a mutable
 * copy on the first add. `dynamicMethod` answers numbered requests with the initialized flag, the
 * schema, a new message, a builder or the default instance.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends
        LiteMessageBase<ProtoMessage2, ProtoMessage2Builder> implements
        LiteMessageOrBuilder {

    /**
     * Shared default instance, registered in the static block below; `clearVersion` takes its
     * `version_` as the cleared value.
     */
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0_;
    private long timestamp_;
    private float ratio_;
    private double weight_;
    private String name_ = "";
    private String version_ = "";
    /**
     * Starts as the shared `EMPTY` list; the add methods swap in a mutable copy before writing, so
     * the shared list is not changed.
     */
    private ModifiableList<ProtoMessage2> items_ = (ModifiableList<ProtoMessage2>) (ModifiableList) ArrayProtoList.EMPTY;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(
            ProtoMessage2 instance,
            ProtoMessage2 value) {
        ModifiableList<ProtoMessage2> tmp = instance.items_;
        // An unmodifiable list, such as the initial `EMPTY`, is replaced by a mutable copy before
        // the item is added.
        if (!tmp.isModifiable()) {
            instance.items_ =
                    LiteMessageBase.mutableCopy(tmp);
        }
        instance.items_.add(value);
    }

    public static void addAllItems(
            ProtoMessage2 instance,
            Iterable values) {
        ModifiableList<ProtoMessage2> tmp = instance.items_;
        if (!tmp.isModifiable()) {
            instance.items_ =
                    LiteMessageBase.mutableCopy(tmp);
        }
        AbstractLiteMessage.addAll(values, instance.items_);
    }

    public static void clearItems(ProtoMessage2 instance) {
        // Clearing points back at the shared empty list rather than emptying the current one, so
        // the next add copies again.
        instance.items_ =
                (ModifiableList<ProtoMessage2>) (ModifiableList) ArrayProtoList.EMPTY;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    @Override
    public final Object dynamicMethod(
            int method,
            Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default instance; code 2 and any other code return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", "", "", ProtoMessage2.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ProtoMessage2Builder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(
            ProtoMessage2 instance, String value) {
        // `getClass()` throws `NullPointerException` for a null value before any field changes.
        value.getClass();
        instance.bitField0_ |= 0x00000001;
        instance.name_ = value;
    }

    public static void setVersion(
            ProtoMessage2 instance, String value) {
        value.getClass();
        instance.bitField0_ |= 0x00000002;
        instance.version_ = value;
    }

    public static void clearVersion(ProtoMessage2 instance) {
        // Clearing drops the presence bit and restores the default value.
        instance.bitField0_ &= ~0x00000002;
        instance.version_ = DEFAULT_INSTANCE.version_;
    }

    public static void setTimestamp(
            ProtoMessage2 instance, long value) {
        instance.bitField0_ |= 0x00000004;
        instance.timestamp_ = value;
    }

    public static void clearTimestamp(ProtoMessage2 instance) {
        instance.bitField0_ &= ~0x00000004;
        instance.timestamp_ = 0L;
    }

    public static void setWeight(
            ProtoMessage2 instance, double value) {
        // Weight uses bit 0x10, because 0x8 belongs to ratio, which this class only reads.
        instance.bitField0_ |= 0x00000010;
        instance.weight_ = value;
    }

    public static void clearWeight(ProtoMessage2 instance) {
        instance.bitField0_ &= ~0x00000010;
        instance.weight_ = 0.0;
    }

    /**
     * Presence comes from the bit, so a weight set to 0.0 still reports true.
     */
    public final boolean hasWeight() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public final double getWeight() {
        return weight_;
    }

    public final List<ProtoMessage2> getItemsList() {
        return items_;
    }

    public final boolean hasName() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasVersion() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public final String getVersion() {
        return version_;
    }

    public final boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final boolean hasRatio() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public final float getRatio() {
        return ratio_;
    }
}
