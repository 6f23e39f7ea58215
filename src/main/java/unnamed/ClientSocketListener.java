package unnamed;

import java.net.URI;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClientSocketListener extends zu7 {
   public final SocketClient client;

   public ClientSocketListener(SocketClient client, URI serverUri) {
      super(serverUri);
      this.client = client;
   }

   @Override
   public void f(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "data");
      // Binary frames are only logged. Nothing is forwarded to the client.
      AppUtils.showLog("onBinaryReceived: " + it, this.client.tag);
      Objects.requireNonNull(this.client);
   }

   @Override
   public void g() {
      AppUtils.showLog("onCloseReceived", this.client.tag);
      // Callbacks are optional. A null callback is skipped, and the socket is still closed.
      Function0<Unit> onClosed = this.client.onClosed;
      if (onClosed != null) {
         onClosed.invoke();
      }

      // The close callback runs before the socket's own c() is called.
      zu7 socket = this.client.socket;
      if (socket != null) {
         socket.c();
      }
   }

   @Override
   public void h(Exception it) {
      Intrinsics.checkNotNullParameter(it, "e");
      AppUtils.showLog("onException: " + it.getMessage(), this.client.tag);
      it.printStackTrace();
      Function1 onError = this.client.onError;
      if (onError != null) {
         onError.invoke(it);
      }
   }

   @Override
   public void i() {
      Objects.requireNonNull(this.client);
   }

   @Override
   public void j(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "data");
      Objects.requireNonNull(this.client);
   }

   @Override
   public void k(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "data");
      AppUtils.showLog("onPongReceived: " + it, this.client.tag);
      Objects.requireNonNull(this.client);
   }

   @Override
   public void l(String it) {
      Intrinsics.checkNotNullParameter(it, "message");
      AppUtils.showLog("onTextReceived: " + it, this.client.tag);
      // Every text frame reaches the bus, even when no onMessage callback is set.
      RxBus.INSTANCE.post(new SocketMessageEvent(it));
      Function1 onMessage = this.client.onMessage;
      if (onMessage != null) {
         onMessage.invoke(it);
      }
   }
}
