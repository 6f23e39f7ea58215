/*
 * Connects WebSocketClient events to a SocketClient, logging each one under the client's tag. Text
 * goes both to the app-wide RxBus as a SocketMessageEvent and to the client's onMessage.
 * Exceptions go to onError. A close calls onClosed and then closes client.socket. Binary, ping,
 * pong and open events are only logged or null-checked and go no further.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClientSocketListener extends WebSocketClient {
   public final SocketClient client;

   public ClientSocketListener(SocketClient client, URI serverUri) {
      super(serverUri);
      this.client = client;
   }

   @Override
   public void onBinaryReceived(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "data");
      AppUtils.showLog("onBinaryReceived: " + it, this.client.tag);
      // Only a null check on the client; binary data is not passed anywhere.
      Objects.requireNonNull(this.client);
   }

   @Override
   public void onCloseReceived() {
      AppUtils.showLog("onCloseReceived", this.client.tag);
      // Each client callback is an optional field; a null field means no listener, and it is
      // skipped without error.
      Function0<Unit> onClosed = this.client.onClosed;
      if (onClosed != null) {
         onClosed.invoke();
      }

      // The close callback runs before the socket's own close() is called.
      WebSocketClient socket = this.client.socket;
      if (socket != null) {
         socket.close();
      }
   }

   @Override
   public void onException(Exception it) {
      Intrinsics.checkNotNullParameter(it, "e");
      AppUtils.showLog("onException: " + it.getMessage(), this.client.tag);
      // The trace is printed even when no onError handler is set.
      it.printStackTrace();
      Function1 onError = this.client.onError;
      if (onError != null) {
         onError.invoke(it);
      }
   }

   @Override
   public void onOpen() {
      // Opening has no handler; this only checks that the client is non-null.
      Objects.requireNonNull(this.client);
   }

   @Override
   public void onPingReceived(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "data");
      Objects.requireNonNull(this.client);
   }

   @Override
   public void onPongReceived(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "data");
      AppUtils.showLog("onPongReceived: " + it, this.client.tag);
      Objects.requireNonNull(this.client);
   }

   @Override
   public void onTextReceived(String it) {
      Intrinsics.checkNotNullParameter(it, "message");
      AppUtils.showLog("onTextReceived: " + it, this.client.tag);
      // The bus gets the message before the client callback, so bus subscribers see it even when
      // onMessage is null.
      RxBus.INSTANCE.post(new SocketMessageEvent(it));
      Function1 onMessage = this.client.onMessage;
      if (onMessage != null) {
         onMessage.invoke(it);
      }
   }
}
