/*
 * Turns player callbacks into PlaybackStatusCode transitions and drives the backend, host and live
 * clock of one PlayerSession. Each public callback may mark needsRefresh, completes a pending seek
 * in state 3, records the state, then calls dispatchPendingUpdate. That method runs
 * handleStateChange at once or, while seeking or updatesBlocked, stores the position for
 * flushPendingUpdate. After construction, setState changes the status and fans it out to the
 * listener and, when the timeout flag is positive, to StuckMonitor. Flag reads may block until a
 * config is first delivered.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.concurrent.ScheduledExecutorService;
import androidx.media3.common.util.Util;

public final class PlaybackStateController {
    // Shared window used when per-instance windows are disabled
    private static final TimelineWindow UNSET_TIME = new TimelineWindow();

    public final PlayerSession player;
    /**
     * Last player state seen by the callbacks, starting at 1. A previous value of 2 skips the flag
     * check before needsRefresh, and 3 lets play/pause toggles complete a pending seek.
     */
    public int playbackState;
    /**
     * Scratch window that the two position helpers fill through getWindow and read right away; it
     * is per-instance or the shared static one, chosen by a flag range in the constructor.
     */
    private final TimelineWindow window;
    public PlaybackStatusCode state;
    public volatile StateListener listener;

    /**
     * Absolute position in ms kept for a later flush when livePositionEnabled; pendingPosition
     * keeps the raw TimelinePosition otherwise, and each update writes only one of the two.
     */
    private Long pendingPositionMs;
    private TimelinePosition pendingPosition;
    /**
     * Cached playWhenReady, null until a callback supplies it or shouldPlayWhenReady queries the
     * player once.
     */
    private Boolean cachedPlayWhenReady;
    /**
     * True only when the last handleStateChange took the ready-and-play path that called play().
     */
    public volatile boolean resumed;

    /**
     * While true, dispatchPendingUpdate defers handleStateChange; applyPendingSeek clears it when
     * state 3 arrives.
     */
    public boolean seeking;
    /**
     * Set when an update arrives while updatesBlocked; flushPendingUpdate replays the stored
     * update once seeking and updatesBlocked are both false.
     */
    private boolean pendingFlush;
    private boolean completionNotified;
    /**
     * When set, reaching the window end or a positive endOffsetMs ends playback or holds the
     * linked session.
     */
    public boolean autoAdvance;
    public boolean updatesBlocked;
    /**
     * Chooses whether deferred updates keep an absolute ms position or the TimelinePosition
     * itself.
     */
    protected final boolean livePositionEnabled;
    /**
     * True only when the config's timeout flag is positive; guards every StuckMonitor call from
     * setState.
     */
    private final boolean stuckCheckEnabled;

    public final StuckMonitor stuckMonitor;
    /**
     * Set by the state callbacks; nothing in this class clears it.
     */
    public boolean needsRefresh;

    public PlaybackStateController(PlayerSession player, ScheduledExecutorService service) {
        this.player = player;
        boolean enabled = true;
        // Starting at 1 means onPlayWhenReadyChanged dispatches nothing until a state callback
        // records another state.
        this.playbackState = 1;
        FlagBuffer flagBits = player.playerSettings.flagBits;
        int initial = StartupConstants.VALUE;
        // Flag bits decide whether this controller gets its own window or shares the static one,
        // whose contents each getWindow call overwrites.
        if (flagBits.isInRange(1075073767, 128)) {
            this.window = new TimelineWindow();
        } else {
            this.window = UNSET_TIME;
        }
        this.state = PlaybackStatusCode.NOT_STARTED;
        this.listener = StateListener.NONE;
        FlagValues flagValues = player.playerSettings.flagValues;
        if (flagValues.startOffset + 13 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        FlagLoadState flagStore = Flags.state;
        boolean loaded = flagStore.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        ExperimentFlag liveFlag = null;
        long valueLong;
        // With no config source the timeout stays 0, which disables the stuck check.
        if (configSource != null) {
            ConfigResponse config;
            if (configSource.cachedConfig == null) {
                // Blocks until the config stream delivers a value
                bvkf configStream = configSource.configFuture;
                Object fallback = ConfigResponse.DEFAULT;
                BlockingValueSubscriber subscriber = new LastValueSubscriber();
                // A NullPointerException passes through unchanged. Any other throwable is checked
                // for fatality and reported, then rethrown as a NullPointerException whose cause
                // is the original.
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    configStream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // A null delivered value falls back to ConfigResponse.DEFAULT.
                Object value = subscriber.blockingGet();
                config = (ConfigResponse) (value != null ? value : fallback);
            } else {
                config = configSource.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45398789L);
            if (flag == null) {
                flag = null;
            }
            // The flag counts only when it holds a long value (valueCase 2); a missing flag or
            // another type gives 0.
            if (flag != null && flag.valueCase == 2) {
                valueLong = (Long) flag.value;
            } else {
                valueLong = 0L;
            }
        } else {
            valueLong = 0L;
        }
        // The monitor is built even for a timeout of 0; stuckCheckEnabled then keeps setState from
        // calling it.
        this.stuckMonitor = new StuckMonitor(player, valueLong, service);

        FlagValues snapshotValues = player.playerSettings.flagValues;
        if (snapshotValues.startOffset + 77 >= 0) {
            boolean snapshotLoaded = flagStore.loaded;
        }
        boolean snapshotLoaded = flagStore.loaded;
        ConfigSource snapshot = snapshotValues.snapshot;
        boolean booleanValue;
        // Reads a boolean flag (valueCase 1) from the snapshot config; a missing snapshot, a
        // missing flag or a wrong type all give false.
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45381673L);
            if (flag != null) {
                liveFlag = flag;
            }
            if (liveFlag != null && liveFlag.valueCase == 1) {
                booleanValue = (Boolean) liveFlag.value;
            } else {
                booleanValue = false;
            }
        } else {
            booleanValue = false;
        }
        this.livePositionEnabled = booleanValue;
        // Example: a flag value of 5000 enables the stuck check with a 5000 ms timeout, while 0 or
        // a negative value disables it.
        if (valueLong <= 0L) {
            enabled = false;
        }
        this.stuckCheckEnabled = enabled;
        // Reports the initial NOT_STARTED status directly, because setState would skip it as
        // unchanged; this lets a stuck check start before any callback.
        if (enabled) {
            stuckMonitor.onStateChanged(this.state);
        }
    }

    /**
     * Returns the end of the window holding p in milliseconds, not seconds: the window start
     * offset plus its duration, in microseconds divided by 1000. It gives -9223372036854775807 for
     * a null p, an empty timeline, a dynamic window or an unknown start or duration. Example: a
     * start of 2,000,000 us and a duration of 10,000,000 us give 12,000.
     */
    private final long getEndPositionSeconds(TimelinePosition p) {
        long result = -9223372036854775807L;
        if (p != null) {
            MediaTimeline timeline = p.timeline;
            if (timeline.getWindowCount() != 0) {
                int windowIndex = p.windowIndex;
                TimelineWindow window = this.window;
                timeline.getWindow(windowIndex, window, 0L);
                // Dynamic windows keep the sentinel, so the window-end checks in handleStateChange
                // never fire for them.
                if (window != null && !window.isDynamic) {
                    long startUs = window.positionInFirstPeriodUs;
                    long durationUs = window.durationUs;
                    long endUs;
                    if (startUs != -9223372036854775807L && durationUs != -9223372036854775807L) {
                        endUs = startUs + durationUs;
                    } else {
                        endUs = -9223372036854775807L;
                    }
                    int unit = Util.SDK_INT;
                    // The sentinel and Long.MIN_VALUE pass through unchanged instead of being
                    // divided.
                    result = endUs != -9223372036854775807L && endUs != Long.MIN_VALUE ? endUs / 1000L : endUs;
                }
            }
        }
        return result;
    }

    /**
     * Returns the window's offset into its first period in milliseconds (microseconds / 1000), or
     * the sentinel for an empty timeline; p must be non-null. Callers add p.positionMs to get an
     * absolute position, e.g. 3,000 + 1,500 = 4,500, and keep the sentinel if either part is
     * unknown.
     */
    private final long getStartPositionSeconds(TimelinePosition p) {
        MediaTimeline timeline = p.timeline;
        int windowCount = timeline.getWindowCount();
        long valueSeconds = -9223372036854775807L;
        if (windowCount != 0) {
            int windowIndex = p.windowIndex;
            TimelineWindow window = this.window;
            timeline.getWindow(windowIndex, window, 0L);
            long startUs = window.positionInFirstPeriodUs;
            int unit = Util.SDK_INT;
            valueSeconds = startUs != -9223372036854775807L && startUs != Long.MIN_VALUE ? startUs / 1000L : startUs;
        }
        return valueSeconds;
    }

    /**
     * Applies one player state i to the backend and the status, with l as the absolute position in
     * ms. State 4 ends playback, 3 plays or pauses, and 2 buffers or stalls and may peg to live.
     * Any other value only marks the track idle, without a status change. The last step records in
     * resumed whether play() was called.
     */
    private final void handleStateChange(long l, boolean playWhenReady, int i, TimelinePosition p) {
        PlayerSession player = this.player;
        ClockState clockState = player.clockState;
        // endOffsetMs counts only when positive; a position at or past it counts as the end even
        // when the window end is unknown.
        long endOffsetMs = player.streamingData.endOffsetMs;
        boolean resumedByPlay = false;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    ((PlayerAdapter) player.backend).delegate.getTrackInfo().markIdle();
                } else {
                    // In state 4 the host is told before the backend finishes, the reverse of the
                    // paused-at-end path below.
                    PlayerBackend backend = player.backend;
                    ((PlayerAdapter) backend).delegate.getTrackInfo().markEnded();
                    player.host.notifyEnded(player, false);
                    backend.finish();
                    setState(PlaybackStatusCode.ENDED);
                }
            } else if (playWhenReady) {
                // wasPending is read and cleared on every ready-and-play pass, so one pending mark
                // suppresses the live peg only once.
                boolean pending = clockState.wasPending;
                clockState.wasPending = false;
                int liveState;
                // Pegs to live only when the clock is started, not released, not pending, in state
                // 7 and at the live edge. Because the state is 7 here, the position always
                // advances by step, capped at maxPosition: 40 + 10 with a maximum of 45 gives 45.
                if (!clockState.released && clockState.started && !pending
                        && (liveState = clockState.state) - 1 == 6 && clockState.liveEdge) {
                    if (liveState == 7) {
                        clockState.position = Math.min(clockState.position + clockState.step, clockState.maxPosition);
                    }
                    ((PlayerAdapter) player.backend).delegate.getTrackInfo().markSeeking();
                    player.host.seekToLive(player, SeekSource.SEEK_SOURCE_PEG_TO_LIVE);
                } else {
                    // A session set to hold pauses on ready instead of playing, until holdReleased
                    // is set; heldOnReady records that the hold took effect.
                    if (player.holdOnReady && !player.holdReleased) {
                        ((PlayerAdapter) player.backend).delegate.getTrackInfo().markHeld();
                        player.heldOnReady = true;
                        setState(PlaybackStatusCode.PAUSED);
                    } else {
                        PlayerBackend backend = player.backend;
                        PlayerBackend delegate = ((PlayerAdapter) backend).delegate;
                        delegate.getTrackInfo().markPlaying();
                        ((ActivePlayer) backend).suspended = false;
                        delegate.play();
                        setState(PlaybackStatusCode.PLAYING);
                        player.loadController.started = true;
                        resumedByPlay = true;
                    }
                    // Playback that has reached the window end or a positive endOffsetMs while
                    // autoAdvance is set marks the linked session to hold on its own ready.
                    // Example: an end of 12,000 and an l of 12,000 qualify.
                    long endPosSec = getEndPositionSeconds(p);
                    if (this.autoAdvance && (endPosSec != -9223372036854775807L && l >= endPosSec || endOffsetMs > 0L && l >= endOffsetMs)) {
                        PlayerSession linked = player.linkedSession;
                        if (linked != null) {
                            linked.holdOnReady = true;
                        }
                    }
                }
            } else {
                // When play is not wanted, being at or past the end with autoAdvance finishes as
                // ENDED with notifyEnded(true). Otherwise it pauses, notifies the host and resets
                // the live clock.
                long valueSeconds2 = getEndPositionSeconds(p);
                if (this.autoAdvance && (valueSeconds2 != -9223372036854775807L && l >= valueSeconds2 || endOffsetMs > 0L && l >= endOffsetMs)) {
                    PlayerBackend backend = player.backend;
                    ((PlayerAdapter) backend).delegate.getTrackInfo().markEnding();
                    backend.finish();
                    player.host.notifyEnded(player, true);
                    setState(PlaybackStatusCode.ENDED);
                } else {
                    PlayerBackend backend = player.backend;
                    PlayerBackend delegate = ((PlayerAdapter) backend).delegate;
                    delegate.getTrackInfo().markPausing();
                    ((ActivePlayer) backend).suspended = false;
                    delegate.pause();
                    player.host.notifyPaused(player);
                    clockState.reset();
                    setState(PlaybackStatusCode.PAUSED);
                }
            }
        } else {
            // State 2: buffering when play is wanted; otherwise a stall, or a plain pause when the
            // flag checked below is on and a seek is in progress.
            FormatStreamModel format = null;
            stateUpdate: {
                if (playWhenReady) {
                    PlayerBackend backend = player.backend;
                    PlayerBackend delegate = ((PlayerAdapter) backend).delegate;
                    delegate.getTrackInfo().markBuffering();
                    ((ActivePlayer) backend).suspended = false;
                    delegate.startBuffering();
                    setState(PlaybackStatusCode.BUFFERING);
                } else {
                    FlagValues flagValues = player.playerSettings.flagValues;
                    if (flagValues.startOffset + 147 >= 0) {
                        boolean loaded = Flags.state.loaded;
                    }
                    boolean loaded = Flags.state.loaded;
                    LoadingConfigSource configSource = flagValues.configSource;
                    if (configSource != null) {
                        ConfigResponse config;
                        if (configSource.cachedConfig == null) {
                            bvkf configStream = configSource.configFuture;
                            Object fallback = ConfigResponse.DEFAULT;
                            BlockingValueSubscriber subscriber = new LastValueSubscriber();
                            try {
                                SubscribeHook hook = ErrorReporter6.subscribeHook;
                                configStream.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object value = subscriber.blockingGet();
                            config = (ConfigResponse) (value != null ? value : fallback);
                        } else {
                            config = configSource.cachedConfig;
                        }
                        ExperimentConfig experiments = config.experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45531107L);
                        if (flag == null) {
                            flag = null;
                        }
                        // The flag must hold a true boolean (valueCase 1) and seeking must be set;
                        // the labeled break skips only the stall, and the live check below still
                        // runs.
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && seeking) {
                            PlayerBackend backend = player.backend;
                            PlayerBackend delegate = ((PlayerAdapter) backend).delegate;
                            delegate.getTrackInfo().markPausing();
                            ((ActivePlayer) backend).suspended = false;
                            delegate.pause();
                            clockState.reset();
                            setState(PlaybackStatusCode.PAUSED);
                            break stateUpdate;
                        }
                    }
                    PlayerBackend backend = player.backend;
                    PlayerBackend delegate = ((PlayerAdapter) backend).delegate;
                    delegate.getTrackInfo().markStalled();
                    ((ActivePlayer) backend).suspended = false;
                    delegate.stall();
                    setState(PlaybackStatusCode.PAUSED_BUFFERING);
                }
            }
            // Sums the current video and audio bitrates, with a missing format adding 0. A total
            // of 0 turns off the margin-based target below.
            PlayerHost host = player.host;
            PlayerImpl playerImpl = (PlayerImpl) host;
            SessionState sessionState = playerImpl.sessionState;
            long bufferedMs = playerImpl.eventDispatcher.getBufferedMs();
            PlayerSession currentSession = sessionState.currentSession;
            FormatStreamModel videoFormat;
            if (currentSession != null) {
                videoFormat = currentSession.currentFormat;
            } else {
                videoFormat = null;
            }
            PlayerSession audioSession = sessionState.currentSession;
            if (audioSession != null) {
                format = audioSession.audioFormat;
            }
            long j;
            if (videoFormat != null) {
                j = videoFormat.bitrate;
            } else {
                j = 0L;
            }
            if (format != null) {
                j += (long) format.bitrate;
            }
            // Live peg check while buffering. The target is currentPosition plus margin * bitrate
            // / bufferedMs when all inputs are usable, and currentPosition alone otherwise;
            // seekAllowed and accept must both pass. Example: a margin of 2, a bitrate of
            // 1,000,000 and a bufferedMs of 4,000 add 500 to the target.
            liveCheck: {
                if (!clockState.released && clockState.started && !clockState.wasPending) {
                    int liveState = clockState.state;
                    if (liveState - 1 == 6) {
                        long currentPosition = clockState.currentPosition();
                        // l must be known, positive and different from the anchor, and bufferedMs
                        // must be positive; the Long.MAX_VALUE test keeps an unknown clock
                        // position out of the sum.
                        if (l != -9223372036854775807L && l > 0L && l != clockState.anchor && j > 0L && bufferedMs != -1L && bufferedMs > 0L
                                && currentPosition != Long.MAX_VALUE) {
                            long margin = clockState.bitrateMargin;
                            if (!clockState.seekAllowed || !clockState.accept(l, currentPosition + margin * j / bufferedMs)) {
                                break liveCheck;
                            }
                        } else if (!clockState.seekAllowed || !clockState.accept(l, currentPosition)) {
                            break liveCheck;
                        }
                        if (liveState == 7) {
                            clockState.position = Math.min(clockState.position + clockState.step, clockState.maxPosition);
                        }
                        host.seekToLive(player, SeekSource.SEEK_SOURCE_PEG_TO_LIVE);
                    }
                }
            }
            // A buffering pass never counts as resumed by play.
            resumedByPlay = false;
        }
        this.resumed = resumedByPlay;
    }

    /**
     * Completes a seek when state 3 arrives: clears seeking and reports the absolute target
     * position, or the sentinel, with the session's seek source. Separately, the first call with z
     * true tells the player the source is ready; completionNotified limits that to one call, since
     * nothing in this class clears it.
     */
    private final void applyPendingSeek(boolean z, TimelinePosition p) {
        if (this.seeking) {
            this.seeking = false;
            PlayerSession player = this.player;
            long startPosSec = getStartPositionSeconds(p);
            long positionMs = p.positionMs;
            long l = startPosSec != -9223372036854775807L && positionMs != -9223372036854775807L ? startPosSec + positionMs : -9223372036854775807L;
            PlayerBackend backend = player.backend;
            SeekSource seekSource = player.seekSource;
            ((ActivePlayer) backend).suspended = false;
            ((PlayerAdapter) backend).delegate.onSeekCompleted(l, seekSource);
        }
        if (!this.completionNotified && z) {
            this.completionNotified = true;
            ((PlayerImpl) this.player.host).exoPlayer.notifySourceReady(MediaSourceRef.DEFAULT);
        }
    }

    /**
     * Stores the update for a possible flush, then handles it now or defers it. With neither
     * seeking nor updatesBlocked set, it calls handleStateChange with the absolute position.
     * Otherwise it only marks the track updated, except when the flag checked below is on, a seek
     * is in progress and z is false.
     */
    private final void dispatchPendingUpdate(TimelinePosition p, boolean z, int i) {
        boolean livePosition = this.livePositionEnabled;
        long unset = -9223372036854775807L;
        if (livePosition) {
            long start = getStartPositionSeconds(p);
            long positionMs = p.positionMs;
            // Live-position mode keeps only the absolute ms, so a later flush has no timeline and
            // its end checks rely on endOffsetMs alone.
            this.pendingPositionMs = start != -9223372036854775807L && positionMs != -9223372036854775807L ? start + positionMs : -9223372036854775807L;
        } else {
            this.pendingPosition = p;
        }
        boolean blocked = this.updatesBlocked;
        if (blocked) {
            // Only a block sets pendingFlush; an update deferred by a seek alone is not replayed
            // by flushPendingUpdate.
            this.pendingFlush = true;
        }
        if (!this.seeking && !blocked) {
            if (livePosition) {
                long start = getStartPositionSeconds(p);
                long positionMs = p.positionMs;
                handleStateChange(start != -9223372036854775807L && positionMs != -9223372036854775807L ? start + positionMs : unset, z, i, p);
                return;
            }
            long start = getStartPositionSeconds(p);
            long positionMs = p.positionMs;
            handleStateChange(start != -9223372036854775807L && positionMs != -9223372036854775807L ? start + positionMs : unset, z, i, p);
            return;
        }
        PlayerSession player = this.player;
        FlagValues flagValues = player.playerSettings.flagValues;
        if (flagValues.startOffset + 147 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        LoadingConfigSource configSource = flagValues.configSource;
        if (configSource != null) {
            ConfigResponse config;
            if (configSource.cachedConfig == null) {
                bvkf configStream = configSource.configFuture;
                Object fallback = ConfigResponse.DEFAULT;
                BlockingValueSubscriber subscriber = new LastValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    configStream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = subscriber.blockingGet();
                config = (ConfigResponse) (value != null ? value : fallback);
            } else {
                config = configSource.cachedConfig;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45531107L);
            if (flag == null) {
                flag = null;
            }
            // In this case the update runs with playWhenReady false; for state 2 it reaches the
            // flagged PAUSED branch, because seeking is still set.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.seeking && !z) {
                long start = getStartPositionSeconds(p);
                long positionMs = p.positionMs;
                handleStateChange(start != -9223372036854775807L && positionMs != -9223372036854775807L ? start + positionMs : unset, false, i, p);
                return;
            }
        }
        ((PlayerAdapter) player.backend).delegate.getTrackInfo().markUpdated();
    }

    /**
     * Returns the cached playWhenReady. When nothing is cached, it refreshes the player's
     * settings, reads the value and caches it; later callbacks overwrite the cache.
     */
    private final boolean shouldPlayWhenReady() {
        Boolean playWhenReady = cachedPlayWhenReady;
        if (playWhenReady == null) {
            VideoPlayer exoPlayer = (VideoPlayer) ((PlayerImpl) player.host).exoPlayer;
            exoPlayer.refreshSettings();
            playWhenReady = exoPlayer.settings.playWhenReady;
            cachedPlayWhenReady = playWhenReady;
        }
        return playWhenReady;
    }

    /**
     * Replays the last blocked update once seeking and updatesBlocked are both false. pendingFlush
     * is cleared first, so each block is replayed once, using the current playbackState and
     * playWhenReady rather than those of the stored update.
     */
    public final void flushPendingUpdate() {
        if (!this.seeking && !this.updatesBlocked && this.pendingFlush) {
            this.pendingFlush = false;
            if (livePositionEnabled) {
                Long l = pendingPositionMs;
                // When AssertFlags.enabled, getClass() throws NullPointerException if no position
                // was stored.
                if (AssertFlags.enabled) {
                    l.getClass();
                }
                // No TimelinePosition is passed, so getEndPositionSeconds returns the sentinel and
                // only endOffsetMs can mark the end.
                handleStateChange(l, shouldPlayWhenReady(), this.playbackState, null);
            } else {
                TimelinePosition timelinePosition = pendingPosition;
                if (AssertFlags.enabled) {
                    timelinePosition.getClass();
                }
                boolean wr = shouldPlayWhenReady();
                int state = this.playbackState;
                long startPositionSeconds = getStartPositionSeconds(timelinePosition);
                long positionMs = timelinePosition.positionMs;
                handleStateChange(
                        startPositionSeconds != -9223372036854775807L && positionMs != -9223372036854775807L ? startPositionSeconds + positionMs : -9223372036854775807L,
                        wr,
                        state,
                        timelinePosition);
            }
        }
    }

    /**
     * Handles a state-only callback, using the cached or queried playWhenReady. needsRefresh is
     * set when the new state is not 2 and either the previous state was 2 or the boolean flag read
     * here is on. Example: going from 2 to 3 sets it without reading the config; going from 3 to 4
     * sets it only when the flag is on.
     */
    public final void onPlaybackStateChanged(TimelinePosition p, int playerState) {
        boolean playWhenReady = shouldPlayWhenReady();
        refreshCheck: {
            if (this.playbackState != 2) {
                FlagValues flagValues = this.player.playerSettings.flagValues;
                if (flagValues.startOffset + 145 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                LoadingConfigSource configSource = flagValues.configSource;
                if (configSource == null) {
                    break refreshCheck;
                }
                ConfigResponse config;
                if (configSource.cachedConfig == null) {
                    bvkf configStream = configSource.configFuture;
                    Object fallback = ConfigResponse.DEFAULT;
                    BlockingValueSubscriber subscriber = new LastValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ConfigResponse) (value != null ? value : fallback);
                } else {
                    config = configSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45478008L);
                if (flag == null) {
                    flag = null;
                }
                if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                    break refreshCheck;
                }
            }
            if (playerState != 2) {
                needsRefresh = true;
            }
        }
        // The seek is completed before the state is recorded and dispatched, so
        // dispatchPendingUpdate already sees seeking false and handles the update at once.
        if (playerState == 3) {
            applyPendingSeek(playWhenReady, p);
        }
        this.playbackState = playerState;
        dispatchPendingUpdate(p, playWhenReady, playerState);
    }

    /**
     * Same flow as onPlaybackStateChanged, but the caller supplies playWhenReady, and the value is
     * cached for later flushes and callbacks.
     */
    public final void onPlayerStateUpdate(TimelinePosition p, boolean playWhenReady, int playbackState) {
        refreshCheck: {
            if (this.playbackState != 2) {
                FlagValues flagValues = this.player.playerSettings.flagValues;
                if (flagValues.startOffset + 145 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                LoadingConfigSource configSource = flagValues.configSource;
                if (configSource == null) {
                    break refreshCheck;
                }
                ConfigResponse config;
                if (configSource.cachedConfig == null) {
                    bvkf configStream = configSource.configFuture;
                    Object fallback = ConfigResponse.DEFAULT;
                    BlockingValueSubscriber subscriber = new LastValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.subscribeHook;
                        configStream.e(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.blockingGet();
                    config = (ConfigResponse) (value != null ? value : fallback);
                } else {
                    config = configSource.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45478008L);
                if (flag == null) {
                    flag = null;
                }
                if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                    break refreshCheck;
                }
            }
            if (playbackState != 2) {
                needsRefresh = true;
            }
        }
        if (playbackState == 3) {
            applyPendingSeek(playWhenReady, p);
        }
        this.playbackState = playbackState;
        // Cached after applyPendingSeek and before dispatch, so a later flushPendingUpdate uses
        // this value.
        this.cachedPlayWhenReady = Boolean.valueOf(playWhenReady);
        dispatchPendingUpdate(p, playWhenReady, playbackState);
    }

    /**
     * Repeated statuses are ignored, so the listener and StuckMonitor each see one call per
     * change, the listener first.
     */
    public final void setState(PlaybackStatusCode state) {
        if (state != this.state) {
            this.state = state;
            listener.onStateChanged(this.state);
            if (stuckCheckEnabled) {
                stuckMonitor.onStateChanged(this.state);
            }
        }
    }

    /**
     * A play/pause toggle completes a pending seek only in state 3. It dispatches with the current
     * state unless that is still the initial 1.
     */
    public final void onPlayWhenReadyChanged(TimelinePosition p, boolean playWhenReady) {
        if (this.playbackState == 3) {
            applyPendingSeek(playWhenReady, p);
        }
        this.cachedPlayWhenReady = Boolean.valueOf(playWhenReady);
        int i = this.playbackState;
        if (i != 1) {
            dispatchPendingUpdate(p, playWhenReady, i);
        }
    }
}
