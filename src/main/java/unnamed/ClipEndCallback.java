/*
 * On each value, casts it to ClockEvent and marks the shared ClipCompletionTracker complete; a
 * value of any other type throws ClassCastException first.
 */
package unnamed;

public final class ClipEndCallback implements ValueConsumer {
	public final ClipCompletionTracker completer;

	public ClipEndCallback(ClipCompletionTracker completer) {
		this.completer = completer;
	}

	@Override
	public final void accept(Object obj) {
		ClockEvent clockEvent = (ClockEvent) obj;
		this.completer.complete();
	}
}
