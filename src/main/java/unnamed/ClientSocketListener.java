package unnamed;

import java.net.URI;
import java.util.Objects;

public final class ClientSocketListener extends zu7 {
   public final SocketClient client;

   public ClientSocketListener(SocketClient sc, URI serverUri) {
      super(serverUri);
      this.client = sc;
   }

   @Override
   public void f(byte[] it) {
      fw6.e(it, "data");
      // Binary frames are only logged. Nothing is forwarded to the client.
      AppUtils.showLog2("onBinaryReceived: " + it, this.client.tag);
      Objects.requireNonNull(this.client);
   }

   @Override
   public void g() {
      AppUtils.showLog2("onCloseReceived", this.client.tag);
      // Callbacks are optional. A null callback is skipped, and the socket is still closed.
      zu6<qt6> onClosed = this.client.onClosed;
      if (onClosed != null) {
         onClosed.b();
      }

      // The close callback runs before the socket's own c() is called.
      zu7 socket = this.client.socket;
      if (socket != null) {
         socket.c();
      }
   }

   @Override
   public void h(Exception it) {
      fw6.e(it, "e");
      AppUtils.showLog2("onException: " + it.getMessage(), this.client.tag);
      it.printStackTrace();
      kv6 onError = this.client.onError;
      if (onError != null) {
         onError.k(it);
      }
   }

   @Override
   public void i() {
      Objects.requireNonNull(this.client);
   }

   @Override
   public void j(byte[] it) {
      fw6.e(it, "data");
      Objects.requireNonNull(this.client);
   }

   @Override
   public void k(byte[] it) {
      fw6.e(it, "data");
      AppUtils.showLog2("onPongReceived: " + it, this.client.tag);
      Objects.requireNonNull(this.client);
   }

   @Override
   public void l(String it) {
      fw6.e(it, "message");
      AppUtils.showLog2("onTextReceived: " + it, this.client.tag);
      // Every text frame reaches the bus, even when no onMessage callback is set.
      MessageBus.INSTANCE.post(new SocketMessageEvent(it));
      kv6 onMessage = this.client.onMessage;
      if (onMessage != null) {
         onMessage.k(it);
      }
   }
}
