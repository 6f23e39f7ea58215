/*
 * Builder for ProtoMessage that starts from its default instance; the second constructor ignores
 * the extension registry it receives.
 */
package unnamed;

public final class ProtoBuilder2 extends GeneratedMessageBuilder<ProtoMessage, ProtoBuilder2> implements ProtoMessageOrBuilder {
    public ProtoBuilder2() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoBuilder2(ProtoExtensionRegistry protoExtensionRegistry) {
        super(ProtoMessage.getDefaultInstance());
    }
}
