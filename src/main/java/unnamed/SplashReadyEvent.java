package unnamed;

/**
 * Posted on RxBus once the remote config is fetched and applied; the splash then moves on.
 */
public final class SplashReadyEvent {
}
