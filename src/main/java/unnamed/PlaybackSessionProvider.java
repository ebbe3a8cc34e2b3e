/*
 * Builds a PlaybackSession from its injected bindings, then connects the session's parts to player
 * event streams before returning it. get() resolves each dependency in turn. Holder bindings are
 * unwrapped through their DelegatingProvider delegate, and a missing delegate ends in
 * IllegalStateException. After the session is constructed, its audio manager, background
 * transitioner, event handler, track controller and listener dispatcher are subscribed to stage,
 * lifecycle, state, sequencer-ended, service-exception, main-thread and track streams. Experiment
 * flags from the session's AppComponents decide on an extra stage subscription, on the
 * transitioner's token supplier and on the settings sync steps. get() can block its caller while a
 * media config is read from a config stream, and it starts the SettingsSyncController's one-time
 * load and refresh, each guarded by an atomic flag.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.media.AudioDeviceCallback;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Implements Provider2 by building a new PlaybackSession on every get() call. No resolved object
 * is cached in this class, so each call repeats every resolution and every subscription.
 */
public final class PlaybackSessionProvider implements Provider2 {
    /**
     * get() casts this binding to bufy and reads the Context from its nested a.a field without
     * calling get() on it.
     */
    private final InjectProvider contextProvider;
    private final InjectProvider eventBusProvider;
    /**
     * This holder must have its delegate set before get() runs. A null delegate makes get() fall
     * through to the IllegalStateException at its end, after the context and event bus have
     * already been resolved.
     */
    private final InjectProvider playerServicesHolder;
    private final InjectProvider trackControllerProvider;
    private final InjectProvider playbackMetricsProvider;
    /**
     * This holder is unwrapped like playerServicesHolder, and a null delegate ends get() the same
     * way. The transitioner stored in the session is the one that later receives a token supplier
     * and a transition provider.
     */
    private final InjectProvider backgroundTransitionerHolder;
    private final InjectProvider playerConfigProvider;
    private final InjectProvider eventHandlerProvider;
    private final InjectProvider statsReporterProvider;
    private final InjectProvider audioManagerProvider;
    private final InjectProvider playbackQueueProvider;
    private final InjectProvider classificationProvider;
    private final InjectProvider mediaConfigHolderProvider;
    private final InjectProvider actionHandlerProvider;
    private final InjectProvider playerStateProvider;
    /**
     * get() casts this binding to EagerBinding and resolves it between the player state and the
     * playback state. Its return value is not passed on.
     */
    private final InjectProvider eagerProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider playbackStarterProvider;
    private final InjectProvider requestFactoryProvider;
    /**
     * This holder is unwrapped for the PlaybackScheduler. A null delegate ends get() with
     * IllegalStateException, after about twenty bindings have already been resolved.
     */
    private final InjectProvider schedulerHolder;
    private final InjectProvider firstWorkSchedulerProvider;
    private final InjectProvider secondWorkSchedulerProvider;
    /**
     * The SequencerHolder resolved from this binding is passed to the session constructor.
     * sequencerHolderProvider supplies a separate holder, used for the transitioner's token
     * supplier.
     */
    private final InjectProvider sequencerProvider;
    private final InjectProvider audioDeviceMonitorProvider;
    private final InjectProvider latencyTrackerProvider;
    private final InjectProvider listenerDispatcherProvider;
    private final InjectProvider appComponentsProvider;
    private final InjectProvider configStoreProvider;
    private final InjectProvider settingsSyncProvider;
    private final InjectProvider latencyLoggerFactoryProvider;
    private final InjectProvider coordinatorProvider;
    private final InjectProvider mediaSessionProvider;
    /**
     * This binding is never resolved directly. Bindings.lazy wraps it, and the session receives
     * the resulting LazyValue.
     */
    private final InjectProvider deferredProvider;
    /**
     * This holder must have a delegate, which yields an Executor. The Executor is resolved but is
     * not one of the session constructor's arguments.
     */
    private final InjectProvider executorHolder;
    private final InjectProvider sessionListenerProvider;
    /**
     * This holder is unwrapped for the QoeStatsClient. It is the last holder whose null delegate
     * leads to the IllegalStateException at the end of get().
     */
    private final InjectProvider qoeStatsHolder;
    /**
     * This binding must be a TokenGeneratorBinding. get() reads its randomHolderBinding and
     * featureFlagsBinding fields instead of calling its get().
     */
    private final InjectProvider tokenGeneratorProvider;
    private final InjectProvider audioFocusProvider;
    /**
     * The last four bindings are resolved only after the session exists. They supply the streams
     * and the holder used while wiring, and none of them is passed to the session constructor.
     */
    private final InjectProvider eventStreamsProvider;
    private final InjectProvider sequencerEndedEventsProvider;
    /**
     * This binding supplies the SequencerHolder whose supplyToken method can become the
     * transitioner's token supplier. It is a separate resolution from sequencerProvider.
     */
    private final InjectProvider sequencerHolderProvider;
    private final InjectProvider stateEventsProvider;

