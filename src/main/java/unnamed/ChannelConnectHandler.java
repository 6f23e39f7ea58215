package unnamed;

public final class ChannelConnectHandler<T> implements Acceptor {
	public final RemoteConnectionManager host;

	public ChannelConnectHandler(RemoteConnectionManager host) {
		this.host = host;
	}

	@Override
	public void accept(Object o) {
		String message = (String) o;
		host.listeners.submit(new ConnectionState(Intrinsics.areEqual(message, "ms.channel.connect"), host.portList));
	}
}
