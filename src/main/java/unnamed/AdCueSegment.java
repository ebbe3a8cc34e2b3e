/*
 * An ad-range playback cue that records itself in the shared PlaybackCueManager when playback
 * enters it, and announces a switch between content and ad video. The constructor derives a
 * logging id and passes the range to PlaybackCue. onTick and onBoundsChanged both lead into
 * onSegmentChanged. That method reads and rewrites the manager's sequenceState, pendingTransition
 * and lastRequestedPosition, which StreamUpdateHandler, PlaybackResetter2 and SessionStateUpdater
 * also change, so their updates decide whether the next entry counts as interrupted and whether
 * events fire.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Objects;

public final class AdCueSegment extends PlaybackCue {
    final PlaybackCueManager session;
    private final String videoId;
    private final PlayerResponseModel playerResponse;
    /**
     * Ad start in milliseconds; copied into AdPlaybackKey and used by TimeRangeFilter as the lower
     * bound.
     */
    final long startMs;

    public AdCueSegment(final PlaybackCueManager session, final String videoId, final PlayerResponseModel playerResponse, final long startMs, final long rangeStart, final long rangeEnd) {
        this.session = session;
        final ServerFlags flags = session.deps.flags;
        if (flags.startOffset + 537 >= 0) {
            final boolean flagState = FlagRegistry.INSTANCE.enabled;
        }
        final boolean flagState = FlagRegistry.INSTANCE.enabled;
        final LoadingConfigSource configSource = flags.configSource;
        final String loggingId;
        if (configSource != null) {
            ClientConfig clientConfig;
            // With no cached config, the constructing thread blocks on the first value the future
            // emits; a null result falls back to the default config.
            if (configSource.config == null) {
                // Wait for the first config value, falling back to the default.
                final AsyncSource configFuture = configSource.configFuture;
                final Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                final BlockingObserver observer = new FirstValueObserver();
                configFuture.subscribe(observer);
                final Object result = observer.blockingGet();
                clientConfig = (ClientConfig)(result != null ? result : defaultConfig);
            }
            else {
                clientConfig = configSource.config;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            Setting setting = (Setting)experimentConfig.flags.get(45867404L);
            if (setting == null) {
                setting = null;
            }
            // Only a boolean setting (type 1) set to true adds the prefix, so video "abc" logs as
            // "server_stitched_ad_logging:abc"; a missing setting or config source keeps the bare
            // video id.
            if (setting != null && setting.type == 1 && (Boolean)setting.value) {
                loggingId = "server_stitched_ad_logging:".concat(String.valueOf(videoId));
            }
            else {
                loggingId = videoId;
            }
        }
        else {
            loggingId = videoId;
        }
        super(rangeStart, rangeEnd, 1, 2, loggingId);
        this.videoId = videoId;
        this.playerResponse = playerResponse;
        this.startMs = startMs;
    }

    @Override
    public final void onSegmentChanged(final boolean fromStart, final boolean fromSeek, final boolean fromResume, final long positionMs) {
        final PlaybackCueManager session = this.session;
        session.adBreakSession = this;
        // Entry counts as interrupted after StreamUpdateHandler moved state 3 to 2, or on a seek
        // while the state is still 3; state 1 marks entry from idle. In every case the state ends
        // at 3.
        final boolean interrupted = session.sequenceState == 2 || (session.sequenceState == 3 && fromSeek);
        final boolean fromIdle = session.sequenceState == 1;
        session.sequenceState = 3;
        long previousPosition;
        // -1 means no requested position was stored, so the current position stands in for where
        // the previous video stopped.
        if ((previousPosition = session.lastRequestedPosition) == -1L) {
            previousPosition = positionMs;
        }
        AdPlaybackKey pendingTransition;
        // Without a pending key, the outgoing side is the session's current video, with a player
        // response only for a ResolvedVideoSource and startMs -1.
        if ((pendingTransition = session.pendingTransition) == null) {
            final VideoSource source = session.sourceRegistry.getSource(session.currentVideoId);
            pendingTransition = new AdPlaybackKey(session.currentVideoId, (source instanceof ResolvedVideoSource) ? ((ResolvedVideoSource)source).playerResponse : null, -1L);
        }
        final AdPlaybackKey pendingTransition2 = new AdPlaybackKey(this.videoId, this.playerResponse, this.startMs);
        session.pendingTransition = pendingTransition2;
        // Overwrites whatever position StreamUpdateHandler recorded with this cue's timing
        // position.
        session.lastRequestedPosition = this.timing.position;
        final String videoId = pendingTransition.videoId;
        final String videoId2 = pendingTransition2.videoId;
        // Events fire only when the video id changes, so repeated entries into the same cue, as
        // from successive onTick calls, find their own key pending and stop here. For content "v1"
        // to ad "a1", the first call reports leaving v1 at previousPosition and the second reports
        // entering a1 at positionMs.
        if (!Objects.equals(videoId, videoId2)) {
            session.onTransition(pendingTransition, pendingTransition2, previousPosition, false, interrupted, fromIdle);
            session.onTransition(pendingTransition2, pendingTransition, positionMs, true, interrupted, fromIdle);
            final String currentVideoId = session.currentVideoId;
            String s = null;
            String s2;
            // AdStartEvent gets a null ad id when the ad id equals the current video id, and a
            // null third value when no player response is known.
            if (true == videoId2.equals(currentVideoId)) {
                s2 = null;
            }
            else {
                s2 = videoId2;
            }
            final PlayerResponseModel playerResponse = pendingTransition2.playerResponse;
            if (playerResponse != null) {
                s = playerResponse.H();
            }
            session.currentVideo.getEventDispatcher().dispatch(new AdStartEvent(session.currentVideoId, s2, s));
            session.currentVideo.getEventDispatcher().dispatch(new AdPeriodEvent(positionMs, true));
        }
    }

    @Override
    protected final void onTick(final long positionMs) {
        final ServerFlags flags = this.session.deps.flags;
        if (flags.startOffset + 71 >= 0) {
            final boolean flagState = FlagRegistry.INSTANCE.enabled;
        }
        final boolean flagState = FlagRegistry.INSTANCE.enabled;
        final ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            Setting setting = (Setting)experimentConfig.flags.get(45415907L);
            if (setting == null) {
                setting = null;
            }
            // An enabled setting turns off tick-driven segment changes.
            if (setting != null && setting.type == 1 && (Boolean)setting.value) {
                return;
            }
        }
        // Only an active cue that contains the position is entered; the entry reports no start,
        // seek or resume.
        if (this.active && this.containsPosition(positionMs)) {
            this.onSegmentChanged(false, false, false, positionMs);
        }
    }

    @Override
    protected final void onBoundsChanged(final long positionMs, final CueBounds previous, final CueBounds current) {
        final FixedBounds fixedBounds = (FixedBounds)previous;
        final EndpointCueRange previousRange = new EndpointCueRange(fixedBounds.startMillis, fixedBounds.endMillis, 0, null);
        final EndpointCueRange currentRange = new EndpointCueRange(current.getStart(), current.getEnd(), 0, null);
        // Fires only when a range change moves the position from outside to inside, e.g. bounds
        // 0–5000 changed to 4000–9000 at position 6000. previous must be a FixedBounds or the cast
        // above throws.
        if (!previousRange.containsPosition(positionMs) && currentRange.containsPosition(positionMs)) {
            this.onSegmentChanged(false, false, false, positionMs);
        }
    }
}
