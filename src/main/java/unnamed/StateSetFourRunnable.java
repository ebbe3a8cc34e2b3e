/*
 * Runnable that moves the given controller to state 4 when run.
 */
package unnamed;

public final class StateSetFourRunnable implements Runnable {

	public final WatchInteractionLoggingController tracker;

	public StateSetFourRunnable(WatchInteractionLoggingController tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void run() {
		int newState = 4;
		tracker.setState(newState);
	}
}
