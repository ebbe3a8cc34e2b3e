package unnamed;

public final class DelayedRetryRunnable implements Runnable {
	public final AccountMenuController owner;
	public final DelayNode retryConfig;

	public DelayedRetryRunnable(AccountMenuController owner, DelayNode retryConfig) {
		this.owner = owner;
		this.retryConfig = retryConfig;
	}

	/**
	 * Resets the retry count and cancel flag, then loads again.
	 */
	@Override public final void run() {
		var controller = this.owner;
		var state = controller.pageState;
		state.retryCount = 0;
		state.cancelled = false;
		state.load(controller);
		// Walks the delay chain through prev; each node schedules one more load after its
		// delayMs, so three nodes give three loads.
		var next = this.retryConfig.prev;
		if (next != null) {
			DelayedRetryRunnable retry = new DelayedRetryRunnable(controller, next);
			AccountMenuController.mainHandler.postDelayed(retry, next.delayMs);
		}
	}
}
