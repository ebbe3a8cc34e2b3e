package unnamed;

/**
 * Runnable whose run does nothing, for calls that need a task with no effect.
 */
public final class IdleRunnable implements Runnable {
	@Override
	public final void run() {}
}
