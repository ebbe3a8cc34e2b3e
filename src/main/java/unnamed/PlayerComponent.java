/*
 * Holds the player state for one playback, built from a load request and a video session: the
 * constructor seeks the session and derives seek parameters from the request's start and end,
 * updateAudioAttributes pushes audio attributes into the ExoPlayer when the locked state changes,
 * and onLoad hands playback over to a preloaded session or, when there is none, reports a fatal
 * error. Experiment flags, read by key from provider snapshots or from a blocking config stream,
 * turn single steps on or off. Shared state lives on PlayerCore and its session context, and
 * onLoad replaces the core's current component with a new PlayerComponent for the preloaded
 * session.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.SeekParameters;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import j$.util.Objects;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listener and seek parameters are fixed at construction; videoView starts from the core's
 * session state and can be replaced through setVideoView.
 */
public final class PlayerComponent extends PlaybackState {
    final PlayerCore core;
    final VideoSession session;

    /**
     * Built from the request's start and end; end stays 0 unless the experiment flag checked in
     * the constructor is on.
     */
    public final SeekParameters seekAdjuster;
    public final PlayerListener listener;
    public float endVolume;
    public float startVolume;
    public Optional mediaSelection;
    VideoView videoView;

    public PlayerComponent(PlayerCore core,
                           VideoLoadRequest request,
                           VideoSession session,
                           boolean isInitialLoad) {

        this.core = core;
        // onLoad reports whether a view is present here when it records a preload.
        this.videoView = core.sessionState.videoView;
        this.endVolume = request.endVolume;
        this.listener = request.listener;
        // Optional.of throws if the request's selection is null.
        this.mediaSelection = Optional.of(request.selection);

        SeekInfo seekInfo = request.seekInfo;
        this.session = session;

        // The error count resets only on an initial load whose target differs from the session's
        // current seek position, and the comparison reads that position before seekTo runs. seekTo
        // runs on every load. In onLoad the new component's session gets errorCount 2 right after
        // construction, which overrides this reset.
        if (isInitialLoad && session.seekPositionMs != seekInfo.positionMillis) {
            session.errorCount = 0;
        }
        session.seekTo(seekInfo.positionMillis, SeekSource.SEEK_SOURCE_START_PLAYBACK);

        AbstractExperimentFlags flags = core.sessionState.flags;
        Object unusedDefault = SeekParameters.EXACT;
        // Positions are converted from milliseconds to microseconds unless unset.
        long startUs = seekInfo.startMs;
        int sdkInt = Util.SDK_INT;
        // Both sentinels, Long.MIN_VALUE + 1 and Long.MIN_VALUE, pass through unconverted, so an
        // unset start stays unset.
        if (startUs != -9223372036854775807L && startUs != Long.MIN_VALUE) {
            startUs = bbdh.d(startUs, 1000L);
        }
        FlagValues flagValues = flags.flagValues;
        if (flagValues.startOffset + 477 >= 0) {
            boolean earlyEnabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        FlagProvider provider = flagValues.provider;
        // End defaults to 0 and takes the request's end only when the flag is on, with the same
        // sentinel rule.
        long endUs = 0L;
        if (provider != null) {
            ExperimentConfig config = provider.snapshot().experiments;
            // A snapshot without experiments falls back to the default config, so a missing flag
            // reads as off instead of failing.
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45839360L);
            if (flag == null) {
                flag = null;
            }
            // A flag counts as on only when it exists, holds a boolean (case 1) and that value is
            // true.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                long endMs = seekInfo.endMs;
                endUs = endMs != -9223372036854775807L && endMs != Long.MIN_VALUE ? bbdh.d(endMs, 1000L) : endMs;
            }
        }
        this.seekAdjuster = new SeekParameters(startUs, endUs);
        startVolume = request.startVolume;
    }

    @Override
    public final void clearSelection() {
        // The selection is cleared directly only on the main looper; from any other thread a
        // wrapped ClearSelectionRunnable is handed to the core's background executor instead.
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        PlayerCore core = this.core;
        if (looper == mainLooper) {
            core.sessionState.flags.selectionState.selection = Optional.empty();
        } else {
            Runnable task = TaskWrapper.wrap(new ClearSelectionRunnable(this));
            core.backgroundExecutor.execute(task);
        }
    }

    /**
     * Brings the player's audio attributes in line with the locked state. When one experiment flag
     * is on, the given content type is also logged as aact on the current session's logger and
     * replaces the default first attribute argument of 2. The player is touched only when the
     * derived value differs from the one cached in core.mediaRequestCount.
     */
    public final void updateAudioAttributes(boolean isLocked, Optional audioSession) {
        PlayerCore core = this.core;
        FlagValues flagValues = core.sessionState.flags.flagValues;
        int generation = flagValues.startOffset + 264;
        if (generation >= 0) {
            boolean earlyEnabled = Flags.state.enabled;
        }
        FlagLoadState state = Flags.state;
        boolean enabled = state.enabled;
        FlagProvider provider = flagValues.provider;
        if (provider != null) {
            ExperimentConfig config = provider.snapshot().experiments;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45725426L);
            if (flag == null) {
                flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                ContentTypeLogger contentTypeLogger = new ContentTypeLogger(this);
                // audioSession holds an Integer; with no current session the entry goes to
                // EventLogger.EMPTY.
                if (true == audioSession.isPresent()) {
                    Object value = audioSession.get();
                    PlayerComponent component = contentTypeLogger.component;
                    Integer contentType = (Integer) value;
                    VideoSession current = component.core.sessionState.currentSession;
                    (current != null ? current.eventLogger : EventLogger.EMPTY).log("aact", Integer.toString(contentType.intValue()));
                }
            }
        }

        // Audio usage: 4 while locked, 1 otherwise.
        final int newStreamType;
        if (true != isLocked) {
            newStreamType = 1;
        } else {
            newStreamType = 4;
        }

        // Example: a locked call after an unlocked one gives 4 against a cached 1, so the
        // attributes are rebuilt; a second locked call finds 4 cached and does nothing.
        if (newStreamType != core.mediaRequestCount) {
            ExoPlayer player = core.exoPlayer;
            if (generation >= 0) {
                boolean earlyEnabled = state.enabled;
            }
            boolean enabledAgain = state.enabled;

            // Default first argument; it is replaced by the supplied Integer only when the flag is
            // on and audioSession is non-empty.
            int audioSessionId = 2;
            if (provider != null) {
                ExperimentConfig config = provider.snapshot().experiments;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45725426L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && !audioSession.isEmpty()) {
                    audioSessionId = (Integer) audioSession.get();
                }
            }

            AudioAttributes audioMode = new AudioAttributes(audioSessionId, newStreamType);

            ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;

            // verifyApplicationThread runs first; when the player is released nothing is sent, but
            // the cached value below still changes.
            exoPlayer.verifyApplicationThread();
            if (!exoPlayer.playerReleased) {
                // Only a changed value is stored, sent to the renderers and queued as a listener
                // event; the internal-player message below is sent even when the value is
                // unchanged.
                if (!Objects.equals(exoPlayer.audioAttributes, audioMode)) {
                    exoPlayer.audioAttributes = audioMode;

                    exoPlayer.sendRendererMessage(1, 3, audioMode);

                    AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;
                    ListenerSet listenerSet = exoPlayer.listeners;
                    cfg event = new cfg(audioMode);
                    // When the listener set enforces its thread, a call from any other thread gets
                    // IllegalStateException before the event is queued.
                    if (listenerSet.throwsWhenUsingWrongThread) {
                        Thread thread = listenerSet.a;
                        if (Thread.currentThread() != thread) {
                            throw new IllegalStateException();
                        }
                    }
                    CopyOnWriteArraySet current = listenerSet.listeners;
                    // The queued event carries a copy of the listener set taken at this point.
                    CopyOnWriteArraySet set = new CopyOnWriteArraySet<>(current);
                    listenerSet.queuedEvents.add(new bxk(set, 20, event));
                }
                ExoPlayerImplInternal internalPlayer = exoPlayer.internalPlayer;
                AudioAttributes audioMode2 = exoPlayer.audioAttributes;
                Handler handler = ((SystemHandlerWrapper) internalPlayer.handler).handler;
                // Wraps a pooled message carrying the current attributes and sends it to the
                // internal player's handler; the wrapper is then cleared and returned to the
                // shared pool, which holds at most 50 entries.
                SystemMessage systemMessage = SystemHandlerWrapper.obtainSystemMessage();
                systemMessage.message = handler.obtainMessage(31, 0, 0, audioMode2);
                Message message = systemMessage.message;
                message.getClass();
                message.sendToTarget();
                systemMessage.message = null;
                List pool = SystemHandlerWrapper.messagePool;
                synchronized (pool) {
                    if (pool.size() < 50) {
                        pool.add(systemMessage);
                    }
                }
                exoPlayer.listeners.flushEvents();
            }
            // The cache is updated whether or not the player was released, so a later call with
            // the same lock state does nothing.
            this.core.mediaRequestCount = newStreamType;
        }
    }

    @Override
    public final void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Runs with the loaded positions and a preload type. When the parent session exists and still
     * holds its load request, playback moves to it in a fixed order: analytics, type registration,
     * loaded callback, optional early player switch, event listener attach, ready callback, new
     * component, player switch, tracking, sink setup, component swap, buffer reset.
     */
    @Override
    public final void onLoad(EventTime eventTime, long requestedContentPosition,
                             long loadedContentPosition, int preloadType) {
        PlayerCore core = this.core;
        ExoPlayerImpl player = (ExoPlayerImpl) core.exoPlayer;
        player.verifyApplicationThread();
        // The state is read once and reused for the event listener and the ready check below.
        int playbackState = player.playbackInfo.playbackState;

        // Offset from elapsed realtime to wall clock. Example: wall 10,000,000 and elapsed 4,000
        // give 9,996,000, so an event at realtime 3,500 maps to 9,999,500, which is 500 ms before
        // now.
        long wallToElapsedOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();

        VideoSession session = this.session;
        VideoSession preloadSession = session.parentSelector;

        VideoLoadRequest preloadedRequest;
        if (preloadSession != null) {
            preloadedRequest = preloadSession.loadRequest;
        } else {
            preloadedRequest = null;
        }
        // Runs in both branches, before any handover.
        core.attachCapabilities(session);

        if (preloadSession != null && preloadedRequest != null) {
            // Platypus sessions always record a preload, noting whether a view is attached; other
            // sessions report only if the analytics lazy is already initialized, so it is never
            // created just for this.
            boolean platypus = preloadSession.platypus;
            if (platypus) {
                ((PreloadAnalytics) core.analyticsLazy.get()).recordPreload(preloadSession, this.videoView != null);
            } else {
                EventLogger logger = preloadSession.eventLogger;
                Lazy lazy = core.analyticsLazy;
                if (lazy.value != Lazy.UNINITIALIZED) {
                    ((PreloadAnalytics) lazy.get()).reportOutcome(logger, core);
                }
            }
            // Pending trackers are dropped before the preloaded session's cpn is registered with
            // its player type.
            core.sessionTrackers.pending.clear();

            PlayerContext context = core.sessionState;
            ExperimentFlags flags = context.flags;
            PlayerTypeRegistry registry = flags.playerTypeRegistry;
            String cpn = preloadSession.cpn;
            PlayerType type = platypus ? PlayerType.PLATYPUS : PlayerType.ANDROID_EXOPLAYER_V2;
            // The event time converted to wall clock with the offset above.
            long realtimeMs = wallToElapsedOffsetMs + eventTime.realtimeMs;
            registry.register(cpn, type);

            PlayerListener sessionListener = session.playerListener;
            boolean fresh;
            // fresh is true only for preloadType 0: 0^1 is 1, while 1^1 gives 0 and 2^1 gives 3.
            if (1 != (preloadType ^ 1)) {
                fresh = false;
            } else {
                fresh = true;
            }
            // The session listener is marked active before the delegate hears of the load; it must
            // be both a RequestState and a VideoPlayer, or the casts throw.
            SequentialPlaybackMode loopMode = SequentialPlaybackMode.SEQUENTIAL;
            ((RequestState) sessionListener).active = true;
            PlayerListener delegate = ((VideoPlayer) sessionListener).delegate;
            AbstractExperimentFlags baseFlags = flags;
            delegate.onVideoLoaded(requestedContentPosition, loadedContentPosition, preloadedRequest, fresh, realtimeMs, loopMode);

            long replayPositionMillis = preloadedRequest.seekInfo.positionMillis;
            FlagValues flagValues = baseFlags.flagValues;
            if (flagValues.startOffset + 9 >= 0) {
                boolean earlyEnabled = Flags.state.enabled;
            }
            FlagLoadState state = Flags.state;
            boolean enabled = state.enabled;
            FlagProvider provider = flagValues.provider;
            long positionFlag;
            if (provider != null) {
                ExperimentConfig config = provider.snapshot().experiments;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45382718L);
                if (flag == null) {
                    flag = null;
                }
                // A long flag is read only in case 2; anything else counts as 0.
                if (flag != null && flag.valueCase == 2) {
                    positionFlag = (Long) flag.value;
                } else {
                    positionFlag = 0L;
                }
            } else {
                positionFlag = 0L;
            }
            // A position mismatch is logged as ttwp only when the seek target differs from the
            // flag value (0 when unset) and the gap exceeds 500 ms. Example: loaded 12,000 against
            // a target of 11,200 logs np.12000;sp.11200, while a gap of 400 logs nothing.
            if (replayPositionMillis != positionFlag && Math.abs(loadedContentPosition - preloadedRequest.seekInfo.positionMillis) > 500L) {
                preloadSession.eventLogger.log("ttwp", "np." + loadedContentPosition + ";sp." + preloadedRequest.seekInfo.positionMillis);
            }

            int generation = flagValues.startOffset;
            if (generation + 564 >= 0) {
                boolean earlyEnabled = state.enabled;
            }
            boolean enabledAgain = state.enabled;
            boolean switchEarly;
            if (provider != null) {
                ExperimentConfig config = provider.snapshot().experiments;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45883727L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1) {
                    switchEarly = (Boolean) flag.value;
                } else {
                    switchEarly = false;
                }
            } else {
                switchEarly = false;
            }
            // With the early switch, the player and the core's currentCpn change now, before the
            // event listener attach and the new component; otherwise the player changes only after
            // the component is built, and currentCpn is left as it was.
            if (switchEarly) {
                context.playerChanged = true;
                context.setPlayer(preloadSession);
                core.currentCpn = cpn;
            }

            generation += 445;
            if (generation >= 0) {
                boolean earlyEnabled = state.enabled;
            }
            boolean enabledThird = state.enabled;
            LoadingConfigSource holder = flagValues.configSource;
            // This flag comes from the loading config source, not a provider snapshot; if that
            // config is not loaded yet, the first value of its stream is awaited on this thread,
            // and the default response stands in for null.
            if (holder != null) {
                PlayerResponse response;
                if (holder.config == null) {
                    Flowable configFuture = holder.configFuture;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onFlowableSubscribe;
                        configFuture.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    response = (PlayerResponse) (result != null ? result : fallback);
                } else {
                    response = holder.config;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45816307L);
                if (flag == null) {
                    flag = null;
                }
                // With the flag on, attach and state update are two separate calls; otherwise, and
                // also without a config source, one combined call is made.
                if (flag != null && (flag.valueCase == 1 && (Boolean) flag.value)) {
                    PlayerEventListener eventListener = preloadSession.eventListener;
                    eventListener.attach(eventTime, true);
                    eventListener.updateState(eventTime, playbackState);
                } else {
                    preloadSession.eventListener.attachWithState(eventTime, true, playbackState);
                }
            } else {
                preloadSession.eventListener.attachWithState(eventTime, true, playbackState);
            }

            // The ready callback fires only when the state read above is 3.
            if (playbackState == 3) {
                ((VideoPlayer) preloadSession.playerListener).delegate.onReady(realtimeMs);
            }

            // The handover component gets a copy of the preloaded request and counts as an initial
            // load; its session's errorCount is then forced to 2, overriding any reset made by the
            // constructor.
            VideoLoadRequest nextRequest = new VideoLoadRequest(preloadedRequest);
            PlayerComponent nextComponent = new PlayerComponent(core, nextRequest, preloadSession, true);
            preloadSession.errorCount = 2;
            if (!switchEarly) {
                context.playerChanged = true;
                context.setPlayer(preloadSession);
            }
            core.playbackTracker.track(preloadSession.playbackData, preloadSession.eventLogger);

            // Buffer settings come from the base flags' config holder, awaited the same way;
            // missing media or buffer configs fall back to their defaults, and the settings are
            // applied with this component's session logger and playback data.
            PlayerEventSink eventSink = core.eventSink;
            EventLogger logger = session.eventLogger;
            LoadingConfigSource configHolder = baseFlags.configHolder;
            PlayerResponse bufferResponse;
            if (configHolder.config == null) {
                Flowable configFuture = configHolder.configFuture;
                Object fallback = PlayerResponse.defaultInstance;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onFlowableSubscribe;
                    configFuture.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = subscriber.blockingGet();
                bufferResponse = (PlayerResponse) (result != null ? result : fallback);
            } else {
                bufferResponse = configHolder.config;
            }
            MediaConfig mediaConfig = bufferResponse.mediaConfig;
            BufferConfig bufferConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).bufferConfig;
            eventSink.configure(logger, (bufferConfig == null ? BufferConfig.defaultInstance : bufferConfig).bufferSettings, session.playbackData);

            // The component swap comes after the player switch, tracking and sink setup, and
            // componentChanged is set just before it.
            context.componentChanged = true;
            core.setComponent(nextComponent);

            // The preloaded session's buffer tracking restarts from zero at the clock's current
            // time.
            BufferState bufferState = preloadSession.bufferTracker.state;
            bufferState.bufferedMs = 0L;
            bufferState.active = true;
            bufferState.startTimeMs = bufferState.clock.now();

            FlagValues secondary = baseFlags.secondaryFlagValues;
            if (secondary.startOffset + 76 >= 0) {
                boolean earlyEnabled = state.enabled;
            }
            boolean enabledFourth = state.enabled;
            FlagProvider secondaryProvider = secondary.provider;
            if (secondaryProvider != null) {
                ExperimentConfig config = secondaryProvider.snapshot().experiments;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45381672L);
                if (flag == null) {
                    flag = null;
                }
                // When this secondary flag is on, this session's link to the preloaded session is
                // cleared; otherwise it stays set.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    session.parentSelector = null;
                    return;
                }
            }
        } else {
            // Reached when there is no parent session or it has no load request. The session
            // queued at the event's window is found through its media item tag and is used only to
            // describe the failure; an empty timeline, an out-of-range window, a missing local
            // configuration or a tag that is not a SessionTag all give null.
            Timeline timeline = eventTime.timeline;
            VideoSession queuedSession;
            if (timeline.getWindowCount() != 0) {
                int windowIndex = eventTime.windowIndex;
                if (windowIndex < timeline.getWindowCount()) {
                    Window window = new Window();
                    timeline.getWindow(windowIndex, window, 0L);
                    LocalConfiguration localConfiguration = window.mediaItem.localConfiguration;
                    Object tag;
                    if (localConfiguration == null || !((tag = localConfiguration.tag) instanceof SessionTag)) {
                        tag = null;
                    }
                    if (tag != null) {
                        queuedSession = ((SessionTag) tag).session;
                    } else {
                        queuedSession = null;
                    }
                } else {
                    queuedSession = null;
                }
            } else {
                queuedSession = null;
            }

            // A missing session appears as the text null in the joined details.
            String queuedCpn = queuedSession != null ? queuedSession.cpn : "null";
            String details = TextJoiner.join(preloadSession != null ? preloadSession.cpn : "null", queuedCpn, "eventTimeCpn:", ";queuedPlaybackCpn.");
            MediaLog.log(LogCategory.EXO, "%s", details);

            ErrorBuilder builder = new ErrorBuilder("player.fatalexception");

            // Position in ms is the window offset plus the current position, each divided by 1000
            // unless it is a sentinel. Example: an offset of 2,000,000 and a current position of
            // 5,500,000 give 2,000 + 5,500 = 7,500; with no current window the position is -1.
            Window currentWindow = core.getCurrentWindow();
            long positionMs;
            if (currentWindow == null) {
                positionMs = -1L;
            } else {
                long windowOffsetUs = currentWindow.q;
                int sdkInt = Util.SDK_INT;
                long windowOffsetMs = windowOffsetUs != -9223372036854775807L && windowOffsetUs != Long.MIN_VALUE ? windowOffsetUs / 1000L : windowOffsetUs;
                ExoPlayerImpl impl = (ExoPlayerImpl) core.exoPlayer;
                impl.verifyApplicationThread();
                long currentUs = impl.getCurrentPositionUsInternal(impl.playbackInfo);
                positionMs = windowOffsetMs + (currentUs != -9223372036854775807L && currentUs != Long.MIN_VALUE ? currentUs / 1000L : currentUs);
            }

            builder.position = Optional.of(positionMs);
            builder.details = details;
            PlaybackError error = builder.build();

            FlagValues flagValues = core.sessionState.flags.flagValues;
            if (flagValues.startOffset + 43 >= 0) {
                boolean earlyEnabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource holder = flagValues.configSource;
            if (holder != null) {
                PlayerResponse response;
                if (holder.config == null) {
                    Flowable configFuture = holder.configFuture;
                    Object fallback = PlayerResponse.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onFlowableSubscribe;
                        configFuture.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    response = (PlayerResponse) (result != null ? result : fallback);
                } else {
                    response = holder.config;
                }
                ExperimentConfig config = response.experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag flag = (ExperimentFlag) config.flags.get(45389058L);
                if (flag == null) {
                    flag = null;
                }
                // With this flag on, the error is marked non-fatal and, if it is still typed
                // player.fatalexception, retyped as player.exception.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    error.fatal = false;
                    if (error.type.equals("player.fatalexception")) {
                        error.type = "player.exception";
                    }
                }
            }
            // The error is submitted from the main handler, not from this callback's thread.
            core.mainHandler.post(new SubmitRequestRunnable(this, error));
        }
    }
}
