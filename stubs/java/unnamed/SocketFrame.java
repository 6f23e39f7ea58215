// Stand-in for the websocket client library's frame payload (not a dependency of this build; see WebSocketClient): an opcode and
// its data.
package unnamed;

public final class SocketFrame {
    public static final int OPCODE_TEXT = 1;

    public final int opcode;
    public final byte[] data;

    public SocketFrame(int opcode, byte[] data) {
        this.opcode = opcode;
        this.data = data;
    }
}
