/*
 * BufferStatus error listener that ignores every reported status.
 */
package unnamed;

public final class NoOpErrorListener implements BufferStatusErrorListener
{
	@Override
	public final void onError(BufferStatus status) {
	}
}
