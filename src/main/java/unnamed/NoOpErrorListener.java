package unnamed;

/**
 * Discards every status, including failure and corruption reports.
 */
public final class NoOpErrorListener implements ErrorListener
{
	@Override
	public final void onError(BufferStatus status) {
	}
}