    /**
     * Only stores the bindings; nothing is resolved until get(). Several of them are later cast to
     * concrete binding types, such as bufy, DelegateBinding,
     * PlaybackAudioManagerBinding, PlayerStateBinding, MediaSessionHandleBinding,
     * SessionListenerBinding and TokenGeneratorBinding. Passing any other BindingProvider for
     * those fails in get() with ClassCastException.
     */
    public PlaybackSessionProvider(InjectProvider contextProvider, InjectProvider eventBusProvider, InjectProvider playerServicesHolder, InjectProvider trackControllerProvider, InjectProvider playbackMetricsProvider, InjectProvider backgroundTransitionerHolder, InjectProvider playerConfigProvider, InjectProvider eventHandlerProvider, InjectProvider statsReporterProvider, InjectProvider audioManagerProvider, InjectProvider playbackQueueProvider, InjectProvider classificationProvider, InjectProvider mediaConfigHolderProvider, InjectProvider actionHandlerProvider, InjectProvider playerStateProvider, InjectProvider eagerProvider, InjectProvider playbackStateProvider, InjectProvider playbackStarterProvider, InjectProvider requestFactoryProvider, InjectProvider schedulerHolder, InjectProvider firstWorkSchedulerProvider, InjectProvider secondWorkSchedulerProvider, InjectProvider sequencerProvider, InjectProvider audioDeviceMonitorProvider, InjectProvider latencyTrackerProvider, InjectProvider listenerDispatcherProvider, InjectProvider appComponentsProvider, InjectProvider configStoreProvider, InjectProvider settingsSyncProvider, InjectProvider latencyLoggerFactoryProvider, InjectProvider coordinatorProvider, InjectProvider mediaSessionProvider, InjectProvider deferredProvider, InjectProvider executorHolder, InjectProvider sessionListenerProvider, InjectProvider qoeStatsHolder, InjectProvider tokenGeneratorProvider, InjectProvider audioFocusProvider, InjectProvider eventStreamsProvider, InjectProvider sequencerEndedEventsProvider, InjectProvider sequencerHolderProvider, InjectProvider stateEventsProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.playerServicesHolder = playerServicesHolder;
        this.trackControllerProvider = trackControllerProvider;
        this.playbackMetricsProvider = playbackMetricsProvider;
        this.backgroundTransitionerHolder = backgroundTransitionerHolder;
        this.playerConfigProvider = playerConfigProvider;
        this.eventHandlerProvider = eventHandlerProvider;
        this.statsReporterProvider = statsReporterProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.playbackQueueProvider = playbackQueueProvider;
        this.classificationProvider = classificationProvider;
        this.mediaConfigHolderProvider = mediaConfigHolderProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.playerStateProvider = playerStateProvider;
        this.eagerProvider = eagerProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.playbackStarterProvider = playbackStarterProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.schedulerHolder = schedulerHolder;
        this.firstWorkSchedulerProvider = firstWorkSchedulerProvider;
        this.secondWorkSchedulerProvider = secondWorkSchedulerProvider;
        this.sequencerProvider = sequencerProvider;
        this.audioDeviceMonitorProvider = audioDeviceMonitorProvider;
        this.latencyTrackerProvider = latencyTrackerProvider;
        this.listenerDispatcherProvider = listenerDispatcherProvider;
        this.appComponentsProvider = appComponentsProvider;
        this.configStoreProvider = configStoreProvider;
        this.settingsSyncProvider = settingsSyncProvider;
        this.latencyLoggerFactoryProvider = latencyLoggerFactoryProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.deferredProvider = deferredProvider;
        this.executorHolder = executorHolder;
        this.sessionListenerProvider = sessionListenerProvider;
        this.qoeStatsHolder = qoeStatsHolder;
        this.tokenGeneratorProvider = tokenGeneratorProvider;
        this.audioFocusProvider = audioFocusProvider;
        this.eventStreamsProvider = eventStreamsProvider;
        this.sequencerEndedEventsProvider = sequencerEndedEventsProvider;
        this.sequencerHolderProvider = sequencerHolderProvider;
        this.stateEventsProvider = stateEventsProvider;
    }

