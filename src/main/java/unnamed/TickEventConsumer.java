/*
 * Logs a tick named after each CompletionStep or InterruptionStep and then ends the session with
 * resetFlags; any other step is ignored, and so is every step when there is no logger.
 */
package unnamed;

public final class TickEventConsumer implements ValueConsumer {
	public final PlaybackSessionTracker tracker;

	public TickEventConsumer(PlaybackSessionTracker playbackSessionTracker) {
		this.tracker = playbackSessionTracker;
	}

	@Override
	public final void accept(Object obj) {
		BaseNamedStep baseNamedStep = (BaseNamedStep) obj;
		LatencyActionLogger latencyActionLogger = (LatencyActionLogger) this.tracker.playerRef.get();
		if (latencyActionLogger != null && ((baseNamedStep instanceof CompletionStep) || (baseNamedStep instanceof InterruptionStep))) {
			latencyActionLogger.logTick(baseNamedStep.name);
			this.tracker.resetFlags();
		}
	}
}
