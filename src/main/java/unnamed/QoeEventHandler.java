/*
 * Collects per-playback quality statistics. The handler keeps a concurrent map from a playback cpn
 * string to an EventLogger3 session, and nearly every callback looks up that session and forwards
 * to it, doing nothing when none exists. The constructor subscribes listener objects, each bound
 * to this handler, to several event streams, some only when a flag allows it. Sessions are created
 * in ensureStats or onPlaybackContextCreated and removed in onSessionEnded after finish is called.
 * Feature gates read either FlagBuffer bits or a QoeConfig from configProvider, which can block
 * the caller while it waits for a config future.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * The super(1) argument is passed to BaseEventHandler unchanged. Every callback below is an
 * override, so the base type decides which events reach this handler and on which thread.
 */
public final class QoeEventHandler extends BaseEventHandler {

    /**
     * Creates sessions through createSession and getOrCreateSession, and keeps its own sessions
     * map, which ensureStats also fills for sessions it creates.
     */
    private final QoeStatsClient statsClient;
    /**
     * Source of "now" for elapsed-time stats. Callers read it through helper objects'
     * handler.clock and subtract a session's startTimeMs, so both values must share one time base
     * in milliseconds.
     */
    private final Clock3 clock;
    /**
     * The heartbeat listener is subscribed to this stream only when the heartbeat gate is on. It
     * is used as given, with no mapping step in front of it.
     */
    private final Observable2 otherEvents;
    /**
     * May be null. In that case configProvider returns QoeConfig.defaultInstance and isDediEnabled
     * returns false, without touching any future.
     */
    private final LoadingConfigSource configHolder;
    /**
     * Bit buffer for local overrides. Whenever has(1073808352) is true, each gate reads its own
     * bit here and ignores the matching value from the remote QoeConfig.
     */
    private final FlagBuffer flags;


    /**
     * Keyed by cpn. It is a ConcurrentHashMap, which rejects null keys, so callbacks that may get
     * a null cpn check it before calling get.
     */
    public final Map sessions;
    public final AppComponents components;
    /**
     * Set by setSessionFlag and passed to createSession as the dedicated-ad-delivery argument. It
     * is cleared before ensureStats for stages 4 and 5, so those sessions always get false. For
     * stages 7 and 8 it is cleared after, so a flag set earlier reaches the new session.
     */
    private boolean sessionFlag;
    /**
     * Counts incrementRebufferCount calls for the life of the handler and is never reset. The
     * "mhbrc" stat written in onSessionEnded is therefore the running total, not a per-session
     * count.
     */
    private int rebufferCount;
    /**
     * Format to stamp onto new sessions through applyFormat when shouldApplyFormat is true. A null
     * value makes applyFormat a no-op.
     */
    public ImageSize imageSize;

