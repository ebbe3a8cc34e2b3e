/*
 * Holds a non-null Throwable cause; CANCELLATION_FAILURE is one shared instance wrapping a
 * CancellationCause.
 */
package unnamed;

public final class Failure {

	static final Failure CANCELLATION_FAILURE = new Failure(new CancellationCause());
	final Throwable cause;

	public Failure(Throwable cause) {
		if (cause == null) {
			throw null;
		}
		this.cause = cause;
	}
}
