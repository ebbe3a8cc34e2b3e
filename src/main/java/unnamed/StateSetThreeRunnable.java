/*
 * Runnable that moves the given controller to state 3 when run.
 */
package unnamed;

public final class StateSetThreeRunnable implements Runnable {

	public final WatchInteractionLoggingController tracker;

	public StateSetThreeRunnable(WatchInteractionLoggingController tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void run() {
		int newState = 3;
		tracker.setState(newState);
	}
}
