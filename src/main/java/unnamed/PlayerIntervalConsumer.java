/*
 * On each ClockEvent, logs a "pl_int" tick and then calls resetFlags, which logs "aa" and clears
 * the session flags; when playerRef yields no logger, it does nothing.
 */
package unnamed;

public final class PlayerIntervalConsumer implements ValueConsumer {
	public final PlaybackSessionTracker tracker;

	public PlayerIntervalConsumer(PlaybackSessionTracker playbackSessionTracker) {
		this.tracker = playbackSessionTracker;
	}

	@Override
	public final void accept(Object obj) {
		ClockEvent clockEvent = (ClockEvent) obj;
		PlaybackSessionTracker playbackSessionTracker = this.tracker;
		LatencyActionLogger latencyActionLogger = (LatencyActionLogger) playbackSessionTracker.playerRef.get();
		if (latencyActionLogger != null) {
			latencyActionLogger.logTick("pl_int");
			playbackSessionTracker.resetFlags();
		}
	}
}
