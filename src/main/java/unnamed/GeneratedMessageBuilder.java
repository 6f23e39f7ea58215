/*
 * Builds a message by holding one mutable instance and applying schema operations from
 * SchemaRegistry to it. mergeFrom and mergeFromBytes write into that instance. buildPartial makes
 * it immutable and hands it out, and build also checks that it is initialized. The isBuilt flag
 * marks the instance as handed out, so the next merge first copies it into a fresh instance and a
 * message already returned never changes.
 */
package unnamed;

import java.io.IOException;

public class GeneratedMessageBuilder<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> extends BuilderBase<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public MessageType message;
    public boolean isBuilt;

    public GeneratedMessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        this.message = (MessageType) messagetype.dynamicMethod(4, null, null);
        this.isBuilt = false;
    }

    public void ensureOwnMessage() {
        // Copies the current message into a new instance of the same type and switches to that
        // instance, leaving the handed-out one untouched.
        MessageType messagetype = (MessageType) this.message.dynamicMethod(4, null, null);
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, this.message);
        this.message = messagetype;
    }

    @Override
    public final SessionConfig getDefaultInstance() {
        return this.defaultInstance;
    }

    public final BuilderType mergeFromBytes(byte[] bArr, int i, int i2, ExtensionTable extensionTable) {
        try {
            if (this.isBuilt) {
                ensureOwnMessage();
                this.isBuilt = false;
            }
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                // Parses bytes from offset i up to i + i2, so i = 10 and i2 = 5 reads indices 10
                // through 14.
                SchemaRegistry.INSTANCE.schemaFor(this.message.getClass()).parseInto(this.message, bArr, i, i + i2, new ReadState(extensionTable));
                return (BuilderType) this;
            } catch (InvalidMessageException e) {
                throw e;
            } catch (IndexOutOfBoundsException unused) {
                throw InvalidMessageException.truncated();
            } catch (IOException e2) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final BuilderType mergeFrom(MessageType messagetype) {
        if (this.isBuilt) {
            ensureOwnMessage();
            this.isBuilt = false;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.message.getClass()).mergeFrom(this.message, messagetype);
        return (BuilderType) this;
    }

    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.message;
        }
        MessageType messagetype = this.message;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.message;
    }

    public final MessageType build() {
        MessageType messagetype = (MessageType) buildPartial();
        boolean zBooleanValue = true;
        // The byte returned here decides the result: 1 means initialized and 0 means not. Any
        // other value makes the schema check the message, then passes the message back through
        // dynamicMethod(2) if it passes, or null if it fails.
        byte bByteValue = ((Byte) messagetype.dynamicMethod(1, null, null)).byteValue();
        if (bByteValue != 1) {
            if (bByteValue == 0) {
                zBooleanValue = false;
            } else {
                zBooleanValue = SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).isInitialized(messagetype);
                messagetype.dynamicMethod(2, true != zBooleanValue ? null : messagetype, null);
            }
        }
        if (zBooleanValue) {
            return messagetype;
        }
        throw new UninitializedException();
    }

    @Override
    public final BuilderType clone() {
        // Cloning makes this builder's message immutable through buildPartial, so this builder
        // will also copy before its next merge.
        BuilderType buildertype = (BuilderType) this.defaultInstance.dynamicMethod(5, null, null);
        buildertype.mergeFrom(buildPartial());
        return buildertype;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
