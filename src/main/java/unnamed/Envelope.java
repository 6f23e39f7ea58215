/*
 * Message type holding a header and a byte-string payload, built on MessageBuilder. One default
 * instance is created and registered when the class loads, and builders, parsers and schema info
 * all start from it. The base class asks for an instance, builder, schema info, default instance
 * or parser through dynamicMethod. The setters are static and take the target instance, and unset
 * fields read back as defaults.
 */
package unnamed;

import java.util.Objects;

public final class Envelope extends MessageBuilder<Envelope, Envelope.Builder> implements ProtoMessage {
    private static volatile MessageParser<Envelope> PARSER;
    private static final Envelope DEFAULT_INSTANCE;
    /**
     * Null until setHeader runs; until then getHeader returns the header type's default instance.
     */
    private EnvelopeHeader zzies;
    /**
     * Starts as ByteString.EMPTY, and setPayload rejects a null value.
     */
    private ByteString zziea;
    private int flags;

    public Envelope() {
        this.zziea = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke,
            Object arg0,
            Object arg1) {
        // Shifts the method number to a 0-based index and translates it through EnvelopeSwitchMap.
        // A mapped value outside 1 to 7 falls through to UnsupportedOperationException.
        switch (EnvelopeSwitchMap.ORDINAL_MAP[methodToInvoke - 1]) {
            case 1:
                return new Envelope();
            case 2:
                return new Builder(null);
            case 3:
                final Object[] args = {"", "zzies","zziea"};
                return new MessageInfoData(DEFAULT_INSTANCE, "", args);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking. The volatile PARSER is read once without the lock, then
                // read again under the class lock, so racing threads create only one parser.
                MessageParser<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageBuilder.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Answers 1 for this request, whatever the fields contain.
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built in the static block so that DEFAULT_INSTANCE is set before dynamicMethod,
        // newBuilder or parseFrom read it.
        final Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBuilder.registerDefaultInstance(Envelope.class, defaultInstance);
    }

    public final ByteString getPayload() {
        return this.zziea;
    }


    public final EnvelopeHeader getHeader() {
        EnvelopeHeader header;
        if ((header = zzies) == null) {
            header = EnvelopeHeader.getDefaultInstance();
        }
        return header;
    }



    public static final class Builder extends MessageBuilder.AbstractBuilder<Envelope, Builder> implements ProtoMessage {
        public Builder() {

            super(Envelope.getDefaultInstance());
        }

        public Builder(EnvelopeSwitchMap marker) {
            super(Envelope.getDefaultInstance());
        }
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Envelope parseFrom(ByteString data, ExtensionRegistry registry) {
        return MessageBuilder.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeader(Envelope instance, EnvelopeHeader value) {
        Objects.requireNonNull(instance);
        // getClass() throws NullPointerException on a null value before the field is assigned, so
        // a rejected call leaves the instance unchanged.
        value.getClass();
        instance.zzies = value;
    }

    public static void setPayload(Envelope instance, ByteString value) {
        Objects.requireNonNull(instance);
        value.getClass();
        instance.zziea = value;
    }

    public static void clearFlags(Envelope instance) {
        instance.flags = 0;
    }

    public final int getFlags() {
        return this.flags;
    }


}
