package unnamed;

/**
 * One way to reach the TV's remote-control channel: a port, the URL scheme it speaks ("ws" or
 * "wss"), and the result of the last attempt on it (null while it has not been tried).
 */
public final class NamedSource {
    public final int port;
    public final String scheme;
    public String result;

    public NamedSource(int port, String scheme, String result) {
        this.port = port;
        this.scheme = scheme;
        this.result = result;
    }

    /**
     * The constructor as Java callers write it with Kotlin's default arguments: bit 4 of
     * defaultsMask stands for "result not given" (null).
     */
    public NamedSource(int port, String scheme, String result, int defaultsMask) {
        this(port, scheme, (defaultsMask & 4) != 0 ? null : result);
    }
}
