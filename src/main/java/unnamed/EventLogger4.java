/*
 * Turns player callbacks into named step events and records each one in two places: it always
 * posts the event on an EventBus through a wrapped dispatcher task, and it logs a latency tick for
 * it when a tick sink with an action logger is attached. Most callbacks create a fresh event and
 * pass it either straight to writeEvent or through onAbrEvent, which may first start a dynamic
 * timer named after the event when an experiment flag is on. Callbacks that carry values either
 * set them on events or forward to PlayerEventDispatcher helpers along with this listener. The
 * only mutable state is tickSink, which can be assigned after construction.
 */
package unnamed;

import javax.inject.Provider;

public final class EventLogger4 implements PlayerEventListener {
    private final EventBus eventSink;
    private final TimeSource clock;
    /**
     * Resolved only in onAbrEvent, and only while the experiment flag is on; at that point it must
     * be a DynamicTimerRecorderProvider or the cast fails.
     */
    private final Provider loggerProvider;
    private final ConfigStore config;
    /**
     * Null until assigned from outside; while it is null, writeEvent stops after posting to the
     * bus and no latency ticks are logged.
     */
    public ConfigHolder tickSink;

    public EventLogger4(final EventBus eventSink, final TimeSource clock,
                        final Provider loggerProvider,
                        final ConfigStore configStore) {
        // When NullCheckFlags.enabled is set, getClass throws NullPointerException for a null bus
        // or clock here rather than at first use.
        if (NullCheckFlags.enabled) {
            eventSink.getClass();
        }
        this.eventSink = eventSink;
        if (NullCheckFlags.enabled) {
            clock.getClass();
        }
        this.clock = clock;
        // loggerProvider and configStore are stored unchecked; configStore is read on every
        // onAbrEvent call, so a null store only fails once an ABR-routed callback arrives.
        this.loggerProvider = loggerProvider;
        this.config = configStore;
    }

    /**
     * Posting to the bus always comes first and is unconditional. Tick logging is skipped when the
     * sink or its action logger is absent. An event with no name gets no tick but can still log
     * itself if it is a LoggableEvent.
     */
    private void writeEvent(final BaseNamedStep event) {
        Object foregroundPatterns = EventBus.defaultKey;
        String simpleName = event.getClass().getSimpleName();

        EventBus bus = this.eventSink;
        bus.prepareEvent(event);
        var holder = bus.holder;
        Runnable foregroundPatternsTask = TaskWrapper.wrap(
                new EventDispatcher(bus, foregroundPatterns, event));
        bus.post(foregroundPatternsTask, false);

        ConfigHolder clearcutConfig = this.tickSink;
        if (clearcutConfig == null) {
            return;
        }

        // The action logger is fetched from the provider again for each event, so a change in what
        // the provider returns applies from the next event on.
        LatencyActionLogger actionLogger =
                (LatencyActionLogger) clearcutConfig.config.actionLoggerProvider.get();
        if (actionLogger == null) {
            return;
        }

        // Ticks are keyed by the event name, so a null name skips both tick forms.
        String eventName = event.name;
        if (eventName != null) {
            // A timestamp of -1 marks an event with no time of its own; such ticks are logged
            // without a time.
            if (event.timestamp != -1L) {
                long uptimeMillis = this.clock.millis();
                long currentMillis = this.clock.instant().toEpochMilli();
                long timestamp = event.timestamp;
                if (timestamp == -1L) {
                    throw new UnpostedEventException("TimestampedEvent not yet posted");
                }
                // Converts the event time from the clock's millis() base to epoch milliseconds by
                // subtracting the event's age from the current instant: millis() at 12,000, a
                // timestamp of 11,250 and an instant of 90,000 give an age of 750 and a tick at
                // 89,250.
                long diff = uptimeMillis - timestamp;
                long newTimestamp = currentMillis - diff;
                actionLogger.logTick(event.name, newTimestamp);
            } else {
                actionLogger.logTick(eventName);
            }
        }
        // Runs whether or not a name or timestamp was present, and after any tick, so the event's
        // own log calls always come second.
        if (event instanceof LoggableEvent) {
            ((LoggableEvent) event).log(actionLogger);
        }
    }

    /**
     * Callbacks routed through onAbrEvent may also start a dynamic timer, while those calling
     * writeEvent directly never do; moving a callback from one route to the other changes only
     * that timer behaviour.
     */
    @Override
    public final void onDisplayChanged() {
        onAbrEvent(new DisplayChangedEvent());
    }

    @Override
    public final void onPlaybackSuspended() {
        onAbrEvent(new PlaybackSuspendedEvent());
    }

    @Override
    public final void onSeekStart() {
        writeEvent(new SeekStartEvent());
    }

