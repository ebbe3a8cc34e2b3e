/*
 * Reacts to two bus events on behalf of one PlaybackState2. A service error may retry the current
 * PlayerRequest, and a video stage change may publish TRUE to that request's readyState. The retry
 * path reads errorConfig from the player config resolved through ConfigHolder, blocking on
 * pendingConfig when nothing is cached. The stage path reads long flag 45624290 from the primary
 * flags.
 */
package unnamed;

public final class PlaybackEventHandler2 {

    /**
     * The handlers read playerRequest, configHolder and appComponents from this state at call
     * time, so a replaced request is picked up on the next event.
     */
    final PlaybackState2 controller;

    public PlaybackEventHandler2(final PlaybackState2 controller) {
        this.controller = controller;
    }

    @Subscribe
    public void handlePlaybackServiceException(final CaptionEvent event) {
        final PlaybackState2 state = this.controller;
        final ConfigHolder configHolder = state.configHolder;
        // Read before the config is resolved; a null request means no retry even when the config
        // allows one.
        PlayerRequest playerRequest = state.playerRequest;

        PlayerConfig playerConfig = playerConfigOf(configHolder);
        Flags b = playerConfig.errorConfig;
        // A retry needs both retryLimit above 0 and retryEnabled, and a null errorConfig counts as
        // Flags.defaultInstance on each read. Example: retryLimit 3 with retryEnabled true and a
        // request present calls retry(), while retryLimit 0 stops before the second config lookup.
        if ((b == null ? Flags.defaultInstance : b).retryLimit > 0) {
            PlayerConfig playerConfig2 = playerConfigOf(configHolder);
            Flags c = playerConfig2.errorConfig;
            if ((c == null ? Flags.defaultInstance : c).retryEnabled && playerRequest != null) {
                playerRequest.retry();
            }
        }
    }

    /**
     * Returns PlayerConfig.DEFAULT_INSTANCE when the holder, the resolved client config or its
     * player config is null. resolveClientConfig runs twice, so the uncached path can wait twice.
     */
    private static PlayerConfig playerConfigOf(final ConfigHolder configHolder) {
        if (configHolder == null) {
            return PlayerConfig.DEFAULT_INSTANCE;
        }
        if (resolveClientConfig(configHolder) == null) {
            return PlayerConfig.DEFAULT_INSTANCE;
        }
        final PlayerConfig playerConfig = resolveClientConfig(configHolder).playerConfig;
        return playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig;
    }

    // Uses the cached config when present, otherwise blocks on the pending one.
    private static ClientConfig resolveClientConfig(final ConfigHolder configHolder) {
        // cachedConfig is not written here, so every call made while it is null subscribes to
        // pendingConfig again.
        if (configHolder.cachedConfig != null) {
            return configHolder.cachedConfig;
        }
        final AsyncValue pending = configHolder.pendingConfig;
        final Object fallback = ClientConfig.DEFAULT_INSTANCE;
        final BlockingWaiter waiter = new BlockingValueWaiter();
        // Same guard as the controller's subscriptions: a NullPointerException passes through,
        // fatal errors are rethrown, and others are reported and rethrown wrapped in a
        // NullPointerException.
        try {
            final SubscribeHook subscribeHook = ErrorReporter6.maybeSubscribeHook;
            pending.subscribe(waiter);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            final NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        // Waits on the calling thread for the pending value. A null result becomes
        // ClientConfig.DEFAULT_INSTANCE.
        final Object result = waiter.awaitResult();
        return (ClientConfig) (result != null ? result : fallback);
    }

    @Subscribe
    public void handleVideoStageEvent(final VideoStageChangedEvent stageEvent) {
        final TraceEventType traceEventType = TraceEventType.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT;
        ExperimentFlag experimentFlag = null;
        // A null event yields a null trace id but the handler still runs, and isReadyStage then
        // receives null.
        final String traceId = stageEvent != null ? stageEvent.traceId : null;

        int traceArgsMarker = TraceArgs.initMarker;
        // try-with-resources closes the trace scope on every exit, including an exception thrown
        // from publish.
        try (TraceScope traceScope = TraceSections.begin(traceEventType, TraceArgs.of(new MeasurementEventName("PRM"), traceId))) {
            PlaybackState2 state = this.controller;
            FlagValues flagValues = state.appComponents.primaryFlags;

            if (flagValues.longBase + 20 >= 0) {
                boolean b = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;

            final ProtoFetcherConfig protoFetcherConfig = flagValues.configSource;
            long longValue;
            if (protoFetcherConfig != null) {
                ExperimentConfig experimentConfig = protoFetcherConfig.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Looks up flag 45624290 in experimentConfig; a missing config, a missing flag or
                // a non-long value each give 0.
                final ExperimentFlag found = (ExperimentFlag) experimentConfig.flags.get(45624290L);
                if (found != null) {
                    experimentFlag = found;
                }
                if (experimentFlag != null && experimentFlag.valueCase == 2) {
                    longValue = (Long) experimentFlag.value;
                } else {
                    longValue = 0L;
                }
            } else {
                longValue = 0L;
            }
            // An odd flag value publishes readiness for every stage event; otherwise only events
            // accepted by PlaybackState2.isReadyStage do. Example: 1 publishes on any stage, while
            // 0 or 2 defer to isReadyStage. Without a current playerRequest nothing is published.
            if ((longValue & 1L) != 0L) {
                final PlayerRequest j = state.playerRequest;
                if (j != null) {
                    j.readyState.publish(Boolean.TRUE);
                }
            } else if (PlaybackState2.isReadyStage(stageEvent)) {
                final PlayerRequest j3 = state.playerRequest;
                if (j3 != null) {
                    j3.readyState.publish(Boolean.TRUE);
                }
            }
        }
    }
}
