package unnamed;

public interface StateTracker2 {
	/**
	 * Shared instance for callers that need a StateTracker2 but do no tracking.
	 */
	StateTracker2 NO_OP = new NoOpStateTracker2();
}