    @Override
    public final void onSeekEnd() {
        writeEvent(new SeekEndEvent());
    }

    @Override
    public final void onBufferingStart() {
        onAbrEvent(new BufferingStartEvent());
    }

    @Override
    public final void onBufferingEnd() {
        onAbrEvent(new BufferingEndEvent());
    }

    @Override
    public final void onLoadStart() {
        onAbrEvent(new LoadStartEvent());
    }

    @Override
    public final void onVideoFormatChanged() {
        onAbrEvent(new VideoFormatChangedEvent());
    }

    @Override
    public final void onAudioFormatChanged() {
        onAbrEvent(new AudioFormatEvent());
    }

    @Override
    public final void onVideoDecoderInit() {
        onAbrEvent(new VideoDecoderInitEvent());
    }

    @Override
    public final void onAudioDecoderInit() {
        onAbrEvent(new AudioDecoderInitEvent());
    }

    @Override
    public final void onVideoDecoderReleased() {
        onAbrEvent(new VideoDecoderReleasedEvent());
    }

    @Override
    public final void onStreamReady() {
        onAbrEvent(new StreamReadyEvent());
    }

    @Override
    public final void onStreamStopped() {
        onAbrEvent(new StreamStoppedEvent());
    }

    @Override
    public final void onSurfaceChanged() {
        writeEvent(new SurfaceChangedEvent());
    }

    @Override
    public final void onDroppedFrames() {
        onAbrEvent(new DroppedFramesEvent());
    }

    @Override
    public final void onRenderedFirstFrame() {
        onAbrEvent(new RenderedFirstFrameEvent());
    }

    @Override
    public final void onRendererEvent() {
        onAbrEvent(new RendererEvent());
    }

    @Override
    public final void onPlayerPrepared() {
        onAbrEvent(new PlayerPreparedEvent());
    }

    @Override
    public final void onPlayerError() {
        onAbrEvent(new PlayerErrorEvent());
    }

    @Override
    public final void onAudioUnderrun() {
        onAbrEvent(new AudioUnderrunEvent());
    }

    @Override
    public final void onVideoSizeChanged() {
        onAbrEvent(new VideoSizeEvent());
    }

    @Override
    public final void onAudioSessionId() {
        onAbrEvent(new AudioSessionEvent());
    }

    @Override
    public final void onTimelineUpdated() {
        onAbrEvent(new TimelineUpdatedEvent());
    }

    @Override
    public final void onDrmSessionId(final String drmSessionId) {
        onAbrEvent(new DrmSessionIdEvent(drmSessionId));
    }

    @Override
    public final void onDrmKeysLoaded() {
        writeEvent(new DrmKeysLoadedEvent());
    }

    @Override
    public final void onCompleted() {
        writeEvent(new CompletedEvent());
    }

    @Override
    public final void onStreamSwitched() {
        onAbrEvent(new VtrrEvent());
    }

    @Override
    public final void onAdStart() {
        onAbrEvent(new AdStartEvent());
    }

    @Override
    public final void onAdEnd() {
        onAbrEvent(new AdEndEvent());
    }

    @Override
    public final void onPlaybackRateChanged() {
        onAbrEvent(new PlaybackRateChangedEvent());
    }

    @Override
    public final void onVolumeChanged() {
        onAbrEvent(new VolumeChangedEvent());
    }

    @Override
    public final void onMuteChanged() {
        onAbrEvent(new MuteChangedEvent());
    }

    @Override
    public final void onCaptionsChanged() {
        onAbrEvent(new CaptionsChangedEvent());
    }

    @Override
    public final void onQualityChanged() {
        onAbrEvent(new QualityChangedEvent());
    }

    @Override
    public final void onMetadataLoaded() {
        onAbrEvent(new MetadataLoadedEvent());
    }

    @Override
    public final void onRequestFailed() {
        onAbrEvent(new RequestFailedEvent());
    }

    @Override
    public final void onRetryScheduled() {
        onAbrEvent(new RetryScheduledEvent());
    }

    @Override
    public final void onPauseRequested() {
        onAbrEvent(new PauseRequestedEvent());
    }

    @Override
    public final void onResumeRequested() {
        onAbrEvent(new ResumeRequestedEvent());
    }

    @Override
    public final void onStopRequested() {
        onAbrEvent(new StopRequestedEvent());
    }

    /**
     * Externally built named steps are forwarded to PlayerEventDispatcher.notifyEvent together
     * with this listener instead of being written here.
     */
    @Override
    public final void onLoggedEvent(final BaseNamedStep baseNamedStep) {
        PlayerEventDispatcher.notifyEvent(this, baseNamedStep);
    }