    /**
     * All fields and the sessions map are assigned before any subscription is made, so listeners
     * constructed with this already see a fully set-up handler. The shared stream observable may
     * be swapped for a flatMapped version before the pipelines are built from it.
     */
    public QoeEventHandler(QoeStatsClient qoeStatsClient,
                           Observable2 observable,
                           PlaybackStreams playbackStreams,
                           Observable2 observable2,
                           Clock3 clock,
                           LoadingConfigSource configHolder,
                           FlagBuffer flagReader,
                           AppComponents appComponents) {
        super(1);
        // Only the stats client is checked here. The other arguments are stored as given, and a
        // null appComponents fails at the storage read below.
        if (qoeStatsClient == null) throw new NullPointerException();
        this.statsClient = qoeStatsClient;
        this.clock = clock;
        this.otherEvents = observable2;
        this.configHolder = configHolder;
        this.flags = flagReader;
        this.components = appComponents;
        this.sessions = new ConcurrentHashMap();

        // Each successful subscription's disposable is added to this bag.
        DisposableBag disposables = new DisposableBag();
        // Every pipeline below reads obs, so replacing it here changes the input of all of them at
        // once.
        Observable2 obs = observable;
        ConfigStorage storage = appComponents.storage;
        if (storage.offset + 331 >= 0) {
            boolean enabled = FlagsConstants.instance.enabled;
        }
        boolean enabled = FlagsConstants.instance.enabled;
        // A null snapshot leaves the experiment off and obs unchanged.
        ConfigSource snapshot1 = storage.snapshot;
        if (snapshot1 != null) {
            ExperimentConfig experimentConfig = snapshot1.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // The flag counts as on only when the entry exists, its valueCase is 1 and its Boolean
            // value is true. A missing entry or any other case leaves obs as the raw observable.
            ExperimentFlag value = (ExperimentFlag) experimentConfig.flags.get(45794964L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue()) {
                // Puts each event through StageListener first, with BUFFER_SIZE as the flatMap
                // concurrency.
                obs = observable.flatMap(new StageListener(), Observable2.BUFFER_SIZE);
            }
        }

        // These four values are shared by every subscription below. The pipelines differ only in
        // their mapper and listener.
        Scheduler3 identity = bvnb.a;
        int bufferSize = Observable2.BUFFER_SIZE;
        Action5 emptyAction = bvnb.c;
        ValueConsumer errorConsumer = bvnb.e;

        {
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            // Each stream pipeline has the same shape: obs is wrapped, then flatMapped through a
            // TraceSessionMapper around one mapper. Whatever comes out goes to a listener that
            // calls back into this handler; here RequestMapper output feeds StageConsumer.
            Observable2 mapped = new MappedObservable2(obs, identity).flatMap(new TraceSessionMapper(new RequestMapper()), bufferSize);
            StageConsumer accept = new StageConsumer(this);
            bwhv disposable = new bwhv(accept, new ErrorLogger(), emptyAction);
            // Subscription failures follow one pattern throughout this class. A
            // NullPointerException is rethrown as is, and fatal errors are rethrown by
            // throwIfFatal. Anything else is reported to ErrorReporter6.onError and then thrown as
            // a NullPointerException with the original as its cause, which aborts the constructor.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            // The disposable is added only after subscribe returns. If subscribe throws, this one
            // is never added and the pipelines after it are never built.
            disposables.add(disposable);
        }

        {
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            // Same shape as above. SessionMapperB output feeds PlayerEventConsumer.
            Observable2 mapped = new MappedObservable2(obs, identity)
                    .flatMap(new TraceSessionMapper(new SessionMapperB()), bufferSize);
            bwhv disposable = new bwhv(new PlayerEventConsumer(this), new ErrorLogger(), emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            disposables.add(disposable);
        }

        {
            // The caption stream is not flatMapped. Its source is subscribed directly through a
            // SourceObserver wrapping the CaptionListener callback.
            ObservableFromSource withSource = new ObservableFromSource(playbackStreams.captionStream);
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            CallbackObserver disposable = new CallbackObserver(new CaptionListener(this), errorConsumer, emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                SourceObserver sourceObserver = new SourceObserver(disposable);
                withSource.source.subscribeActual(sourceObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            disposables.add(disposable);
        }

        {
            boolean z;
            QoeFlags qoeFlags;
            int i = StartupConstants.VALUE;
            // Example of the gate: if has(1073808352) is true and bit 69164 is clear, buffering is
            // not subscribed even when the remote config enables it. Only when 1073808352 is clear
            // does qoeFlags.bufferingEnabled decide, using the default instance when qoeFlags is
            // null.
            if (flags.has(1073808352)) {
                z = flags.has(69164);
            } else {
                QoeConfig config = this.configProvider();
                if (config.qoeFlags == null) {
                    qoeFlags = QoeFlags.defaultInstance;
                } else {
                    qoeFlags = config.qoeFlags;
                }
                z = qoeFlags.bufferingEnabled;
            }
            if (z) {
                Observable2 mapped = new MappedObservable2(playbackStreams.bufferingStream, identity);
                Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
                bvnd.a(bufferSize, "capacity");
                // The buffering stream is wrapped with BUFFER_SIZE as its capacity. The same
                // capacity is handed to the BufferedObserver that wraps BufferingListener.
                BufferedStream buffered = new BufferedStream(mapped, bufferSize);
                Scheduler3 bufferedAssemblyHook = ErrorReporter6.onAssemblyHook;
                CallbackObserver disposable = new CallbackObserver(new BufferingListener(this), errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    int capacity = buffered.capacity;
                    BufferedObserver bufferedObserver = new BufferedObserver(disposable, capacity);
                    buffered.source.subscribeActual(bufferedObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                disposables.add(disposable);
            }
        }

        {
            boolean z;
            QoeFlags qoeFlags;
            // Same override pattern as the buffering gate, using bit 69165 or
            // qoeFlags.heartbeatEnabled.
            if (flags.has(1073808352)) {
                z = flags.has(69165);
            } else {
                QoeConfig config = this.configProvider();
                if (config.qoeFlags == null) {
                    qoeFlags = QoeFlags.defaultInstance;
                } else {
                    qoeFlags = config.qoeFlags;
                }
                z = qoeFlags.heartbeatEnabled;
            }
            if (z) {
                bwhv disposable = new bwhv(new HeartbeatListener(this), errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    otherEvents.subscribe(disposable);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e3.initCause(e2);
                    throw e3;
                }
                disposables.add(disposable);
            }
        }

        {
            // RequestMapperB output feeds ErrorSinkListener. Errors in this pipeline and the next
            // two go to ErrorLogger rather than the shared error consumer.
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            Observable2 mapped = new MappedObservable2(obs, identity)
                    .flatMap(new TraceSessionMapper(new RequestMapperB()), bufferSize);
            bwhv disposable = new bwhv(new ErrorSinkListener(this), new ErrorLogger(), emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            disposables.add(disposable);
        }

        {
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            // RequestMapperC output feeds ErrorSinkListener2.
            Observable2 mapped = new MappedObservable2(obs, identity)
                    .flatMap(new TraceSessionMapper(new RequestMapperC()), bufferSize);
            bwhv disposable = new bwhv(new ErrorSinkListener2(this), new ErrorLogger(), emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            disposables.add(disposable);
        }

        {
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            // RequestMapperD output feeds CaptionTrackEventHandler.
            Observable2 mapped = new MappedObservable2(obs, identity)
                    .flatMap(new TraceSessionMapper(new RequestMapperD()), bufferSize);
            bwhv disposable = new bwhv(new CaptionTrackEventHandler(this), new ErrorLogger(), emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            disposables.add(disposable);
        }

        {
            // This pipeline adds two stages built from PlayerEventWrapper.class between the
            // GetPlayerResponseFunction mapping and PlayerResponseListener.
            Scheduler3 assemblyHook = ErrorReporter6.onAssemblyHook;
            Observable2 mapped = new MappedObservable2(obs, identity)
                    .flatMap(new TraceSessionMapper(new GetPlayerResponseFunction()), bufferSize);
            ClassFilter filter = new ClassFilter(PlayerEventWrapper.class);
            mapped = new SequenceBuffer(mapped, filter);
            Scheduler3 filterAssemblyHook = ErrorReporter6.onAssemblyHook;
            mapped = new FlatMapFlowable(mapped, new ClassToken(PlayerEventWrapper.class));
            Scheduler3 castAssemblyHook = ErrorReporter6.onAssemblyHook;
            bwhv disposable = new bwhv(new PlayerResponseListener(this), new ErrorLogger(), emptyAction);
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                mapped.subscribe(disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            disposables.add(disposable);
        }
    }

    /**
     * Copies the code and quality from imageSize.info, and the width and height, into the
     * session's video format. It then sets formatState.isSet to the override value, so a
     * non-override size leaves isSet false. A null imageSize changes nothing.
     */
    public static void applyFormat(EventLogger3 session, ImageSize imageSize) {
        if (imageSize != null) {
            ImageSizeInfo info = imageSize.info;
            session.setVideoFormat(info.code, info.getQuality(), imageSize.width, imageSize.height);
            session.formatState.isSet = imageSize.override;
        }
    }

    /**
     * Never returns null. Each step falls back to a default instance: a null holder, a null
     * payload, a null mediaConfig and a null qoe all resolve to defaults.
     */
    private QoeConfig configProvider() {
        ClientConfig payload;
        LoadingConfigSource holder = this.configHolder;
        if (holder == null) {
            return QoeConfig.defaultInstance;
        }
        // With no cached config, a FirstValueObserver is subscribed to the config future and
        // blockingGet waits on the calling thread for its first value. A null result is replaced
        // by ClientConfig.DEFAULT_INSTANCE.
        if (holder.config == null) {
            bvkf loader = holder.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSingleSubscribeHook;
                loader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            Object result = resultHolder.blockingGet();
            payload = (ClientConfig) (result != null ? result : fallback);
        } else {
            payload = holder.config;
        }
        // The payload can only be null here when the holder's cached config path produced null;
        // the future path always yields the fallback at worst.
        if (payload == null)
            return QoeConfig.defaultInstance;
        if (holder.config == null) {
            bvkf loader = holder.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSingleSubscribeHook;
                loader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            Object result = resultHolder.blockingGet();
            payload = (ClientConfig) (result != null ? result : fallback);
        } else {
            payload = holder.config;
        }
        // A missing mediaConfig is read as MediaConfig.defaultInstance, and its qoe field is then
        // checked for null separately.
        MediaConfig mediaConfig = payload.mediaConfig;
        QoeConfig qoe = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).qoe;
        if (qoe == null) {
            qoe = QoeConfig.defaultInstance;
        }
        return qoe;
    }

    /**
     * Gate for stamping imageSize onto new sessions. The answer comes from bit 69168 under the
     * local override, or from qoeFlags.applyFormatEnabled with the default instance when that
     * field is null.
     */
    private boolean shouldApplyFormat() {
        QoeFlags flags;
        boolean flags1;
        int i = StartupConstants.VALUE;
        if (this.flags.has(1073808352)) {
            flags1 = this.flags.has(69168);
        } else {
            flags = this.configProvider().qoeFlags;
            if (flags == null) {
                flags = QoeFlags.defaultInstance;
            }
            flags1 = flags.applyFormatEnabled;
        }
        return flags1;
    }

    /**
     * Resolves the client config the same way configProvider does, including the possible block on
     * the future. It returns false only for a null holder or a null config; otherwise it returns
     * mediaConfig.ads.dediEnabled with defaults filling any missing level.
     */
    private boolean isDediEnabled() {
        LoadingConfigSource configHolder = this.configHolder;
        if (configHolder == null) {
            return false;
        }
        ClientConfig config;
        if (configHolder.config == null) {
            bvkf loader = configHolder.configFuture;
            Object fallback = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onSingleSubscribeHook;
                loader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                e3.initCause(e2);
                throw e3;
            }
            Object result = resultHolder.blockingGet();
            config = (ClientConfig) (result != null ? result : fallback);
        } else {
            config = configHolder.config;
        }
        if (config == null) {
            return false;
        }
        MediaConfig mediaConfig = config.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.defaultInstance;
        }
        AdFlags flags = mediaConfig.ads;
        if (flags == null) {
            flags = AdFlags.defaultInstance;
        }
        return flags.dediEnabled;
    }

    /**
     * Finds or creates the session for videoCpn and makes sure it is initialized. A session that
     * exists and is already initialized is left untouched, and no config is read for it.
     */
    private void ensureStats(String format, String videoCpn, VideoStreamingData streamingData, TrackingUrlModel statsBaseURL, PlayerConfigModel config, SessionStateBlob sdk_session_state_blob, boolean isExperimental) {
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        boolean isConfigEnabled = false;
        // The experiment check runs only when a session must be created or initialized. It reads
        // components.storage.configSource, a different holder from the configHolder field.
        if (session == null || !session.initialized) {
            ConfigStorage storage = this.components.storage;
            if (storage.offset + 328 >= 0) {
                boolean enabled = FlagsConstants.instance.enabled;
            }
            boolean enabled = FlagsConstants.instance.enabled;
            LoadingConfigSource configHolder = storage.configSource;
            if (configHolder == null) {
                isConfigEnabled = false;
            } else {
                ClientConfig configPayload;
                if (configHolder.config == null) {
                    bvkf loader = configHolder.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSingleSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e2) {
                        Exceptions.throwIfFatal(e2);
                        ErrorReporter6.onError(e2);
                        NullPointerException e3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        e3.initCause(e2);
                        throw e3;
                    }
                    Object result = resultHolder.blockingGet();
                    configPayload = (ClientConfig) (result != null ? result : fallback);
                } else {
                    configPayload = configHolder.config;
                }
                // The per-session config switch is true only when experiment key 45792786 holds
                // Boolean true and the response is experimental. Example: flag true but
                // isExperimental false gives false.
                ExperimentConfig experimentConfig = configPayload.clientExperiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag value = (ExperimentFlag) experimentConfig.flags.get(45792786L);
                if (value == null) {
                    value = null;
                }
                if (value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue() && isExperimental) {
                    isConfigEnabled = true;
                } else {
                    isConfigEnabled = false;
                }
            }
        }
        // createSession gets the base URL, cpn, a null and an empty string, the format,
        // sessionFlag, the player config, isConfigEnabled and the state blob. The streaming data
        // is passed only to initialize.
        if (session == null) {
            QoeStatsClient client = this.statsClient;
            boolean dedicatedAdDelivery = this.sessionFlag;
            session = client.createSession(statsBaseURL, videoCpn, null, "", format, dedicatedAdDelivery, config, isConfigEnabled, sdk_session_state_blob);
            // When createSession returns null, nothing is stored in either map, so later events
            // for this cpn find no session and are ignored.
            if (session != null) {
                client.sessions.put(videoCpn, session);
                session.initialize(statsBaseURL, videoCpn, "", null, format, streamingData, config, sdk_session_state_blob, isConfigEnabled);
            }
            if (session != null) {
                this.sessions.put(videoCpn, session);
                // Format stamping happens only for sessions created here; an uninitialized
                // existing session is initialized without applyFormat.
                if (shouldApplyFormat()) {
                    applyFormat(session, this.imageSize);
                }
            }
        } else {
            // The existing session is initialized with the same arguments the creation path uses.
            // isConfigEnabled was computed above because the session was uninitialized.
            if (!session.initialized) {
                session.initialize(statsBaseURL, videoCpn, "", null, format, streamingData, config, sdk_session_state_blob, isConfigEnabled);
            }
        }
    }

    /**
     * The whole handler runs inside a trace event named "QSPL" tagged with the cpn. The trace is
     * closed on both normal and exceptional exit, and any error from closing is added as
     * suppressed to the original throwable.
     */
    @Override
    public final void onVideoStageChanged(VideoStageChangedEvent event) {
        TraceStage eventType = TraceStage.EVENT_BUS_HANDLE_VIDEO_STAGE_EVENT;
        int i = TraceArgs.initialValue;
        MeasurementEventName eventName = new MeasurementEventName("QSPL");
        String videoCpn = event.videoCpn;
        TraceCloseable traceCloseable = TraceSections.beginEvent(eventType, TraceArgs.of(eventName, videoCpn));
        try {
            VideoStage stage = event.stage;
            PlayerResponseModel responseModel = event.videoResponse;
            PlayerResponseModel adResponse = event.interstitialResponse;
            String adCpn = event.interstitialCpn;
            switch (stage.ordinal()) {
                // For ordinals 4 and 5 the stats session is keyed by the interstitial cpn. Format,
                // tracking URL, player config and the experimental bit come from the interstitial
                // response, while streaming data and the session state blob come from the main
                // response. All three inputs must be non-null, or nothing happens.
                case 4:
                case 5:
                    if (adResponse != null && responseModel != null && adCpn != null) {
                        this.sessionFlag = false;
                        ensureStats(adResponse.getFormat(), adCpn, responseModel.getStreamingData(),
                                adResponse.getTracking().qoeUrl, adResponse.getPlayerConfig(),
                                responseModel.getTracking().context.sessionStateBlob, adResponse.isExperimental());
                    }
                    break;
                // For ordinals 7 and 8 the main response and cpn are used for everything. Any
                // other ordinal is ignored.
                case 7:
                case 8:
                    if (responseModel != null && videoCpn != null) {
                        ensureStats(responseModel.getFormat(), videoCpn, responseModel.getStreamingData(),
                                responseModel.getTracking().qoeUrl, responseModel.getPlayerConfig(),
                                responseModel.getTracking().context.sessionStateBlob, responseModel.isExperimental());
                        this.sessionFlag = false;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            try {
                traceCloseable.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceCloseable.close();
    }

    /**
     * When the dedi gate is on, a "dedi" stat holding seconds since session start with the suffix
     * ";su" is added before report. Example: now 12,500 ms and start 10,000 ms gives "2.5;su".
     */
    @Override
    public final void onStartupComplete(String videoCpn) {
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            if (isDediEnabled()) {
                DedicatedTimer timer = new DedicatedTimer(this);
                session.addStat("dedi", ((double) (timer.handler.clock.now() - session.startTimeMs)) / 1000.0d + ";su", 2);
            }
            session.report();
        }
    }

    @Override
    public final void onVideoQualityChanged(PlaybackVideoQuality videoQuality, String videoCpn, QualityOrdinal qualityOrdinal) {
        // The session is looked up again after containsKey, so the key must stay in the map
        // between the two calls.
        if (this.sessions.containsKey(videoCpn)) {
            ((EventLogger3) this.sessions.get(videoCpn)).setVideoQuality(videoQuality, qualityOrdinal);
        }
    }

    @Override
    public final void onActionStarted(ActionEvent event, String videoCpn) {
        // Start and completion of an action are both forwarded to the same handleAction call,
        // which is expected to tell them apart from the event itself.
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            session.handleAction(event);
        }
    }

    @Override
    public final void onActionCompleted(ActionEvent event, String videoCpn) {
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            session.handleAction(event);
        }
    }

    @Override
    public final void onQualitySelected(PlaybackVideoQuality videoQuality, String videoCpn) {
        // The pending quality is stored only when the controller's effective value is true. After
        // refresh, that value is overrideValue if hasOverride is set and defaultValue otherwise.
        if (this.sessions.containsKey(videoCpn)) {
            PlaybackVideoQuality quality = videoQuality;
            EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
            QualityController qualityController = session.playbackContext.settings.qualityController;
            qualityController.refresh();
            if (qualityController.hasOverride ? qualityController.overrideValue : qualityController.defaultValue) {
                session.pendingQuality = quality;
            }
        }
    }

    @Override
    public final void onFormatChanged(String format, String combinedFormatId) {
        // The session map is keyed by the combined format id here, so this only finds a session
        // when that id equals a cpn used as a key.
        if (this.sessions.containsKey(combinedFormatId)) {
            ((EventLogger3) this.sessions.get(combinedFormatId)).updateFormat(format);
        }
    }

    @Override
    public final void onLiveStreamHeartbeat(String videoCpn, long currentOffsetMs, long loadedOffsetMs) {
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            boolean flag = false;
            ConfigStorage network = this.components.network;
            if (network.offset + 405 >= 0) {
                boolean enabled = FlagsConstants.instance.enabled;
            }
            boolean enabled = FlagsConstants.instance.enabled;
            // A null network snapshot leaves the flag false, so the offsets are dropped.
            ConfigSource snapshot = network.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null)
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                experimentConfig.getClass();
                ExperimentFlag value = (ExperimentFlag) experimentConfig.flags.get(45792770L);
                if (value == null)
                    value = null;
                if (value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue())
                    flag = true;
                else
                    flag = false;
            }
            // With experiment key 45792770 on, the current and loaded offsets are passed through.
            // Otherwise all three values are -1; the second argument is -1 in both cases.
            if (flag) {
                session.markLiveStreamEnd(BatchSource.LIVE_STREAM_END_SOURCE_HEARTBEAT, -1L, currentOffsetMs, loadedOffsetMs);
            } else {
                session.markLiveStreamEnd(BatchSource.LIVE_STREAM_END_SOURCE_HEARTBEAT, -1L, -1L, -1L);
            }
        }
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError, String videoCpn) {
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            session.reportError(playbackError);
        }
    }

    @Override
    public final void incrementRebufferCount() {
        // A plain, unsynchronized int increment on the handler, shared by all sessions.
        this.rebufferCount++;
    }

    @Override
    public final void onResponseCode(ResponseCode responseCode, String videoCpn) {
        // Reported as an app-relative stat. Example: code 404 at 1,250 ms after session start is
        // written as "hrps" with "rt.1.25;404".
        reportKeyValue("hrps", Integer.toString(responseCode.code), true, videoCpn);
    }

    @Override
    public final void onPlaybackContextCreated(String videoCpn, PlaybackStartDescriptor playbackStartDescriptor) {
        // Runs inside a trace span that is closed on every exit, with close errors added as
        // suppressed.
        TraceSpan traceSpan = TraceSections.begin(QoeTraceTag.QOE_PLAYBACK_CONTEXT_CREATED);
        try {
            // An existing session for the cpn is kept. A new one is made only when none exists and
            // the gate allows it: bit 69167 under the local override, otherwise
            // createContextEnabled.
            if (!this.sessions.containsKey(videoCpn)) {
                int i = StartupConstants.VALUE;
                boolean b;
                if (this.flags.has(1073808352)) {
                    b = this.flags.has(69167);
                } else {
                    b = this.configProvider().createContextEnabled;
                }
                if (b) {
                    QoeStatsClient client = this.statsClient;
                    String videoId = null;
                    // With a null descriptor, both videoId and the tracking message stay null.
                    // With a descriptor, a missing holder or secondary message is replaced by its
                    // default instance, so secondary is never null there.
                    if (playbackStartDescriptor != null) {
                        videoId = playbackStartDescriptor.videoData.videoId;
                    }
                    TrackingMessage secondary = null;
                    if (playbackStartDescriptor != null) {
                        TrackingHolder trackingHolder = playbackStartDescriptor.videoData.trackingHolder;
                        if (trackingHolder == null)
                            trackingHolder = TrackingHolder.defaultInstance;
                        secondary = trackingHolder.secondary;
                        if (secondary == null)
                            secondary = TrackingMessage.defaultInstance;
                    }
                    EventLogger3 session =
                            client.getOrCreateSession(videoCpn, videoId,
                                    secondary, false);
                    // Like ensureStats, a null result stores nothing, and format stamping applies
                    // only when the session was actually created here.
                    if (session != null) {
                        this.sessions.put(videoCpn, session);
                        if (shouldApplyFormat()) {
                            applyFormat(session, this.imageSize);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            try {
                traceSpan.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceSpan.close();
    }

    @Override
    public final void onSessionEnded(String videoCpn) {
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            boolean flag = false;
            ConfigStorage network = this.components.network;
            if (network.offset + 204 >= 0) {
                boolean enabled = FlagsConstants.instance.enabled;
            }
            boolean enabled = FlagsConstants.instance.enabled;
            ConfigSource snapshot = network.snapshot;
            // Experiment key 45690536 decides whether the rebuffer stats are added. A null
            // snapshot skips them.
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null)
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                experimentConfig.getClass();
                ExperimentFlag value = (ExperimentFlag) experimentConfig.flags.get(45690536L);
                if (value == null)
                    value = null;
                if (value != null && value.valueCase == 1 && ((Boolean) value.value).booleanValue())
                    flag = true;
                else
                    flag = false;
            }
            // "mhbrc" carries the handler-wide rebuffer count and "hbcrc" is always "0". Both are
            // added before finish so they are recorded while the session is still open.
            if (flag) {
                session.addStat("mhbrc", Integer.toString(this.rebufferCount), 2);
                session.addStat("hbcrc", "0", 2);
            }
            session.finish();
            // The session leaves the map only after finish, so later events for this cpn are
            // ignored. The stats client's own map is not touched here.
            this.sessions.remove(videoCpn);
        }
    }

    @Override
    public final void onPlaybackInitiated(String videoCpn) {
        // Same as onStartupComplete but with the suffix ";pi". Example: 800 ms after start gives
        // "0.8;pi".
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            if (isDediEnabled()) {
                DedicatedTimerB timer = new DedicatedTimerB(this);
                session.addStat("dedi", ((double) (timer.handler.clock.now() - session.startTimeMs)) / 1000.0d + ";pi", 2);
            }
            session.report();
        }
    }

    @Override
    public final void onCaptionEvent(CaptionEvent captionEvent) {
        String videoCpn = captionEvent.cpn;
        EventLogger3 session = null;
        if (videoCpn != null) {
            session = (EventLogger3) this.sessions.get(videoCpn);
        }
        // Events without a cpn, or for a cpn with no session, are ignored before any flag or
        // config is read, so no config wait happens for them.
        if (session == null) {
            return;
        }
        boolean b;
        int i = StartupConstants.VALUE;
        // Gate: bit 69166 under the local override, otherwise the config's trackEventsEnabled.
        if (this.flags.has(1073808352)) {
            b = this.flags.has(69166);
        } else {
            b = this.configProvider().trackEventsEnabled;
        }
        if (b) {
            // The switch is on type minus one. Type 4 reaches case 3 and updates the track name
            // and info; type 17 reaches case 16 and marks the format state as set. Every other
            // type is ignored.
            switch (captionEvent.type - 1) {
                case 3:
                    session.handleTrackChange(captionEvent.trackName, captionEvent.trackInfo);
                    return;
                case 16:
                    session.formatState.isSet = true;
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final void reportKeyValue(String eventName, String eventInfo, boolean isAppRelative, String videoCpn) {
        // Traced like the other callbacks. A null cpn or missing session drops the stat silently.
        TraceSpan traceSpan = TraceSections.begin(QoeTraceTag.QOE_STRING_KEY_VALUE_EVENT);
        try {
            EventLogger3 session = null;
            if (videoCpn != null) {
                session = (EventLogger3) this.sessions.get(videoCpn);
            }
            if (session != null) {
                // App-relative values are "rt.", then seconds since session start, then ";", then
                // the info, with a null info written as an empty string. Example: 3,000 ms elapsed
                // with info "abc" gives "rt.3.0;abc".
                if (isAppRelative) {
                    RelativeTimeWriter csi = new RelativeTimeWriter(this, eventInfo);
                    long startTime = session.startTimeMs;
                    QoeEventHandler handler = csi.handler;
                    String info = csi.info;
                    long elapsed = handler.clock.now() - startTime;
                    int formatValue = StringFormats.initialValue;
                    session.addStat(eventName, "rt." + elapsed / 1000.0 + ";" + (info == null ? "" : info), 2);
                } else {
                    session.addStat(eventName, eventInfo, 2);
                }
            }
        } catch (Throwable e) {
            try {
                traceSpan.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceSpan.close();
    }

    @Override
    public final void setSessionFlag() {
        // Stays set until the next video stage change of ordinal 4, 5, 7 or 8 clears it.
        this.sessionFlag = true;
    }

    @Override
    public final void onAdStarted(String adCpn, String videoCpn) {
        // The ad cpn is recorded on the content session looked up by videoCpn, not on a session of
        // its own.
        EventLogger3 session = (EventLogger3) this.sessions.get(videoCpn);
        if (session != null) {
            session.setAdCpn(adCpn);
        }
    }

    @Override
    public final void onVideoTime(TimingSnapshot timingSnapshot) {
        TraceSpan traceSpan = TraceSections.begin(QoeTraceTag.QOE_VIDEO_TIME_EVENT);
        try {
            String videoCpn = timingSnapshot.videoCpn;
            EventLogger3 session = null;
            if (videoCpn != null) {
                session = (EventLogger3) this.sessions.get(videoCpn);
            }
            if (session != null) {
                // Forwards position, event time and duration unchanged. Events with a null cpn or
                // no session are dropped.
                session.updateVideoTime(timingSnapshot.positionMs, timingSnapshot.eventTime, timingSnapshot.durationMs);
            }
        } catch (Throwable e) {
            try {
                traceSpan.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceSpan.close();
    }

    @Override
    public final void onPlayerStateChanged(YouTubePlayerStateEvent youTubePlayerStateEvent) {
        // Maps player state codes to session calls inside a trace span that is closed on every
        // exit. Codes not listed below, and events with no session, do nothing.
        TraceSpan traceSpan = TraceSections.begin(QoeTraceTag.QOE_YOUTUBE_PLAYER_STATE_EVENT);
        try {
            String str = youTubePlayerStateEvent.videoCpn;
            EventLogger3 es = null;
            if (str != null) {
                es = (EventLogger3) this.sessions.get(str);
            }
            if (es != null) {
                switch (youTubePlayerStateEvent.state) {
                    case 2:
                        es.onPlaying();
                        break;
                    case 3:
                        // Before pausing, an active session's pending task is flushed and then
                        // reset. The null check, flush and reset all run under the session lock,
                        // so another holder of that lock cannot see the task half-handled.
                        if (es.trackingActive) {
                            synchronized (es.lock) {
                                if (es.pendingTask != null) {
                                    es.flushPending();
                                    es.resetPending();
                                }
                            }
                        }
                        es.setPlayerState(PlaybackStatusCode.PAUSED);
                        break;
                    // State 4 does the same flush-and-pause as state 3, but only when the network
                    // snapshot exists and experiment key 45801777 holds Boolean true. Otherwise
                    // the session is left as it was.
                    case 4: {
                        ConfigStorage network = this.components.network;
                        if (network.offset + 424 >= 0) {
                            boolean enabled = FlagsConstants.instance.enabled;
                        }
                        boolean enabled = FlagsConstants.instance.enabled;
                        ConfigSource snapshot = network.snapshot;
                        if (snapshot != null) {
                            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                            if (experimentConfig == null)
                                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                            experimentConfig.getClass();
                            ExperimentFlag m = (ExperimentFlag) experimentConfig.flags.get(45801777L);
                            if (m != null && m.valueCase == 1 && ((Boolean) m.value).booleanValue()) {
                                if (es.trackingActive) {
                                    synchronized (es.lock) {
                                        if (es.pendingTask != null) {
                                            es.flushPending();
                                            es.resetPending();
                                        }
                                    }
                                }
                                es.setPlayerState(PlaybackStatusCode.PAUSED);
                            }
                        }
                        break;
                    }
                    case 5:
                        // States 5 and 6 map to distinct buffering statuses, and state 7 ends the
                        // session's playback through onEnded.
                        es.setPlayerState(PlaybackStatusCode.BUFFERING);
                        break;
                    case 6:
                        es.setPlayerState(PlaybackStatusCode.PAUSED_BUFFERING);
                        break;
                    case 7:
                        es.onEnded();
                        break;
                    // States 9 and 10 both map to SEEKING.
                    case 9:
                    case 10:
                        es.setPlayerState(PlaybackStatusCode.SEEKING);
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable e) {
            try {
                traceSpan.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        traceSpan.close();
    }
}
