/*
 * Holds per-playback latency state: playerRef supplies the LatencyActionLogger that ticks are sent
 * to, and the boolean fields record what has already been logged in the current session. Consumers
 * wired up by PlaybackTrackerProvider call reportEvent to log a named tick and resetFlags to close
 * a session. Construction registers a TransferStats with the dispatcher, so its counters
 * accumulate for as long as the tracker is registered.
 */
package unnamed;

import javax.inject.Provider;

public final class PlaybackSessionTracker {
	public final PlaybackModalityStateSource timeSource;
	public final AppComponents config;
	private final Provider playerProvider;
	public UntypedValueSupplier playerRef;
	public final TransferStats statsListener;
	public CpnTimestampEvent sessionState;
	public boolean stalled;
	public boolean completed;
	public boolean firstTickSent;
	public boolean startReported;

	public PlaybackSessionTracker(MediaEventDispatcher dispatcher, PlaybackModalityStateSource timeSource, AppComponents config, Provider playerProvider) {
		this.timeSource = timeSource;
		this.config = config;
		this.playerProvider = playerProvider;
		
		// Every tick path checks playerRef.get() for null, so no tick is logged until this
		// supplier yields a logger.
		this.playerRef = new NullReferringAppProviderTwo();
		this.statsListener = new TransferStats();
		dispatcher.listeners.add(statsListener);
	}

	public final void reportEvent(BaseNamedStep event) {
		Object o = this.playerRef.get();
		LatencyActionLogger latencyLogger = (LatencyActionLogger) o;
		if (latencyLogger != null) {

			// A positive timestamp is passed on as the tick time; a zero or negative one falls
			// back to the one-argument logTick, which takes no time.
			long delta = event.timestamp;
			if (delta > 0L) {
				latencyLogger.logTick(event.name, delta);
			} else {
				latencyLogger.logTick(event.name);
			}
		}
		FlagValues store = this.config.dispatcher;
		if (store.startOffset + 149 >= 0) {
			boolean stateEnabled = Flags.state.enabled;
		}
		boolean stateEnabled = Flags.state.enabled;
		// The experiment lookup runs even when there is no logger, and it is skipped entirely when
		// there is no config snapshot.
		ConfigSource snapshot = store.snapshot;
		if (snapshot != null) {
			ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
			if (expConfig == null) {
				expConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}

			// Experiment flag that turns on dynamic timer recording for reported events
			ExperimentFlag flag = (ExperimentFlag) expConfig.flags.get(45726649L);
			// Only valueCase 1 is read, and its value is cast to Boolean; a flag in any other case
			// is ignored.
			if (flag != null && flag.valueCase == 1) {
				boolean enabled = (Boolean) flag.value;
				if (enabled) {
					// This cast needs playerProvider to be a DynamicTimerRecorderProvider, or it
					// throws ClassCastException; a new recorder is built for each reported event.
					StartupController controller = (StartupController) ((DynamicTimerRecorderProvider) this.playerProvider).provider.get();
					DynamicTimerRecorder recorder = new DynamicTimerRecorder(controller);
					recorder.addDynamicTimer(event.name);
				}
			}
		}
	}

	/**
	 * Ends the session only when a logger is present: it logs the "aa" tick, clears the value of a
	 * MutableValueSupplier, and clears all four flags so startReported lets the next StartupEvent
	 * through. With no logger, nothing changes.
	 */
	public final void resetFlags() {
		Object o = this.playerRef.get();
		LatencyActionLogger latencyLogger = (LatencyActionLogger) o;
		if (latencyLogger != null) {
			latencyLogger.logTick("aa");
			UntypedValueSupplier ref = this.playerRef;
			if (ref instanceof MutableValueSupplier) {
				MutableValueSupplier mutableRef = (MutableValueSupplier) ref;
				mutableRef.value = null;
			}
			this.completed = false;
			this.stalled = false;
			this.startReported = false;
			this.firstTickSent = false;
		}
	}
}
