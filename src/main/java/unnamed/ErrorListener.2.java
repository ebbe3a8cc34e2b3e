package unnamed;

public interface ErrorListener
{
	/**
	 * Shared listener that ignores every status, for callers wanting no reporting.
	 */
	public static final ErrorListener NO_OP = new NoOpErrorListener();

	void onError(BufferStatus status);
}
