/*
 * Callback for a BufferStatus error; NO_OP holds one shared NoOpErrorListener.
 */
package unnamed;

public interface BufferStatusErrorListener
{
	public static final BufferStatusErrorListener NO_OP = new NoOpErrorListener();

	void onError(BufferStatus status);
}
