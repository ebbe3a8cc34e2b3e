/*
 * Reports the first StartupEvent of a session through reportEvent and sets startReported, so later
 * events are ignored until resetFlags clears the flag; with no logger the event is dropped and the
 * flag is left unchanged.
 */
package unnamed;

public final class ReportEventConsumer implements ValueConsumer {
	public final PlaybackSessionTracker tracker;

	public ReportEventConsumer(PlaybackSessionTracker playbackSessionTracker) {
		this.tracker = playbackSessionTracker;
	}

	@Override
	public final void accept(Object obj) {
		PlaybackSessionTracker playbackSessionTracker = this.tracker;
		StartupEvent startupEvent = (StartupEvent) obj;
		LatencyActionLogger latencyActionLogger = (LatencyActionLogger) playbackSessionTracker.playerRef.get();
		if (latencyActionLogger != null) {
			if (!playbackSessionTracker.startReported) {
				playbackSessionTracker.startReported = true;
				playbackSessionTracker.reportEvent(startupEvent);
			}
		}
	}
}
