/*
 * Request error that always carries the NO_FILL code with the given message.
 */
package unnamed;

public final class NoFillAdException extends TimedRequest {

	public NoFillAdException(String message) {
		super(AdErrorCode.NO_FILL, message);
	}
}
