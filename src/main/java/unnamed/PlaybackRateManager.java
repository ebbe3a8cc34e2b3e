/*
 * Keeps the playback rate of player 0 and pushes it to whichever PlaybackRateSetter
 * rateSetterProvider supplies at that moment. pendingSeekMs records the clock time at which
 * playback stopped or was interrupted, with -1 meaning no pending stop. When lifecycle state 2
 * arrives, a stop that lasted longer than the configured timeout resets the rate to 1 before it is
 * reapplied. While rateEnforced is set, a rate above 1 is dropped at stage 2 and onPositionUpdate
 * clamps the rate to 1 near the edges of the playable range. PlaybackStateListener2 and
 * RateUpdater write these fields directly, so their updates interleave with this class's handlers.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel$PlayerConfigSupplier;

/**
 * Tracks the playback rate and resets it to 1 when rate changes are restricted
 * or playback stayed stopped longer than the configured timeout.
 */
public final class PlaybackRateManager extends EventListenerBase {
    private final PlayerConfigModel$PlayerConfigSupplier configSupplier;
    final Clock3 clock;
    public final LoadConfig logger;
    public final Observable2 eventBus;
    public final RateSetterProvider rateSetterProvider;
    /**
     * The clock time of the last stop or interruption, or -1 when none is pending. The timeout
     * check reads it, and every reset to rate 1 clears it.
     */
    public long pendingSeekMs;
    public float playbackRate;
    /**
     * Set from the live flag at stage 2 or from W() in PlaybackStateListener2. It gates the
     * clamping done in onPositionUpdate.
     */
    public boolean rateEnforced;

    public PlaybackRateManager(
            RateSetterProvider rateSetterProvider,
            PlayerConfigModel$PlayerConfigSupplier configSupplier,
            Clock3 clock,
            Observable2 eventBus,
            LoadConfig logger) {
        super(0);
        this.rateSetterProvider = rateSetterProvider;
        this.configSupplier = configSupplier;
        this.clock = clock;
        this.pendingSeekMs = -1L;
        this.playbackRate = 1.0f;
        this.rateEnforced = false;
        this.eventBus = eventBus;
        this.logger = logger;
    }

    @Override
    public void onPlaybackRateChanged(FloatHolder playbackRate, int playerId) {
        // Only player 0 is tracked, and the new rate is just stored. It reaches the setter at the
        // next apply point.
        if (playerId == 0) {
            this.playbackRate = playbackRate.value;
        }
    }

    @Override
    public void onVideoStage(VideoStageChangedEvent videoStage) {
        TraceTag tag = TraceTag.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT;
        int i = TraceArgs.FLAGS;
        // The trace scope must be closed on both the normal path and the exception path. The catch
        // block closes it, attaches any close failure as suppressed, and rethrows the original
        // error.
        TraceScope scope = Tracer.startNamedSection(tag, TraceArgs.of(new MeasurementEventName("PRC"), videoStage.videoCpn));
        try {
            VideoStage stage = videoStage.stage;
            switch (stage.ordinal()) {
                case 2:
                    // A rate above 1 is dropped at this stage only when enforcement is on. A rate
                    // below 1, such as 0.5, survives and is reapplied as it is.
                    this.rateEnforced = videoStage.live;
                    boolean z = this.rateEnforced && this.playbackRate > 1.0f;
                    if (z) {
                        this.pendingSeekMs = -1L;
                        this.playbackRate = 1.0f;
                    }
                    PlaybackRateSetter setter = (PlaybackRateSetter) this.rateSetterProvider.get();
                    setter.setPlaybackRate(this.playbackRate);
                    break;
                case 9:
                    // Stage 9 stamps the stop time so that a later lifecycle state 2 can measure
                    // how long playback stayed stopped.
                    this.pendingSeekMs = this.clock.now();
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public void onInterrupted(String bufferPpmDiff) {
        this.pendingSeekMs = this.clock.now();
    }

    @Override
    public void onPositionUpdate(PlaybackPosition position) {
        if (position.playing && this.rateEnforced) {
            long timestampMs = position.startTimeMs;
            float rate = this.playbackRate;
            // Example: at rate 1.5 with durationMs 60000 and startTimeMs 59600, the gap is 400,
            // which is below 500, so the rate is clamped.
            boolean near = rate > 1.0f && position.durationMs - timestampMs < 500;
            // Example: at rate 0.75 with startTimeMs 10300 and bufferedTimeMs 10000, the gap is
            // 300, which is below 500, so the rate is clamped. A rate of exactly 1 never clamps.
            boolean shouldClamp = near || (rate < 1.0f && timestampMs - position.bufferedTimeMs < 500);
            if (shouldClamp) {
                this.pendingSeekMs = -1L;
                this.playbackRate = 1.0f;
                ((PlaybackRateSetter) this.rateSetterProvider.get()).setPlaybackRate(this.playbackRate);
            }
        }
    }

    @Override
    public void onLifecycleEvent(YouTubePlayerStateEvent sectionListCpn) {
        // State 3 stamps the stop time, state 2 resumes and reapplies the rate, and every other
        // state is ignored.
        int state = sectionListCpn.state;
        if (state != 3) {
            if (state == 2) {
                long nowMs = this.clock.now();
                // A missing config falls back to RateResetConfig.DEFAULT, so the timeout below
                // always has a value.
                RateResetConfig config = this.configSupplier.get().b.s;
                if (config == null) {
                    config = RateResetConfig.DEFAULT;
                }
                // Example: timeoutSeconds 30 gives 30000 ms. A stop stamped at 1000 and resumed at
                // 40000 lasted 39000 ms, which exceeds 30000, so the rate is reset to 1. A timeout
                // of 0 or less never resets.
                int timeoutMs = config.timeoutSeconds * 1000;
                long pendingSeekMs = this.pendingSeekMs;
                // Reset the rate when the stop lasted longer than the configured timeout.
                if (pendingSeekMs != -1L && timeoutMs > 0 && nowMs - pendingSeekMs > timeoutMs) {
                    this.playbackRate = 1.0f;
                }
                // The stamp is cleared whether or not a reset happened, so a second state 2
                // without a new stop leaves the rate alone. The rate is then reapplied in either
                // case.
                this.pendingSeekMs = -1L;
                ((PlaybackRateSetter) this.rateSetterProvider.get()).setPlaybackRate(this.playbackRate);
            }
        } else {
            this.pendingSeekMs = this.clock.now();
        }
    }
}
