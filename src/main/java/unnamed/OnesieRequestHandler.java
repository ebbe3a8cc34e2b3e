/*
 * Builds the player session for one onesie request and delivers its outcome. There are two ways
 * in. One call creates and sends the session at once and returns it. The other returns a reactive
 * stream of the controller's results, which subscribeToStream hands to a PageCallback. The
 * constructor picks a locked or a default request strategy from an experiment flag, and start and
 * cancel forward to it. Failures become non-fatal error events and either the original error or a
 * cancellation error. Most decisions read experiment flags from a client config: the cached value,
 * or else the first value its update stream emits.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

/**
 * Callers drive it through RequestTask's start and cancel. The strategy is handed this handler, so
 * it can reach the public fields and methods.
 */
public final class OnesieRequestHandler implements RequestTask {
    public final StreamConfig streamConfig;
    public final OnesieRequest requestCallbacks;
    public final RequestComponents requestContext;
    public final RequestKey playerRequestFactory;
    public final PlayerState playerState;
    private final EventLogger4 eventSink;
    private final EventLoggerFactory loggerFactory;
    private final QoeStatsClient qoeStatsClient;
    private final ConfigHolder configHolder;
    private final PlayerConfigHolder playerConfigHolder;
    private final TimeSource clock;
    private final StatsSource statsSource;
    private final PlayerFactory playerFactory;
    private final StreamingConfig streamingConfig;
    private final TimingHeaderWriter timingHeaderWriter;
    private final ResponseHolder responseHolder;
    /**
     * Starts false and, within this class, is set to true only in cancel. It is never reset, so
     * one handler serves one request lifetime.
     */
    public final AtomicBoolean cancelled;
    public Deferred pendingRequest;
    public Disposable subscription;
    private final Provider handlerProviderSource;
    /**
     * Fixed at construction. start, cancel and streamOnesieResponse all consult it, so the
     * strategy cannot change during a request.
     */
    private final RequestStrategy requestStrategy;
    private final FlagSource flagSource;

    /**
     * Stores the collaborators as given, then picks the strategy. cancelled is created only after
     * the strategy has received this, so a strategy constructor that read cancelled would see
     * null.
     */
    public OnesieRequestHandler(StreamConfig streamConfig,
                                OnesieRequest onesieRequest,
                                RequestComponents requestComponents,
                                RequestKey requestKey,
                                PlayerState playerState,
                                EventLogger4 eventLogger,
                                EventLoggerFactory eventLoggerFactory,
                                QoeStatsClient qoeStatsClient,
                                ConfigHolder configHolder,
                                PlayerConfigHolder playerConfigHolder,
                                TimeSource clock,
                                StatsSource statsSource,
                                PlayerFactory playerFactory,
                                StreamingConfig streamingConfig,
                                TimingHeaderWriter timingHeaderWriter,
                                ResponseHolder responseHolder,
                                Provider handlerProviderSource,
                                FlagSource flagSource) {
        this.streamConfig = streamConfig;
        this.requestCallbacks = onesieRequest;
        this.requestContext = requestComponents;
        this.playerRequestFactory = requestKey;
        this.playerState = playerState;
        this.eventSink = eventLogger;
        this.loggerFactory = eventLoggerFactory;
        this.qoeStatsClient = qoeStatsClient;
        this.configHolder = configHolder;
        this.playerConfigHolder = playerConfigHolder;
        this.clock = clock;
        this.statsSource = statsSource;
        this.playerFactory = playerFactory;
        this.streamingConfig = streamingConfig;
        this.timingHeaderWriter = timingHeaderWriter;
        this.responseHolder = responseHolder;
        this.handlerProviderSource = handlerProviderSource;
        this.flagSource = flagSource;
        FlagValues streamingFlags = playerState.streamingFlags;
        if (streamingFlags.primaryIndex + 332 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        // The strategy choice reads the player config holder carried by the streaming flags. When
        // that holder is null the default strategy is used.
        PlayerConfigHolder flagPlayerConfig = streamingFlags.playerConfigHolder;
        boolean useLockedStrategy = false;
        if (flagPlayerConfig != null) {
            // A missing experiment section falls back to the default instance, so the flag map
            // lookup below never runs on null.
            ExperimentConfig experiments = flagPlayerConfig.snapshot().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Experiment 45797924 selects the locked request strategy.
            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45797924L);
            // Only a boolean flag (value case 1) holding true counts. Example: case 1 with true
            // gives LockedRequestStrategy, while case 2, false or no entry gives
            // DefaultRequestStrategy.
            useLockedStrategy = value != null && value.valueCase == 1 && (Boolean) value.value;
        }
        this.requestStrategy = useLockedStrategy ? new LockedRequestStrategy(this) : new DefaultRequestStrategy(this);
        this.cancelled = new AtomicBoolean(false);
    }

