/*
 * Builder for `RemoteDeviceMessage` that starts from its default instance; both constructors do
 * the same and ignore the marker.
 */
package unnamed;

public final class RemoteDeviceProto extends
        GeneratedMessageBuilder<RemoteDeviceMessage, RemoteDeviceProto> implements
        LiteMessageOrBuilder {
    public RemoteDeviceProto() {
        super(RemoteDeviceMessage.getDefaultInstance());
    }

    public RemoteDeviceProto(ProtoConstructorMarker marker) {
        super(RemoteDeviceMessage.getDefaultInstance());
    }
}
