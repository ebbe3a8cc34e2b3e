package unnamed;

/**
 * Empty body for the combining callable in ServiceStarter, where only the inputs' completion
 * matters.
 */
public final class NoopRunnable implements Runnable {
	@Override
	public final void run() {
	}
}