    /**
     * Resolves the bindings in field order, opening one nested block per DelegatingProvider
     * holder. A holder with a null delegate makes control leave every open block and reach the
     * final throw. Plain bindings are resolved unconditionally before the next holder is checked,
     * so their get() calls have already run when a later null delegate is found.
     */
    @Override
    public final Object get() {
        // The Context comes straight from the binding's nested field, so it is the only dependency
        // read without a get() call.
        Context context = ((bufy) contextProvider).a.a;
        EventBus eventBus = (EventBus) eventBusProvider.get();
        // The delegate is read directly instead of calling get() on the holder. A null delegate
        // skips the whole build and leads to the final IllegalStateException.
        InjectProvider playerServicesDelegate = ((DelegatingProvider) playerServicesHolder).delegate;
        if (playerServicesDelegate != null) {
            PlayerServices playerServices = (PlayerServices) playerServicesDelegate.get();
            TrackController tracks = (TrackController) trackControllerProvider.get();
            PlaybackMetrics playbackMetrics = (PlaybackMetrics) playbackMetricsProvider.get();
            InjectProvider transitionerDelegate = ((DelegatingProvider) this.backgroundTransitionerHolder).delegate;
            if (transitionerDelegate != null) {
                final BackgroundTransitioner transitioner = (BackgroundTransitioner) transitionerDelegate.get();
                PlayerConfig playerConfig = (PlayerConfig) playerConfigProvider.get();
                PlaybackEventHandler playbackEventHandler = (PlaybackEventHandler) eventHandlerProvider.get();
                PlaybackStatsReporter statsReporter = (PlaybackStatsReporter) statsReporterProvider.get();
                InjectProvider audioManagerProvider2 = audioManagerProvider;
                InjectProvider playbackQueueProvider2 = playbackQueueProvider;
                // This cast requires the concrete binding type. Any other InjectProvider throws
                // ClassCastException here, after the earlier bindings have already been resolved.
                PlaybackAudioManagerBinding audioManagerBinding = (PlaybackAudioManagerBinding) audioManagerProvider2;
                PlaybackAudioManager playbackAudioManager = audioManagerBinding.get();
                PlaybackQueue playbackQueue = (PlaybackQueue) playbackQueueProvider2.get();
                DeviceClassification deviceClassification = (DeviceClassification) classificationProvider.get();
                MediaConfigHolder mediaConfigHolder = (MediaConfigHolder) mediaConfigHolderProvider.get();
                ActionHandler actionHandler = (ActionHandler) actionHandlerProvider.get();
                InjectProvider playerStateProvider2 = playerStateProvider;
                InjectProvider workerProvider = eagerProvider;
                PlayerStateBinding playerStateBinding = (PlayerStateBinding) playerStateProvider2;
                PlayerState playerState = playerStateBinding.get();
                ((EagerBinding) workerProvider).get();
                PlaybackState2 playbackState = (PlaybackState2) playbackStateProvider.get();
                PlaybackStarter2 playbackStarter = (PlaybackStarter2) playbackStarterProvider.get();
                PlaybackRequestFactory requestFactory = (PlaybackRequestFactory) requestFactoryProvider.get();
                InjectProvider schedulerDelegate = ((DelegatingProvider) this.schedulerHolder).delegate;
                if (schedulerDelegate != null) {
                    PlaybackScheduler scheduler = (PlaybackScheduler) schedulerDelegate.get();
                    WorkScheduler workScheduler1 = (WorkScheduler) firstWorkSchedulerProvider.get();
                    WorkScheduler workScheduler2 = (WorkScheduler) secondWorkSchedulerProvider.get();
                    SequencerHolder sequencerHolder = (SequencerHolder) sequencerProvider.get();
                    AudioDeviceMonitor audioDeviceMonitor = (AudioDeviceMonitor) audioDeviceMonitorProvider.get();
                    PlaybackLatencyTracker latencyTracker = (PlaybackLatencyTracker) latencyTrackerProvider.get();
                    ModalityFlagDispatcher listenerDispatcher = (ModalityFlagDispatcher) listenerDispatcherProvider.get();
                    AppComponents appComponents = (AppComponents) appComponentsProvider.get();
                    ConfigStore configStore = (ConfigStore) configStoreProvider.get();
                    SettingsSyncController settingsSync = (SettingsSyncController) settingsSyncProvider.get();
                    LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) latencyLoggerFactoryProvider.get();
                    PlaybackCoordinator coordinator = (PlaybackCoordinator) coordinatorProvider.get();
                    InjectProvider mediaSessionProvider2 = mediaSessionProvider;
                    InjectProvider deferredProvider2 = deferredProvider;
                    InjectProvider executorHolderProvider = executorHolder;
                    MediaSessionHandle mediaSession = ((MediaSessionHandleBinding) mediaSessionProvider2).get();
                    // deferredProvider is handed to Bindings.lazy rather than resolved with get().
                    // The session receives the LazyValue in its place.
                    LazyValue lazyValue = Bindings.lazy(deferredProvider2);
                    InjectProvider executorDelegate = ((DelegatingProvider) executorHolderProvider).delegate;
                    if (executorDelegate != null) {
                        Executor executor = (Executor) executorDelegate.get();
                        InjectProvider sessionListenerProvider2 = sessionListenerProvider;
                        InjectProvider qoeStatsHolderProvider = qoeStatsHolder;
                        SessionListener sessionListener = ((SessionListenerBinding) sessionListenerProvider2).get();
                        InjectProvider qoeStatsDelegate = ((DelegatingProvider) qoeStatsHolderProvider).delegate;
                        if (qoeStatsDelegate != null) {
                            QoeStatsClient qoeStatsClient = (QoeStatsClient) qoeStatsDelegate.get();
                            // The token generator binding is unpacked by hand. Its random holder
                            // is resolved first, and its feature-flags holder must then have a
                            // delegate.
                            TokenGeneratorBinding tokenGeneratorBinding = (TokenGeneratorBinding) tokenGeneratorProvider;
                            RandomHolder randomHolder = (RandomHolder) tokenGeneratorBinding.randomHolderBinding.get();
                            InjectProvider flagsDelegate = ((DelegatingProvider) tokenGeneratorBinding.featureFlagsBinding).delegate;
                            // This null check throws on its own, unlike the other holder checks
                            // that fall through to the end of get(). It runs before the audio
                            // focus handler is resolved.
                            if (flagsDelegate == null) {
                                throw new IllegalStateException();
                            }
                            FeatureFlags tokenFlags = (FeatureFlags) flagsDelegate.get();
                            new TokenGenerator(randomHolder, tokenFlags);
                            AudioFocusHandler audioFocusHandler = (AudioFocusHandler) audioFocusProvider.get();
                            // All wiring below reads collaborators back from session fields such
                            // as audioManager, backgroundTransitioner, eventHandler,
                            // trackController, listenerDispatcher and mediaConfigHolder. The
                            // subscriptions therefore attach to whatever the constructor stored,
                            // not to the locals resolved above.
                            PlaybackSession session = new PlaybackSession(context,
                                    eventBus, playerServices, tracks, playbackMetrics, transitioner, playerConfig,
                                    playbackEventHandler, statsReporter, playbackAudioManager, playbackQueue, deviceClassification,
                                    mediaConfigHolder, playerState, playbackState,
                                    playbackStarter, requestFactory, scheduler, workScheduler1,
                                    workScheduler2, sequencerHolder, audioDeviceMonitor, listenerDispatcher,
                                    appComponents, settingsSync, latencyLoggerFactory, coordinator,
                                    mediaSession, lazyValue, sessionListener, audioFocusHandler);

                            // These four are resolved only after the session exists. A failure
                            // here leaves a constructed session that is never returned.
                            PlayerEventStreams eventStreams = (PlayerEventStreams) eventStreamsProvider.get();
                            Observable2 sequencerEndedEvents = (Observable2) sequencerEndedEventsProvider.get();
                            SequencerHolder sequencerHolder1 = (SequencerHolder) sequencerHolderProvider.get();
                            PlayerStateEvents stateEvents = (PlayerStateEvents) stateEventsProvider.get();

                            // Every successful subscription below is added to this bag, except the
                            // dispatcher subscription, which goes into the dispatcher's own bag.
                            final DisposableBag disposables = new DisposableBag(0);
                            final PlaybackAudioManager audioManager = session.audioManager;
                            // The audio manager gets its back-reference to the session before it
                            // is subscribed to any stream.
                            session.audioManager.session = session;
                            // getClass() works as a null check. A null audioManager fails here
                            // with NullPointerException before any listener is built around it.
                            audioManager.getClass();

                            // The stage listener is wrapped in a ConnectionEventSource tagged
                            // "PAM" before it reaches bwhv. The "DPM" and "CAPC" stage subscribers
                            // below get the same kind of wrapper, while the other consumers go to
                            // bwhv directly.
                            AudioManagerStageListener consumer1 = new AudioManagerStageListener(audioManager);
                            bwhv callback1 = new bwhv(new ConnectionEventSource(consumer1, "PAM"), bvnb.e, bvnb.c);
                            // The same guard surrounds every subscribe call below. A
                            // NullPointerException propagates unchanged. Any other Throwable first
                            // goes through Exceptions.throwIfFatal, is then reported to
                            // ErrorReporter6.onError, and is finally rethrown as the cause of a
                            // new NullPointerException. A non-fatal subscribe failure therefore
                            // reaches the caller of get() as a NullPointerException.
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                eventStreams.stageEvents.subscribe(callback1);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            // The callback is added only after subscribe returns normally. When
                            // subscribe throws, nothing is added and get() does not continue.
                            disposables.add(callback1);

                            audioManager.getClass();
                            // lifecycleEvents gets three subscribers in this method, in this
                            // order: the audio manager, the session's background transitioner and
                            // the event handler.
                            AudioManagerLifecycleListener consumer2 = new AudioManagerLifecycleListener(audioManager);
                            bwhv callback2 = new bwhv(consumer2, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                eventStreams.lifecycleEvents.subscribe(callback2);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback2);

                            audioManager.getClass();
                            AudioManagerStateListener consumer3 = new AudioManagerStateListener(audioManager);
                            // State changes come from the separately resolved PlayerStateEvents
                            // and use CallbackObserver. Every other subscription in this method
                            // uses bwhv.
                            CallbackObserver callback3 = new CallbackObserver(consumer3, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                stateEvents.stateChanges.subscribe(callback3);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback3);

                            // transitioner2 is the transitioner stored in the session, not the
                            // local one resolved earlier. The same object later receives a token
                            // supplier and a transition provider.
                            BackgroundTransitioner transitioner2 = session.backgroundTransitioner;
                            transitioner2.getClass();
                            TransitionerLifecycleListener consumer4 = new TransitionerLifecycleListener(transitioner2);
                            bwhv callback4 = new bwhv(consumer4, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                eventStreams.lifecycleEvents.subscribe(callback4);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback4);

                            PlaybackEventHandler eventHandler = session.eventHandler;
                            eventHandler.getClass();
                            // Each lifecycle event is cast to YouTubePlayerStateEvent inside the
                            // consumer. An event of another type throws ClassCastException there,
                            // not at subscribe time.
                            ValueConsumer consumer5 = event -> eventHandler.onPlayerLifecycle((YouTubePlayerStateEvent) event);
                            bwhv callback5 = new bwhv(consumer5, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                eventStreams.lifecycleEvents.subscribe(callback5);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback5);

                            eventHandler.getClass();
                            // This is the second subscriber on stageEvents, after the "PAM" audio
                            // manager listener. It passes each event to onVideoStageChanged.
                            ValueConsumer consumer6 = event -> eventHandler.onVideoStageChanged((VideoStageChangedEvent) event);
                            bwhv callback6 = new bwhv(consumer6, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                eventStreams.stageEvents.subscribe(callback6);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback6);

                            // These flag values come from the AppComponents stored in the session.
                            // Their source is looked up again below for the token supplier flags.
                            FlagValues flagValues = session.appComponents.flagValues;
                            if (flagValues.midOffset + 20 >= 0) {
                                boolean unused = Flags.state.loaded;
                            }
                            FlagLoadState instance = Flags.state;
                            boolean loaded = instance.loaded;

                            // Experiment 45624290 holds a long bit mask (value case 2)
                            ExperimentSource source = flagValues.source;
                            // params stays 0 when there is no source, no flag, or a flag with a
                            // value case other than 2. Every bit test on it then reads false.
                            long params = 0;
                            if (source != null) {
                                // A snapshot without an experimentConfig falls back to
                                // ExperimentConfig.DEFAULT_INSTANCE, so the flags map lookup runs
                                // on a non-null config.
                                ExperimentConfig s = source.snapshot().experimentConfig;
                                if (s == null) {
                                    s = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                s.getClass();
                                ExperimentFlag p = (ExperimentFlag) s.flags.get(45624290L);
                                if (p == null) p = null;

                                if (p != null && p.valueCase == 2) {
                                    // When valueCase is 2, the stored value is unboxed as a Long.
                                    // A value of another type throws ClassCastException.
                                    params = (Long) p.value;
                                }
                            }
                            // For example, params 0x41 has bit 0x40 set and adds the "DPM"
                            // subscriber, while params 0x3F does not.
                            boolean result = (params & 0x40L) != 0;
                            if (result) {
                                eventHandler.getClass();
                                // Stage events tagged "DPM" go to onStageChange, which is separate
                                // from the onVideoStageChanged consumer subscribed above. The
                                // handler thus sees each stage event through two consumers when
                                // the bit is set.
                                ValueConsumer stageConsumer = event -> eventHandler.onStageChange((VideoStageChangedEvent) event);
                                ConnectionEventSource consumer7 = new ConnectionEventSource(stageConsumer, "DPM");
                                bwhv callback7 = new bwhv(consumer7, bvnb.e, bvnb.c);
                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                    eventStreams.stageEvents.subscribe(callback7);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    e1.initCause(e);
                                    throw e1;
                                }
                                disposables.add(callback7);
                            }

                            session.getClass();
                            // Events from the separately resolved sequencer-ended stream are cast
                            // to FlagEvent and passed to the session's handleSequencerEndedEvent.
                            ValueConsumer sequencerHandlerConsumer = event -> session.handleSequencerEndedEvent((FlagEvent) event);
                            bwhv sequencerHandlerCallback = new bwhv(sequencerHandlerConsumer, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                sequencerEndedEvents.subscribe(sequencerHandlerCallback);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(sequencerHandlerCallback);

                            // Service exception events are cast to CaptionEvent before reaching
                            // the session. An event of another type throws ClassCastException
                            // inside the consumer.
                            Observable2 observable8 = eventStreams.serviceExceptionEvents;
                            session.getClass();
                            ValueConsumer consumer8 = event -> session.handlePlaybackServiceException((CaptionEvent) event);
                            bwhv callback8 = new bwhv(consumer8, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                observable8.subscribe(callback8);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback8);

                            Observable2 observable9 = eventStreams.mainThreadEvents;
                            // The main-thread consumer receives the whole session rather than one
                            // of its parts.
                            MainThreadEventConsumer consumer9 = new MainThreadEventConsumer(session);
                            bwhv callback9 = new bwhv(consumer9, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                observable9.subscribe(callback9);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            disposables.add(callback9);

                            TrackController trackController = session.trackController;
                            // The track controller is optional. When the session has none, both
                            // the "CAPC" stage subscription and the track-event subscription are
                            // skipped.
                            if (trackController != null) {
                                TrackStageListener consumer10 = new TrackStageListener(trackController);
                                ConnectionEventSource source10 = new ConnectionEventSource(consumer10, "CAPC");
                                bwhv callback10 = new bwhv(source10, bvnb.e, bvnb.c);

                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                    eventStreams.stageEvents.subscribe(callback10);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    e1.initCause(e);
                                    throw e1;
                                }
                                disposables.add(callback10);

                                // The same track controller also receives the separate trackEvents
                                // stream, through TrackEventListener.
                                Observable2 observable10 = eventStreams.trackEvents;
                                TrackEventListener consumer11 = new TrackEventListener(trackController);
                                bwhv callback11 = new bwhv(consumer11, bvnb.e, bvnb.c);
                                try {
                                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                    observable10.subscribe(callback11);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    ErrorReporter6.onError(e);
                                    NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    e1.initCause(e);
                                    throw e1;
                                }
                                disposables.add(callback11);
                            }

                            ModalityFlagDispatcher dispatcher = session.listenerDispatcher;
                            Observable2 observable12 = dispatcher.playerSource.updates;
                            // The dispatcher's player updates go through AutoplayFlagFunction
                            // inside a FlatMapFlowable before DispatcherUpdateConsumer sees them.
                            AutoplayFlagFunction function12 = new AutoplayFlagFunction(dispatcher);
                            Observable2 flatMap = new FlatMapFlowable(observable12, function12);
                            Scheduler3 flowListener = ErrorReporter6.flowableAssemblyHook;
                            DisposableBag disposableBag = dispatcher.disposables;
                            DispatcherUpdateConsumer consumer12 = new DispatcherUpdateConsumer(dispatcher);
                            bwhv callback12 = new bwhv(consumer12, bvnb.e, bvnb.c);
                            try {
                                SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                                flatMap.subscribe(callback12);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                ErrorReporter6.onError(e);
                                NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                e1.initCause(e);
                                throw e1;
                            }
                            // This subscription goes into the dispatcher's own disposables rather
                            // than the local bag, so the dispatcher keeps track of it.
                            disposableBag.add(callback12);

                            // Without a cached config, block on the config stream for its current value
                            MediaConfigHolder configHolderSource = session.mediaConfigHolder;
                            // mediaConfig ends up as MediaConfig.defaultInstance in three cases:
                            // the session has no config holder, the resolved ClientConfig is null,
                            // or that config's mediaConfig is null.
                            MediaConfig mediaConfig;
                            if (configHolderSource != null) {
                                ClientConfig configHolder;
                                // The holder's cached config is used when present, and the stream
                                // is subscribed only when that cache is empty.
                                if (configHolderSource.cachedConfig != null) {
                                    configHolder = configHolderSource.cachedConfig;
                                } else {
                                    ConfigStream stream = configHolderSource.configStream;
                                    Object missing = ClientConfig.DEFAULT_INSTANCE;
                                    // FirstValueObserver is subscribed through the
                                    // single-subscribe hook path. Its blockingGet supplies the
                                    // config value.
                                    BlockingObserver observer = new FirstValueObserver();
                                    try {
                                        SubscribeHook singleSubscribeHook = ErrorReporter6.onSingleSubscribeHook;
                                        stream.subscribe(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        ErrorReporter6.onError(e);
                                        NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        e1.initCause(e);
                                        throw e1;
                                    }
                                    // This blocks the calling thread until the config stream
                                    // delivers. A null result is replaced by
                                    // ClientConfig.DEFAULT_INSTANCE.
                                    Object result12 = observer.blockingGet();
                                    if (result12 == null) result12 = missing;
                                    configHolder = (ClientConfig) result12;
                                }

                                // For a non-null config, the same lookup runs again: the cache
                                // first, otherwise another blocking subscribe. The media config is
                                // taken from this second result, so without a cache the caller can
                                // wait on the stream twice.
                                if (configHolder != null) {
                                    if (configHolderSource.cachedConfig != null) {
                                        configHolder = configHolderSource.cachedConfig;
                                    } else {
                                        ConfigStream stream = configHolderSource.configStream;
                                        Object missing = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingObserver observer = new FirstValueObserver();
                                        try {
                                            SubscribeHook singleSubscribeHook = ErrorReporter6.onSingleSubscribeHook;
                                            stream.subscribe(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            ErrorReporter6.onError(e);
                                            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            e1.initCause(e);
                                            throw e1;
                                        }
                                        Object result12 = observer.blockingGet();
                                        if (result12 == null) result12 = missing;
                                        configHolder = (ClientConfig) result12;
                                    }
                                    // A ClientConfig without a mediaConfig falls back to
                                    // MediaConfig.defaultInstance, so displaySettings can be read
                                    // safely from it below.
                                    mediaConfig = configHolder.mediaConfig;
                                    if (mediaConfig == null) mediaConfig = MediaConfig.defaultInstance;
                                } else {
                                    mediaConfig = MediaConfig.defaultInstance;
                                }
                            } else {
                                mediaConfig = MediaConfig.defaultInstance;
                            }
                            // Each nested message falls back to its defaultInstance, so settings
                            // is never null here. When every level is missing, settings is
                            // AudioDeviceConfig.defaultInstance, and its enabled field decides.
                            DisplaySettings displaySettings = (mediaConfig.displaySettings == null ? DisplaySettings.defaultInstance : mediaConfig.displaySettings);
                            AudioDeviceConfig settings = (displaySettings.audioDeviceConfig != null ? displaySettings.audioDeviceConfig : AudioDeviceConfig.defaultInstance);

                            // When the audio device config is enabled and the session's monitor
                            // holds a device callback, that callback is unregistered from the
                            // monitor's audioRouter. The deviceCallback field itself is not
                            // cleared here.
                            if (settings.enabled) {
                                AudioDeviceMonitor deviceMonitor = session.audioDeviceMonitor;
                                AudioDeviceCallback deviceCallback = deviceMonitor.deviceCallback;
                                if (deviceCallback != null) {
                                    deviceMonitor.audioRouter.unregisterAudioDeviceCallback(deviceCallback);
                                }
                            }

                            int offset = flagValues.startOffset;
                            if (offset + 541 >= 0) {
                                boolean loaded1 = instance.loaded;
                            }
                            boolean b2 = instance.loaded;

                            // condition is true only for a boolean flag (valueCase 1) whose value
                            // is true. A missing source, a missing flag or a flag of another value
                            // case gives false.
                            boolean condition = false;
                            if (source != null) {
                                ExperimentConfig s = source.snapshot().experimentConfig;
                                if (s == null) s = ExperimentConfig.DEFAULT_INSTANCE;
                                s.getClass();
                                ExperimentFlag p = (ExperimentFlag) s.flags.get(45869691L);
                                if (p == null) p = null;
                                condition = p != null && p.valueCase == 1 && (Boolean) p.value;
                            }

                            // When flag 45869691 is on, the transitioner's tokenSupplier is left
                            // untouched. Otherwise flag 45784494 chooses the supplier: on gives a
                            // new DefaultTokenSupplier, off gives the sequencer holder's
                            // supplyToken method.
                            if (!condition) {
                                if (offset + 391 >= 0) {
                                    boolean loaded1 = instance.loaded;
                                }
                                boolean b3 = instance.loaded;

                                condition = false;
                                if (source != null) {
                                    ExperimentConfig s = source.snapshot().experimentConfig;
                                    if (s == null) s = ExperimentConfig.DEFAULT_INSTANCE;
                                    s.getClass();
                                    ExperimentFlag p = (ExperimentFlag) s.flags.get(45784494L);
                                    if (p == null) p = null;
                                    condition = p != null && p.valueCase == 1 && (Boolean) p.value;
                                }

                                TokenSupplier tokenSupplier;
                                if (condition) {
                                    tokenSupplier = new DefaultTokenSupplier();
                                } else {
                                    // The method reference captures sequencerHolder1, which comes
                                    // from sequencerHolderProvider and not from the holder passed
                                    // to the session.
                                    tokenSupplier = sequencerHolder1::supplyToken;
                                }
                                transitioner2.tokenSupplier = tokenSupplier;
                            }

                            // transitionProvider is copied from the session on every call,
                            // whatever the token flags are set to.
                            transitioner2.transitionProvider = session.transitionProvider;

                            // The settings sync controller comes from the session. Its atomic
                            // flags make some of the steps below run only once for each
                            // controller.
                            final SettingsSyncController syncController = session.settingsSyncController;
                            // getAndSet(true) lets only the first get() that reaches this point
                            // run the block for a given controller. That call sees false and runs
                            // it, and every later session sharing the controller sees true and
                            // skips it.
                            if (!syncController.initialized.getAndSet(true)) {
                                Provider appComponentsProvider1 = syncController.appComponentsProvider;
                                // This block's flags come from the controller's own
                                // appComponentsProvider, not from the session's AppComponents.
                                FlagValues flagValues1 = ((AppComponents) appComponentsProvider1.get()).flagValues;
                                if (flagValues1.startOffset + 67 >= 0) {
                                    boolean loaded2 = instance.loaded;
                                }
                                boolean b4 = instance.loaded;

                                ExperimentSource source1 = flagValues1.source;
                                if (source1 != null) {
                                    ExperimentConfig s = source1.snapshot().experimentConfig;
                                    if (s == null) s = ExperimentConfig.DEFAULT_INSTANCE;
                                    s.getClass();
                                    ExperimentFlag p = (ExperimentFlag) s.flags.get(45411737L);
                                    if (p == null) p = null;

                                    // Stored settings are consulted only when flag 45411737 is on.
                                    // Bit 0x4000 of presenceBits chooses between publishing the
                                    // stored enabled value and the fallback path guarded by flag
                                    // 45411738.
                                    if (p != null && p.valueCase == 1 && (Boolean) p.value) {
                                        StoredSettings storedSettings = (StoredSettings) ((SettingsStore) syncController.settingsStoreProvider.get()).current();
                                        if ((storedSettings.presenceBits & 0x4000) != 0) {
                                            boolean settingEnabled = storedSettings.enabled;
                                            FeatureFlags featureFlags = ((AppComponents) appComponentsProvider1.get()).featureFlags;
                                            int logMarker = LogConstants.marker;
                                            // The log entry is written only when feature
                                            // 1073830227 is enabled. The publish that follows
                                            // happens either way.
                                            if (featureFlags.isEnabled(1073830227)) {
                                                // Appends two key/value pairs to the log entry and submits it
                                                LogEntry entry = syncController.logEntryFactory.newEntry(2);
                                                // Example: an entry arriving with size 3 gets key
                                                // 88402 with value 1 or 0 at index 3, then key 88401
                                                // with value 1 at index 4, and ends with size 5.
                                                long settingValue = settingEnabled ? 1L : 0L;
                                                int index = entry.size;
                                                int[] keys = entry.keys;
                                                keys[index] = 88402;
                                                int next = index + 1;
                                                entry.size = next;
                                                long[] values = entry.values;
                                                values[index] = settingValue;
                                                keys[next] = 88401;
                                                entry.size = index + 2;
                                                values[next] = 1L;
                                                entry.sink.submit(entry);
                                            }
                                            // Publishes the stored enabled value wrapped in
                                            // Optional.of, whether or not the log entry was
                                            // written.
                                            syncController.settingPublisher.publish(Optional.of(storedSettings.enabled));
                                        } else {
                                            FlagValues flagValues3 = ((AppComponents) appComponentsProvider1.get()).flagValues;
                                            if (flagValues3.startOffset + 68 >= 0) {
                                                boolean unused6 = instance.loaded;
                                            }
                                            boolean b6 = instance.loaded;

                                            ExperimentSource source3 = flagValues3.source;
                                            if (source3 != null) {
                                                ExperimentConfig config3 = source3.snapshot().experimentConfig;
                                                if (config3 == null) config3 = ExperimentConfig.DEFAULT_INSTANCE;
                                                config3.getClass();
                                                ExperimentFlag flag3 = (ExperimentFlag) config3.flags.get(45411738L);
                                                if (flag3 == null) flag3 = null;
                                                // With bit 0x4000 clear, Boolean.TRUE is published
                                                // only when flag 45411738 is on. Otherwise nothing
                                                // is published for this controller.
                                                if (flag3 != null && flag3.valueCase == 1 && (Boolean) flag3.value) {
                                                    syncController.settingPublisher.publish(Optional.of(Boolean.TRUE));
                                                }
                                            }
                                        }
                                    }
                                }

                                // loadSettings runs once per controller, inside the initialized
                                // block but outside the flag checks above. A null future skips the
                                // callback registration.
                                ListenableFuture transitionsFuture = syncController.loadSettings();
                                if (transitionsFuture != null) {
                                    LoadFailureHandler failureHandler = new LoadFailureHandler();
                                    Executor directExecutor = FutureCallbacks.directExecutor;
                                    Executor inlineExecutor = MoreExecutors.directExecutor();
                                    SuccessCallback noOpSuccess = FutureCallbacks.noOpSuccess;
                                    // The adapter pairs FutureCallbacks.noOpSuccess with
                                    // LoadFailureHandler and passes null between them.
                                    FutureCallbackAdapter futureCallback = new FutureCallbackAdapter(noOpSuccess, null, failureHandler);
                                    ThreadStateHolder currentTaskHolder = TaskContext.stateHolder;
                                    TaskContext currentTask = currentTaskHolder.current;
                                    TaskContext parentTask = currentTaskHolder.parent;
                                    long lastTaskNumber = TaskWrapper.lastTaskNumber;
                                    // The callback is wrapped with the current trace span. When
                                    // the current TraceState has no span or holds
                                    // NoopTrace.INSTANCE, RootTrace.createRoot supplies a span
                                    // instead.
                                    TraceState traceState = (TraceState) TraceRegistry.current.get();
                                    TraceSpan span = traceState.span;
                                    if (span == null || span == NoopTrace.INSTANCE) {
                                        span = RootTrace.createRoot(traceState);
                                    }
                                    TracedFutureCallback chainedFuture = new TracedFutureCallback(span, futureCallback);
                                    // With MoreExecutors.directExecutor(), the callback runs on
                                    // the thread that completes the future, or right away on this
                                    // thread if the future is already done.
                                    Futures.addCallback(transitionsFuture, chainedFuture, inlineExecutor);
                                }
                            }

                            // This part runs on every get(), not only the first. Flag 45758682 is
                            // read from the controller's AppComponents, while refreshStarted
                            // limits the fetch to once per controller.
                            FlagValues flagValues2 = ((AppComponents) syncController.appComponentsProvider.get()).flagValues;
                            if (flagValues2.startOffset + 347 >= 0) {
                                boolean unused7 = instance.loaded;
                            }
                            boolean loaded3 = instance.loaded;

                            ExperimentSource source2 = flagValues2.source;
                            condition = false;
                            if (source2 != null) {
                                ExperimentConfig s = source2.snapshot().experimentConfig;
                                if (s == null) s = ExperimentConfig.DEFAULT_INSTANCE;
                                s.getClass();
                                ExperimentFlag p = (ExperimentFlag) s.flags.get(45758682L);
                                if (p == null) p = null;
                                condition = p != null && p.valueCase == 1 && (Boolean) p.value;
                            }

                            // The flag is tested before getAndSet, so refreshStarted is set only
                            // when the flag is on. A call made while the flag is off leaves a
                            // later call free to start the refresh.
                            if (condition && !syncController.refreshStarted.getAndSet(true)) {
                                ListenableFuture futureConfig = ((SettingsStore) syncController.settingsStoreProvider.get()).fetch();

                                // The executor holder is checked only after fetch() has been
                                // called and refreshStarted has been set. A null delegate
                                // therefore throws IllegalStateException, and no later get()
                                // retries the refresh.
                                InjectProvider executorProvider = ((DelegatingProvider) syncController.executorBinding).delegate;
                                if (executorProvider == null) {
                                    throw new IllegalStateException();
                                }
                                Executor listenerExecutor = (Executor) executorProvider.get();
                                RefreshFailureHandler errorHandler = new RefreshFailureHandler();
                                // The success handler receives the controller, so a successful
                                // fetch is passed back to the same controller that started it.
                                RefreshSuccessHandler successHandler = new RefreshSuccessHandler(syncController);
                                Executor directExecutor = FutureCallbacks.directExecutor;
                                FutureCallbackAdapter futureCallback = new FutureCallbackAdapter(successHandler, null, errorHandler);

                                ThreadStateHolder currentTaskHolder = TaskContext.stateHolder;
                                TaskContext currentTask = currentTaskHolder.current;
                                TaskContext parentTask = currentTaskHolder.parent;
                                long lastTaskNumber = TaskWrapper.lastTaskNumber;

                                TraceState traceState = (TraceState) TraceRegistry.current.get();
                                TraceSpan span = traceState.span;
                                if (span == null || span == NoopTrace.INSTANCE) {
                                    span = RootTrace.createRoot(traceState);
                                }

                                TracedFutureCallback chainedFuture = new TracedFutureCallback(span, futureCallback);
                                // Unlike the load callback, this callback runs on the executor
                                // resolved from the controller's executor binding.
                                Futures.addCallback(futureConfig, chainedFuture, listenerExecutor);
                            }

                            // The session is returned only after every subscription and settings
                            // step has completed. An exception at any earlier point leaves the
                            // constructed session unreturned.
                            return session;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five DelegatingProvider holders checked above (player
        // services, background transitioner, scheduler, executor or QoE stats) has a null
        // delegate.
        throw new IllegalStateException();
    }
}
