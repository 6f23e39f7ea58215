/*
 * Records the second throwable as suppressed on the first, using Throwable.addSuppressed.
 */
package unnamed;

public final class SuppressingThrowableHandler extends ThrowableHandler {

	@Override
	public final void suppress(Throwable throwable, Throwable throwable2) {
		throwable.addSuppressed(throwable2);
	}
}
