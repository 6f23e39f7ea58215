/*
 * Rx consumer that turns each incoming message string into a fresh ConnectionState on the manager.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelConnectHandler<T> implements Consumer {
	public final RemoteConnectionManager host;

	public ChannelConnectHandler(RemoteConnectionManager host) {
		this.host = host;
	}

	@Override
	public void accept(Object o) {
		String message = (String) o;
		// The state is connected only when the message equals "ms.channel.connect". Any other
		// string, or null, yields a disconnected state, and both carry the manager's current port
		// list.
		host.connectionState.setValue(new ConnectionState(Intrinsics.areEqual(message, "ms.channel.connect"), host.portList));
	}
}
