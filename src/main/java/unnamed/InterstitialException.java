/*
 * Checked exception that carries a numeric error code beside its message.
 */
package unnamed;

public final class InterstitialException extends Exception {
	public final int errorCode;

	public InterstitialException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}
}
