// Stand-in for the websocket client library's send task (not a dependency of this build; see WebSocketClient): sends one frame on
// the client, run on a thread of its own.
package unnamed;

public final class SendTask implements Runnable {
    public final WebSocketClient client;
    public final SocketFrame frame;

    public SendTask(WebSocketClient client, SocketFrame frame) {
        this.client = client;
        this.frame = frame;
    }

    @Override
    public void run() {
        this.client.send(this.frame);
    }
}