    /**
     * Returns the listener that will receive this request's player events. It is the shared event
     * logger when the latency logger is null or a NoOpLatencyLogger. Otherwise it is a new latency
     * event logger built from it, whose enabled flag may be turned on from an experiment and which
     * is sent one ABR event before it is returned.
     */
    private final PlayerEventListener prepareResponseSink(LatencyActionLogger latencyActionLogger1) {
        PlayerEventListener s = this.eventSink;
        if (latencyActionLogger1 != null && !(latencyActionLogger1 instanceof NoOpLatencyLogger)) {
            // The factory wraps the caller's latency logger. The listener it returns replaces the
            // shared event logger for this request.
            LatencyEventLogger latencyLogger = this.loggerFactory.create(latencyActionLogger1);
            s = latencyLogger;
            FlagValues streamingFlags = this.playerState.streamingFlags;
            if (streamingFlags.secondaryIndex + 26 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            FlagLoadState snapshot = Flags.state;
            boolean enabled = snapshot.enabled;
            ConfigHolder flagConfig = streamingFlags.configHolder;
            // Experiment 45618268 carries a numeric value; 1 switches on the latency logger.
            long longValue;
            // Without a config holder on the streaming flags, the numeric flag reads as 0 and the
            // latency logger stays as created.
            if (flagConfig != null) {
                ClientConfig config;
                // With no cached config, a first-value observer subscribes to the holder's update
                // stream and blocks until it yields. A null result falls back to the default
                // client config.
                if (flagConfig.cached == null) {
                    bvkf updates = flagConfig.updates;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        // A NullPointerException passes through unchanged. Any other throwable is
                        // rethrown if fatal, otherwise reported and wrapped as the cause of a new
                        // NullPointerException, so only unchecked failures escape.
                        updates.e(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        ErrorReporter6.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object result = observer.blockingGet();
                    config = (ClientConfig) (result != null ? result : fallback);
                } else {
                    config = flagConfig.cached;
                }
                ExperimentConfig experiments = config.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45618268L);
                // Only a long flag (value case 2) is read. An absent flag or one of another type
                // counts as 0.
                if (value != null && value.valueCase == 2) {
                    longValue = (Long) value.value;
                } else {
                    longValue = 0L;
                }
            } else {
                longValue = 0L;
            }
            // A value of 1 leads to a second read of the same flag, this time through the new
            // logger's own player state. Only if that read is above 0 is the logger enabled.
            // Example: 1 then 3 enables it; 1 then 0 leaves it as created; 2 skips the second
            // read.
            if (longValue == 1L) {
                FlagValues loggerFlags = latencyLogger.playerState.streamingFlags;
                if (loggerFlags.secondaryIndex + 26 >= 0) {
                    boolean loggerFlagEnabled = snapshot.enabled;
                }
                boolean loggerFlagEnabled = snapshot.enabled;
                ConfigHolder loggerConfig = loggerFlags.configHolder;
                long longValue1;
                // Same lookup as above, but on the logger's flags. A missing holder again gives 0.
                if (loggerConfig != null) {
                    ClientConfig config;
                    if (loggerConfig.cached == null) {
                        bvkf updates = loggerConfig.updates;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                            updates.e(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object result = observer.blockingGet();
                        config = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        config = loggerConfig.cached;
                    }
                    ExperimentConfig experiments = config.experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45618268L);
                    if (value != null && value.valueCase == 2) {
                        longValue1 = (Long) value.value;
                    } else {
                        longValue1 = 0L;
                    }
                } else {
                    longValue1 = 0L;
                }
                // Any positive value enables the logger, not just 1.
                if (longValue1 > 0L) {
                    latencyLogger.enabled.set(true);
                }
            }
            // Only a newly built latency logger receives this event. The shared logger is returned
            // without it.
            s.onAbrEvent(new AbrEventImpl());
        }
        return s;
    }

    /**
     * May tag the QoE session for this request's client id with the current time. Then it marks
     * the handler cancelled, and only after that tells the strategy. Anything the strategy's
     * cancel triggers therefore already sees cancelled as true.
     */
    @Override
    public final void cancel() {
        PlayerState playerState1 = this.playerState;
        FlagValues streamingFlags = playerState1.streamingFlags;
        if (streamingFlags.primaryIndex + 239 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        // Without a config holder no tag is written. The cancel steps below run regardless of the
        // flag.
        ConfigHolder flagConfig = streamingFlags.configHolder;
        if (flagConfig != null) {
            ClientConfig config;
            // Same cached-or-blocking config lookup as in prepareResponseSink. A failing update
            // stream makes cancel throw before the cancelled flag is set.
            if (flagConfig.cached == null) {
                bvkf updates = flagConfig.updates;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    updates.e(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = flagConfig.cached;
            }
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Experiment 45679207 tags the session when the request is cancelled.
            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45679207L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                // The session key is derived from the QoE client, this request's client id and the
                // player state.
                SessionKeys.keyFor(this.qoeStatsClient, this.requestCallbacks.clientId, playerState1).addTag("ocan", TimestampSource.now());
            }
        }
        // Set before calling the strategy, so a strategy that checks the flag during its own
        // cancel sees it.
        this.cancelled.set(true);
        this.requestStrategy.cancel3();
    }

    /**
     * A stream config that is a DeliveryReadiness goes to the strategy's start. Every other stream
     * config goes to startSafely.
     */
    @Override
    public final void start(PageCallback callback) {
        if (this.streamConfig instanceof DeliveryReadiness) {
            this.requestStrategy.start(callback);
        } else {
            this.requestStrategy.startSafely(callback);
        }
    }

    /**
     * Creates the player session, writes timing headers, sends the request and returns the
     * session. If the result cannot be built, the status error is reported and a NoopStreamHandle
     * is returned, unless the request is in state 5. A null token reports innertube.fallback and
     * also returns a NoopStreamHandle. Every throwable, checked ones included, reaches the caller
     * unchanged through sneakyThrow.
     */
    public final AsyncConfigSession startOnesieRequest(StreamConfig streamConfig1, OnesieRequest onesieRequest1, LatencyActionLogger latencyActionLogger1) {
        try {
            LogCategory category = LogCategory.ABR;
            int state = onesieRequest1.state;
            // A state of 0 fails at once with a NullPointerException, before any logging or
            // session work.
            if (state == 0) {
                throw null;
            }
            // The event sink is prepared and told the video decoder was released before any QoE
            // session work.
            PlayerEventListener playerEventListener1 = prepareResponseSink(latencyActionLogger1);
            playerEventListener1.onVideoDecoderReleased();
            // Read again and kept, because the state-5 check in the error path below depends on
            // it.
            int requestState = onesieRequest1.state;
            if (requestState == 0) {
                throw null;
            }
            String bR = onesieRequest1.clientId;
            QoeStatsClient k = this.qoeStatsClient;
            // Creates or reuses the QoE session for this client id, with the token and response
            // settings, before any event for the request is reported.
            k.getOrCreateSession(bR, onesieRequest1.token, onesieRequest1.responseSettings, false);
            StatsRecorder recorder = this.statsSource.recorder;
            OnesieEventReporter eventReporter = new OnesieEventReporter(k, bR, this.streamingConfig, this.playerState);
            // Breaking out of this block skips session creation and ends at the NoopStreamHandle
            // return.
            noSession: {
                OnesieResult onesieResult1;
                try {
                    // Building the result can throw OnesieStatusException, whose status code
                    // selects the error event reported below.
                    onesieResult1 = OnesieResultFactory.create(this.configHolder, this.playerConfigHolder, this.clock);
                } catch (OnesieStatusException e2) {
                    int statusCode = e2.statusCode;
                    // Status 0 matches no branch and throws NoWhenBranchMatchedException. Other
                    // codes are shifted down by one. Example: code 2 becomes 1 and reports
                    // unavailable.keyexpired, while codes 1, 3 and higher report
                    // unavailable.hotconfig.
                    if (statusCode == 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    statusCode--;
                    // Each event is built and reported while holding the reporter's lock.
                    Object lock = eventReporter.lock;
                    if (statusCode != 1) {
                        synchronized (lock) {
                            // The event is made non-fatal with time 0 and the exception as cause.
                            // A code of player.fatalexception is downgraded to player.exception,
                            // so the report never marks the request fatal.
                            PlaybackErrorEvent event = new PlaybackErrorEvent(ErrorCategory.ONESIE, "unavailable.hotconfig", 0L, e2);
                            event.fatal = false;
                            if (event.code.equals("player.fatalexception")) {
                                event.code = "player.exception";
                            }
                            eventReporter.report(event);
                        }
                    } else {
                        synchronized (lock) {
                            PlaybackErrorEvent event = new PlaybackErrorEvent(ErrorCategory.ONESIE, "unavailable.keyexpired", 0L, e2);
                            event.fatal = false;
                            if (event.code.equals("player.fatalexception")) {
                                event.code = "player.exception";
                            }
                            eventReporter.report(event);
                        }
                    }
                    // Only a request in state 5 rethrows the status error after reporting. Other
                    // states fall through to the no-op handle.
                    if (requestState == 5) {
                        throw e2;
                    }
                    break noSession;
                }
                // Only a null token skips the session. An empty token still builds one here,
                // unlike in streamOnesieResponse.
                if (onesieRequest1.token != null) {
                    PlayerState responseState = this.responseHolder.playerState;
                    OnesieResultAdapter onesieResultAdapter1 = new OnesieResultAdapter(onesieResult1);
                    // The factory receives the request, the reporter, the result and its adapter,
                    // the event sink, the stream config and the current request key. The session
                    // it returns must be a OnesieController, or sending it fails with
                    // ClassCastException.
                    AsyncConfigSession s = this.playerFactory.createPlayer(onesieRequest1, eventReporter, onesieResultAdapter1, playerEventListener1, streamConfig1, onesieResult1, this.playerRequestFactory.current());
                    QoeStatsClient statsClient = this.qoeStatsClient;
                    String sessionId = onesieRequest1.clientId;
                    PlayerState e0 = this.playerState;
                    // Timing headers are written for the session key before the request is sent.
                    this.timingHeaderWriter.write(SessionKeys.keyFor(statsClient, sessionId, e0), sessionId);
                    ((OnesieController) s).sendOnesieRequest();
                    // A request not in state 4 may also notify the observer from
                    // handlerProviderSource. Each of two boolean experiment flags, when true,
                    // returns the session first. The observer is told only when the player config
                    // in configHolder is disabled.
                    if (onesieRequest1.state != 4) {
                        FlagValues h = e0.flags;
                        if (h.primaryIndex + 468 >= 0) {
                            boolean flagsEnabled = Flags.state.enabled;
                        }
                        FlagLoadState snapshot = Flags.state;
                        boolean flagsEnabled = snapshot.enabled;
                        PlayerConfigHolder flagPlayerConfig = h.playerConfigHolder;
                        // Without a player config holder this flag is skipped and the next check
                        // runs.
                        if (flagPlayerConfig != null) {
                            ExperimentConfig experiments = flagPlayerConfig.snapshot().experiments;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45835157L);
                            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                                return s;
                            }
                        }
                        FlagValues sourceFlags = this.flagSource;
                        if (sourceFlags.primaryIndex + 1 >= 0) {
                            boolean sourceEnabled = snapshot.enabled;
                        }
                        boolean sourceEnabled = snapshot.enabled;
                        ConfigHolder sourceConfig = sourceFlags.configHolder;
                        // A flag source without a config holder skips this flag. Otherwise its
                        // config is resolved the same cached-or-blocking way.
                        if (sourceConfig != null) {
                            ClientConfig config;
                            if (sourceConfig.cached == null) {
                                bvkf updates = sourceConfig.updates;
                                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                                BlockingObserver observer = new FirstValueObserver();
                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                                    updates.e(observer);
                                } catch (NullPointerException ex) {
                                    throw ex;
                                } catch (Throwable ex) {
                                    Exceptions.throwIfFatal(ex);
                                    ErrorReporter6.onError(ex);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(ex);
                                    throw npe;
                                }
                                Object result = observer.blockingGet();
                                config = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                config = sourceConfig.cached;
                            }
                            ExperimentConfig experiments = config.experimentConfig;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45353838L);
                            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                                return s;
                            }
                        }
                        // Unlike the flag holders, configHolder is used without a null check, so
                        // it must be non-null here.
                        ConfigHolder holder = this.configHolder;
                        ClientConfig holderConfig;
                        if (holder.cached == null) {
                            bvkf updates = holder.updates;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                                updates.e(observer);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                ErrorReporter6.onError(ex);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(ex);
                                throw npe;
                            }
                            Object result = observer.blockingGet();
                            holderConfig = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            holderConfig = holder.cached;
                        }
                        PlayerConfig playerConfig = holderConfig.playerConfig;
                        // A missing player config is treated as the default instance, and its
                        // enabled value decides.
                        if (!(playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).enabled) {
                            // The delegating provider's delegate must already be set. An unset one
                            // fails with IllegalStateException, after the request was already
                            // sent.
                            InjectProvider p = ((DelegatingProvider) this.handlerProviderSource).delegate;
                            if (p == null) {
                                throw new IllegalStateException();
                            }
                            ((OnesieRequestObserver) p.get()).onRequest(onesieRequest1);
                            return s;
                        }
                    }
                    return s;
                }
                // Reached only when the token is null. The innertube.fallback event carries an
                // IllegalStateException as its cause, and control then leaves the block for the
                // no-op handle.
                String b = onesieRequest1.clientId;
                IllegalStateException e2 = new IllegalStateException("onesie request without video id");
                OnesieEventReporter l1 = new OnesieEventReporter(this.qoeStatsClient, b, this.streamingConfig, this.playerState);
                synchronized (l1.lock) {
                    PlaybackErrorEvent event = new PlaybackErrorEvent(ErrorCategory.ONESIE, "innertube.fallback", 0L, e2);
                    event.fatal = false;
                    if (event.code.equals("player.fatalexception")) {
                        event.code = "player.exception";
                    }
                    l1.report(event);
                }
            }
            return new NoopStreamHandle();
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only ends the method, and the original
            // throwable, checked or not, reaches the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Stream counterpart of startOnesieRequest: it prepares the same sink and QoE session, then
     * returns a stream of results from the created controller. Failures known before that are
     * returned as a stream carrying the error rather than thrown. They are a missing token on a
     * non-refreshed request, a status error while building the result, and a session refused by
     * the strategy.
     */
    public final bvkf streamOnesieResponse(StreamConfig streamConfig1, OnesieRequest onesieRequest1, LatencyActionLogger latencyActionLogger1) {
        LogCategory category = LogCategory.ABR;
        // State 0 fails with a NullPointerException before any logging.
        if (onesieRequest1.state == 0) {
            throw null;
        }
        PlayerEventListener playerEventListener1 = prepareResponseSink(latencyActionLogger1);
        playerEventListener1.onVideoDecoderReleased();
        QoeStatsClient k = this.qoeStatsClient;
        String bR = onesieRequest1.clientId;
        k.getOrCreateSession(bR, onesieRequest1.token, onesieRequest1.responseSettings, false);
        PlayerState e = this.playerState;
        OnesieEventReporter l = new OnesieEventReporter(k, bR, this.streamingConfig, e);
        // Timing headers are written before the token check here, so requests rejected below still
        // get them.
        this.timingHeaderWriter.write(SessionKeys.keyFor(k, bR, e), bR);
        // A refreshed request may lack a token. For any other request, TextUtils.isEmpty rejects
        // both a null and an empty token.
        if (!onesieRequest1.refreshed && TextUtils.isEmpty(onesieRequest1.token)) {
            IllegalArgumentException missingVideoId = new IllegalArgumentException("Onesie requests must have a non-null videoId.");
            Dispatcher3 w = new Dispatcher3(missingVideoId);
            // The IllegalArgumentException goes back inside an ErrorPublisher instead of being
            // thrown.
            ErrorPublisher publisher = new ErrorPublisher(w);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            return publisher;
        }
        OnesieResult onesieResult1;
        try {
            onesieResult1 = OnesieResultFactory.create(this.configHolder, this.playerConfigHolder, this.clock);
        } catch (OnesieStatusException e2) {
            // Same status mapping as in startOnesieRequest. Here the status exception is returned
            // as the stream's error for every request state, not rethrown.
            int statusCode = e2.statusCode;
            if (statusCode == 0) {
                throw new NoWhenBranchMatchedException();
            }
            statusCode--;
            Object lock = l.lock;
            if (statusCode != 1) {
                synchronized (lock) {
                    PlaybackErrorEvent event = new PlaybackErrorEvent(ErrorCategory.ONESIE, "unavailable.hotconfig", 0L, e2);
                    event.fatal = false;
                    if (event.code.equals("player.fatalexception")) {
                        event.code = "player.exception";
                    }
                    l.report(event);
                }
            } else {
                synchronized (lock) {
                    PlaybackErrorEvent event = new PlaybackErrorEvent(ErrorCategory.ONESIE, "unavailable.keyexpired", 0L, e2);
                    event.fatal = false;
                    if (event.code.equals("player.fatalexception")) {
                        event.code = "player.exception";
                    }
                    l.report(event);
                }
            }
            Dispatcher3 w = new Dispatcher3(e2);
            ErrorPublisher publisher = new ErrorPublisher(w);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            return publisher;
        }
        PlayerState responseState = this.responseHolder.playerState;
        OnesieResultAdapter onesieResultAdapter1 = new OnesieResultAdapter(onesieResult1);
        AsyncConfigSession onesieSession1 = this.playerFactory.createPlayer(onesieRequest1, l, onesieResultAdapter1, playerEventListener1, streamConfig1, onesieResult1, this.playerRequestFactory.current());
        // If the strategy refuses the new session, the caller gets a CancellationException as the
        // stream's error, and the session is not wrapped below.
        if (!this.requestStrategy.accepts(onesieSession1)) {
            CancellationException cancelledError = new CancellationException();
            Dispatcher3 w = new Dispatcher3(cancelledError);
            ErrorPublisher publisher = new ErrorPublisher(w);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            return publisher;
        }
        // Only a OnesieController session can be streamed. Any other session type fails this cast.
        OnesieController onesieController1 = (OnesieController) onesieSession1;
        Scheduler2 scheduler2 = onesieController1.scheduler;
        // The controller is wrapped as a stream source and buffered on the controller's scheduler
        // with the default buffer size. A controller without a scheduler fails requireNonNull.
        ControllerStream bH = new ControllerStream(onesieController1);
        ObservableEmitter observableEmitter1 = new ObservableEmitter(bH);
        Scheduler3 scheduler3Kt = ErrorReporter6.assemblyHook;
        int a = Observable2.BUFFER_SIZE;
        Objects.requireNonNull(scheduler2);
        bvnd.a(a, "bufferSize");
        bvkf observable1 = new ObservableBuffer(observableEmitter1, scheduler2, a);
        Scheduler3 scheduler3Kt2 = ErrorReporter6.assemblyHook;
        // Each buffered item goes through ResultMapper and then through ErrorMapping bound to the
        // same controller. Both flatMaps allow unlimited concurrent inner streams and prefetch the
        // same buffer size.
        return observable1.flatMap(new ResultMapper(), Integer.MAX_VALUE, a).flatMap(new ErrorMapping(onesieController1), Integer.MAX_VALUE, a);
    }

    /**
     * Subscribes a callback to a stream such as the one streamOnesieResponse returns. The
     * subscriber comes back as the Disposable. Items reach the callback through ResultHandler,
     * errors go to OnesieFallbackErrorHandler bound to this handler, and completion calls
     * callback.onComplete.
     */
    public final Disposable subscribeToStream(bvkf source, PageCallback callback) {
        ObservableLift observableLift1 = new ObservableLift(source);
        Scheduler3 v = ErrorReporter6.assemblyHook;
        ControllerCancel controllerCancel1 = new ControllerCancel(this);
        // The ControllerCancel action built from this handler is carried to the subscriber through
        // SubscriberWrapper.
        ObservableSubscribeOn observableSubscribeOn1 = new ObservableSubscribeOn(observableLift1, controllerCancel1);
        Scheduler3 x = ErrorReporter6.assemblyHook;
        ResultHandler resultHandler1 = new ResultHandler(callback);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(resultHandler1);
        OnesieFallbackErrorHandler errorHandler = new OnesieFallbackErrorHandler(this, callback);
        ErrorConsumer errorConsumer = new ErrorConsumer(errorHandler);
        Action5 onComplete = () -> callback.onComplete();
        CallbackObserver subscriber = new CallbackObserver(consumerAdapter, errorConsumer, onComplete);
        try {
            SubscribeHook ob = ErrorReporter6.subscribeHook;
            Action5 b = observableSubscribeOn1.action;
            SubscriberWrapper subscriberWrapper = new SubscriberWrapper(subscriber, b);
            // A NullPointerException from subscribing passes through as is. Other throwables are
            // rethrown if fatal, otherwise reported and wrapped in a NullPointerException.
            observableSubscribeOn1.source.subscribeDirect(subscriberWrapper);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ah) {
            Exceptions.throwIfFatal(ah);
            ErrorReporter6.onError(ah);
            NullPointerException aw = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            aw.initCause(ah);
            throw aw;
        }
    }

    /**
     * A client flag chooses OnesieCancelledException over a plain CancellationException.
     * requestContext must be a RequestComponentsImpl or the cast fails.
     */
    public final Exception createCancellationError() {
        int flagsVersion = FlagRegistry.version;
        return ((RequestComponentsImpl) this.requestContext).clientFlags.isEnabled(1073828986) ? new OnesieCancelledException() : new CancellationException();
    }

    /**
     * Gives callback.onError exactly one error. It is a cancellation error when the client flag is
     * off and the media config requires a refresh, or when shouldUseFallback is true. Otherwise it
     * is the original throwable, after an innertube.fallback event is reported. Example: flag on
     * and request state 2 gives the cancellation error.
     */
    public final void onRequestError(Throwable th, PageCallback callback) {
        int flagsVersion = FlagRegistry.version;
        if (!((RequestComponentsImpl) this.requestContext).clientFlags.isEnabled(1073828986)) {
            // The refresh check runs only while the client flag is off. With the flag on, the
            // error goes straight to the fallback decision.
            ConfigHolder h = this.playerState.configHolder;
            ClientConfig config;
            if (h.cached == null) {
                bvkf updates = h.updates;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    updates.e(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = h.cached;
            }
            MediaConfig mediaConfig = config.mediaConfig;
            // A missing media config or transfer request counts as its default instance.
            TransferRequest p = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).transferRequest;
            if ((p == null ? TransferRequest.defaultInstance : p).refreshRequired) {
                Exception cancelledError = this.createCancellationError();
                callback.onError(cancelledError);
                return;
            }
        }
        if (!shouldUseFallback()) {
            String b = this.requestCallbacks.clientId;
            // The event gets the throwable wrapped in a new Exception. The callback still receives
            // the original.
            Exception e3 = new Exception(th);
            QoeStatsClient k = this.qoeStatsClient;
            OnesieEventReporter l = new OnesieEventReporter(k, b, this.streamingConfig, this.playerState);
            synchronized (l.lock) {
                PlaybackErrorEvent event = new PlaybackErrorEvent(ErrorCategory.ONESIE, "innertube.fallback", 0L, e3);
                event.fatal = false;
                if (event.code.equals("player.fatalexception")) {
                    event.code = "player.exception";
                }
                l.report(event);
            }
            callback.onError(th);
            return;
        }
        Exception createCancellationError1 = this.createCancellationError();
        callback.onError(createCancellationError1);
    }

    /**
     * Returns true for request state 2. For state 3 it is true only when a boolean experiment flag
     * in the player state's flags is set. Every other state returns false, and state 0 throws a
     * NullPointerException.
     */
    public final boolean shouldUseFallback() {
        int i = this.requestCallbacks.state;
        if (i == 0) {
            throw null;
        }
        boolean z = true;
        if (i != 2) {
            if (i == 3) {
                FlagValues h = this.playerState.flags;
                if (h.primaryIndex + 396 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                PlayerConfigHolder flagPlayerConfig = h.playerConfigHolder;
                // With no player config holder, state 3 gives false.
                if (flagPlayerConfig != null) {
                    ExperimentConfig experiments = flagPlayerConfig.snapshot().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45788607L);
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        return z;
                    }
                }
            }
            z = false;
        }
        return z;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so no type test runs and the throwable
        // leaves exactly as passed in.
        throw (T) thrown;
    }
}
