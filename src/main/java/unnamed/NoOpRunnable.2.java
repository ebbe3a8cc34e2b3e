package unnamed;

/**
 * A Runnable whose run() does nothing, for places that require a task.
 */
public final class NoOpRunnable implements Runnable {
	@Override
	public final void run() {}
}
