/*
 * On each value, casts it to ClipCompletedEvent and marks the shared ClipCompletionTracker
 * complete; a value of any other type throws ClassCastException before complete runs.
 */
package unnamed;

public final class ClipCompleteCallback implements ValueConsumer {
	public final ClipCompletionTracker completer;

	public ClipCompleteCallback(ClipCompletionTracker completer) {
		this.completer = completer;
	}

	@Override
	public final void accept(Object obj) {
		ClipCompletedEvent event = (ClipCompletedEvent) obj;
		this.completer.complete();
	}
}