    /**
     * Ready-made named steps bypass onAbrEvent, so they never start a dynamic timer.
     */
    @Override
    public final void onSimpleEvent(final NamedStep simpleEvent) {
        writeEvent(simpleEvent);
    }

    /**
     * Looks up a fixed experiment flag in the snapshot's experiment config. When that flag holds
     * true, a DynamicTimerRecorder built over the provider's StartupController adds a timer named
     * after the event. The event is written afterwards in every case, so any timer starts before
     * the bus sees the event.
     */
    @Override
    public final void onAbrEvent(final LoggableEvent abrEvent) {
        final FlagValues flagValues = this.config.flagValues;
        if (flagValues.startOffset + 149 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        final var flagSnapshot = flagValues.snapshot;
        // With no snapshot the flag counts as off and only writeEvent runs.
        if (flagSnapshot != null) {
            // A missing experiment config falls back to ExperimentConfig.DEFAULT_INSTANCE, so the
            // flag lookup always runs against a real object.
            final ExperimentConfig experimentConfig = flagSnapshot.getConfig().experimentConfig;
            final ExperimentConfig constructedExperimentConfig;
            if (experimentConfig == null) {
                constructedExperimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            } else {
                constructedExperimentConfig = experimentConfig;
            }
            constructedExperimentConfig.getClass();

            ExperimentFlag experimentFlag =
                    (ExperimentFlag) constructedExperimentConfig.flags.get(45726649L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The flag counts only when it is present, its value case is 1 and the value read as a
            // Boolean is true; any other state skips the timer.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                final StartupController startupController = (StartupController)
                        ((DynamicTimerRecorderProvider) this.loggerProvider).provider.get();
                // A new recorder is created for each qualifying event and is not kept in a field.
                final DynamicTimerRecorder recorder = new DynamicTimerRecorder(
                        startupController);
                recorder.addDynamicTimer(abrEvent.name);
            }
        }

        writeEvent(abrEvent);
    }

    @Override
    public final void onPrefetchStart() {
        writeEvent(new PrefetchStartEvent());
    }

    @Override
    public final void onPrefetchEnd() {
        onAbrEvent(new PrefetchEndEvent());
    }

    @Override
    public final void onCacheHit() {
        writeEvent(new CacheHitEvent());
    }

    @Override
    public final void onCacheMiss() {
        writeEvent(new CacheMissEvent());
    }

    @Override
    public final void onLatencyReported() {
        writeEvent(new LatencyReportedEvent());
    }

    @Override
    public final void onNetworkChanged() {
        writeEvent(new NetworkChangedEvent());
    }

    @Override
    public final void onDataTransferStart() {
        writeEvent(new DataTransferStartEvent());
    }

    @Override
    public final void onDataTransferEnd() {
        writeEvent(new DataTransferEndEvent());
    }

    @Override
    public final void onSocketOpened() {
        writeEvent(new SocketOpenedEvent());
    }

    @Override
    public final void onSocketClosed() {
        writeEvent(new SocketClosedEvent());
    }

    @Override
    public final void onHeadersReceived() {
        onAbrEvent(new HeadersReceivedEvent());
    }

    @Override
    public final void onBodyReceived() {
        writeEvent(new BodyReceivedEvent());
    }

    @Override
    public final void onRedirect() {
        writeEvent(new RedirectEvent());
    }

    @Override
    public final void onRetryBackoff() {
        writeEvent(new RetryBackoffEvent());
    }

    @Override
    public final void onTimeout() {
        writeEvent(new TimeoutEvent());
    }

    @Override
    public final void onAbort() {
        writeEvent(new AbortEvent());
    }

    /**
     * Paired-flag and indexed callbacks are forwarded to PlayerEventDispatcher with this listener:
     * the Alt variants handle play-when-ready and repeat mode, and the plain ones handle audio
     * focus, index changes and the single enabled flag.
     */
    @Override
    public final void onPlayWhenReadyChanged(final boolean b, final boolean b2) {
        PlayerEventDispatcher.notifyFlagPairAlt(this, b, b2);
    }

    /**
     * Writes two events in a fixed order, received bytes first and total bytes second, each
     * carrying one of the two values.
     */
    @Override
    public final void onBytesUpdated(final long value, final long value2) {
        final ReceivedBytesEvent receivedBytesEvent = new ReceivedBytesEvent();
        receivedBytesEvent.setValue(value);
        writeEvent(receivedBytesEvent);
        final TotalBytesEvent totalBytesEvent = new TotalBytesEvent();
        totalBytesEvent.setValue(value2);
        writeEvent(totalBytesEvent);
    }

    @Override
    public final void onSkipStart() {
        writeEvent(new SkipStartEvent());
    }

    /**
     * Writes the difference first and the absolute position second: n of 5000 with n2 of 3000
     * gives a PositionDeltaEvent of 2000, then a PositionEvent of 5000.
     */
    @Override
    public final void onPositionUpdated(final long n, final long n2) {
        final PositionDeltaEvent positionDeltaEvent = new PositionDeltaEvent();
        positionDeltaEvent.setValue(n - n2);
        writeEvent(positionDeltaEvent);
        final PositionEvent positionEvent = new PositionEvent();
        positionEvent.setValue(n);
        writeEvent(positionEvent);
    }

    @Override
    public final void onLiveStart() {
        writeEvent(new LiveStartEvent());
    }

    @Override
    public final void onLiveEnd() {
        writeEvent(new LiveEndEvent());
    }

    @Override
    public final void onLoopStart() {
        onAbrEvent(new LoopStartEvent());
    }

    @Override
    public final void onLoopEnd() {
        onAbrEvent(new Vr100kEvent());
    }

    @Override
    public final void onRepeatModeChanged(final int n, final boolean b) {
        PlayerEventDispatcher.notifyIndexedEnabledAlt(this, n, b);
    }

    @Override
    public final void onShuffleChanged() {
        onAbrEvent(new ShuffleChangedEvent());
    }

    /**
     * Follows the same pattern as onPositionUpdated: value 8000 with n 6500 writes a DeltaEvent of
     * 1500, then a BufferedPositionEvent of 8000.
     */
    @Override
    public final void onBufferedPositionUpdated(final long value, final long n) {
        final DeltaEvent deltaEvent = new DeltaEvent();
        deltaEvent.setValue(value - n);
        writeEvent(deltaEvent);
        final BufferedPositionEvent bufferedPositionEvent = new BufferedPositionEvent();
        bufferedPositionEvent.setValue(value);
        writeEvent(bufferedPositionEvent);
    }

    @Override
    public final void onRebuffer() {
        writeEvent(new RebufferEvent());
    }

    @Override
    public final void onIdle() {
        writeEvent(new IdleEvent());
    }

    @Override
    public final void onReady() {
        onAbrEvent(new ReadyEvent());
    }

    @Override
    public final void onEnded() {
        onAbrEvent(new EndedEvent());
    }

    @Override
    public final void onIndexChanged(final int n, final boolean b) {
        PlayerEventDispatcher.notifyIndexedEnabled(this, n, b);
    }

    @Override
    public final void onCreated() {
        onAbrEvent(new CreatedEvent());
    }

    @Override
    public final void onAttached() {
        onAbrEvent(new AttachedEvent());
    }

    @Override
    public final void onDetached() {
        onAbrEvent(new DetachedEvent());
    }

    @Override
    public final void onHeaderParsed(final HeaderInfo2 headerInfo2) {
        onAbrEvent(new HeaderParsedEvent(headerInfo2));
    }

    @Override
    public final void onSegmentParsed(final SegmentInfo segmentInfo) {
        onAbrEvent(new SegmentParsedEvent(segmentInfo));
    }

    @Override
    public final void onResized() {
        onAbrEvent(new ResizedEvent());
    }

    @Override
    public final void onZoomChanged() {
        onAbrEvent(new ZoomChangedEvent());
    }

    @Override
    public final void onRotated() {
        onAbrEvent(new RotatedEvent());
    }

    @Override
    public final void onFocusGained() {
        onAbrEvent(new FocusGainedEvent());
    }

    @Override
    public final void onFocusLost() {
        onAbrEvent(new FocusLostEvent());
    }

    @Override
    public final void onBackground() {
        onAbrEvent(new BackgroundEvent());
    }

    @Override
    public final void onForeground() {
        onAbrEvent(new ForegroundEvent());
    }

    @Override
    public final void onConfigChanged() {
        onAbrEvent(new ConfigChangedEvent());
    }

    @Override
    public final void onTaskStarted() {
        onAbrEvent(new TaskStartedEvent());
    }

    @Override
    public final void onTaskCompleted() {
        onAbrEvent(new TaskCompletedEvent());
    }

    @Override
    public final void onAudioFocusChanged(final boolean b, final boolean b2) {
        PlayerEventDispatcher.notifyFlagPair(this, b, b2);
    }

    /**
     * Unlike the other callbacks that carry values, the delay event goes through onAbrEvent, so it
     * can start a dynamic timer before it is written.
     */
    @Override
    public final void onDelayUpdated(final long value) {
        final DelayEvent delayEvent = new DelayEvent();
        delayEvent.setValue(value);
        onAbrEvent(delayEvent);
    }

    @Override
    public final void onEnabledChanged(final boolean b) {
        PlayerEventDispatcher.notifySingleFlag(this, b);
    }

    @Override
    public final void onRecovered() {
        onAbrEvent(new RecoveredEvent());
    }
}
