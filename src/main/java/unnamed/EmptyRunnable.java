/*
 * Runnable whose run does nothing; DataStoreImpl passes it as the completion action of its write
 * subscriber.
 */
package unnamed;

public final class EmptyRunnable implements Runnable {

	@Override
	public final void run() {
	}
}
