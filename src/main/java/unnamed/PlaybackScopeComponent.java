/*
 * Builds, once per playback, the graph of providers that the PlaybackScope accessors read, from a
 * ServiceGraph, an AppComponent and per-playback inputs such as the video id, start descriptor,
 * snapshot, priority, listeners and target. The constructor first wraps the optional inputs in
 * holders and derives the PlaybackRequest and state providers. It then builds the render and
 * player bindings and the scheduler, closing their cycle through lateInitHolder before the
 * remaining providers are made. Most features follow one shape: an EMPTY source, a supplier over
 * it, and a second supplier over baseContext and the same source. Accessors either cast a
 * provider's value to their interface or forward a call to one resolved object.
 * newSessionComponent and newSessionBindings assemble new objects from these bindings on each
 * call.
 */
package unnamed;


import androidx.media3.common.Format;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Objects;

import j$.time.Duration;
import j$.util.Optional;

/**
 * Per-playback scope. The constructor wires every provider once. Each accessor casts a provider's
 * value to its declared return type, so a supplier of the wrong type fails with ClassCastException
 * only when that accessor is called.
 */
public final class PlaybackScopeComponent implements PlaybackScope {
    /**
     * Kept for the methods that resolve bindings on demand: resolveConfig, applyConfig,
     * playbackMetadata, newSessionComponent and newSessionBindings.
     */
    private final ServiceGraph serviceGraph;
    /**
     * Read after construction by sharedStream, setSeekable, seekableListener, newSessionComponent
     * and newSessionBindings.
     */
    private final AppComponent appComponent;
    public final String videoId;
    private final Integer priority;
    /**
     * Only stored and returned by playbackTimeline. The constructor passes it to no provider.
     */
    private final PlaybackTimeline playbackState;
    private final PlaybackStartDescriptor startDescriptor;
    /**
     * Read only by newSessionBindings. No provider receives it.
     */
    private final Boolean autoplayEnabled;
    /**
     * Neither wrapped nor checked. poToken() returns this exact reference.
     */
    private final PoToken poToken;
    /**
     * Built with OptionalHolderFactory.of rather than ScopedProvider, and handed only to the
     * scheduler.
     */
    final InjectProvider sessionTrackerProvider;
    /**
     * The shared OptionalHolder2.EMPTY instance. Every absent optional input resolves to it, and
     * errorProvider and playbackStateProvider receive it directly.
     */
    final InjectProvider emptyProvider;
    final InjectProvider startDescriptorProvider;
    final InjectProvider playbackSnapshotProvider;
    /**
     * Public, like videoId, lateInitHolder and a few providers further down, so code outside this
     * class can reach it.
     */
    public final InjectProvider playbackDataProvider;
    final InjectProvider playbackStateProvider;
    /**
     * Declared as InjectProvider but assigned a DelegatingProvider in the constructor. The
     * constructor and timingInfo cast it back to reach its delegate.
     */
    public final InjectProvider lateInitHolder;
    final InjectProvider contextProvider;
    final InjectProvider dispatcherProvider;
    final InjectProvider resolverProvider;
    final InjectProvider renderBindingsProvider;
    final InjectProvider playerBindingsProvider;
    final InjectProvider controllerSourceProvider;
    final InjectProvider controllerProvider;
    final InjectProvider controllerBSourceProvider;
    final InjectProvider controllerBProvider;
    final InjectProvider controllerCSourceProvider;
    final InjectProvider controllerCProvider;
    final InjectProvider clockSourceProvider;
    final InjectProvider clockProvider;
    final InjectProvider loggerSourceProvider;
    /**
     * The fields from here on are not final. The constructor assigns each of them, and no method
     * in this class reassigns one.
     */
    InjectProvider clockBSourceProvider;
    InjectProvider clockBProvider;
    InjectProvider configProvider;
    InjectProvider loggerBSourceProvider;
    InjectProvider loggerProvider;
    InjectProvider cacheSourceProvider;
    InjectProvider cacheProvider;
    InjectProvider trackerSourceProvider;
    InjectProvider trackerProvider;
    InjectProvider analyticsSourceProvider;
    InjectProvider analyticsProvider;
    InjectProvider mediaSourceProvider;
    InjectProvider mediaProvider;
    InjectProvider subtitleSourceProvider;
    InjectProvider subtitleProvider;
    InjectProvider audioSourceProvider;
    InjectProvider audioProvider;
    InjectProvider adSourceProvider;
    InjectProvider adProvider;
    InjectProvider qualitySourceProvider;
    InjectProvider qualityProvider;
    InjectProvider captionSourceProvider;
    InjectProvider captionProvider;
    InjectProvider stallSourceProvider;
    InjectProvider stallProvider;
    InjectProvider seekSourceProvider;
    InjectProvider seekProvider;
    InjectProvider bufferSourceProvider;
    InjectProvider bufferProvider;
    InjectProvider renderSourceProvider;
    InjectProvider renderProvider;
    InjectProvider overlaySourceProvider;
    InjectProvider overlayProvider;
    InjectProvider thumbnailSourceProvider;
    InjectProvider thumbnailProvider;
    InjectProvider sessionSourceProvider;
    InjectProvider sessionProvider;
    InjectProvider licenseSourceProvider;
    InjectProvider licenseProvider;
    InjectProvider drmSourceProvider;
    InjectProvider drmProvider;
    InjectProvider offlineSourceProvider;
    InjectProvider offlineProvider;
    InjectProvider adaptiveSourceProvider;
    InjectProvider adaptiveProvider;
    InjectProvider liveSourceProvider;
    InjectProvider liveProvider;
    InjectProvider ambientSourceProvider;
    InjectProvider ambientProvider;
    InjectProvider danmakuSourceProvider;
    InjectProvider danmakuProvider;
    InjectProvider chapterSourceProvider;
    InjectProvider chapterProvider;
    InjectProvider gestureSourceProvider;
    InjectProvider gestureProvider;
    InjectProvider castSourceProvider;
    InjectProvider castProvider;
    InjectProvider sponsorSourceProvider;
    InjectProvider sponsorProvider;
    InjectProvider statsSourceProvider;
    InjectProvider statsProvider;
    InjectProvider reportSourceProvider;
    InjectProvider reportProvider;
    public InjectProvider prefetchProvider;
    InjectProvider preloadProvider;
    public InjectProvider warmupProvider;
    public InjectProvider surfaceProvider;
    public InjectProvider textureProvider;
    InjectProvider scalerProvider;
    InjectProvider rotationProvider;
    InjectProvider filterProvider;
    InjectProvider effectProvider;
    InjectProvider shaderProvider;
    InjectProvider pipelineProvider;
    InjectProvider frameProvider;
    InjectProvider pixelProvider;
    InjectProvider syncProvider;
    InjectProvider throttleProvider;
    InjectProvider batchProvider;
    InjectProvider queueProvider;
    InjectProvider retryProvider;
    InjectProvider timeoutProvider;
    InjectProvider backoffProvider;
    InjectProvider pollProvider;
    InjectProvider pushProvider;
    InjectProvider pullProvider;
    InjectProvider cursorProvider;
    InjectProvider snapshotProvider;
    InjectProvider diffProvider;
    InjectProvider mergeProvider;
    InjectProvider splitProvider;
    InjectProvider routeProvider;
    InjectProvider hopProvider;
    InjectProvider relayProvider;
    InjectProvider bridgeProvider;
    InjectProvider adapterProvider;
    InjectProvider codecSourceProvider;
    InjectProvider muxerSourceProvider;
    InjectProvider demuxerSourceProvider;
    InjectProvider decoderSourceProvider;
    InjectProvider encoderSourceProvider;
    InjectProvider packetSourceProvider;
    InjectProvider frameBufferSourceProvider;
    InjectProvider codecProvider;
    InjectProvider muxerProvider;
    InjectProvider demuxerProvider;
    InjectProvider decoderProvider;
    InjectProvider encoderProvider;
    InjectProvider packetProvider;
    InjectProvider frameBufferProvider;
    /**
     * Wraps videoId unchecked. playerInfoProvider and eventsProvider share this one holder.
     */
    InjectProvider videoIdProvider;
    InjectProvider playerInfoProvider;
    public InjectProvider playerProvider;
    InjectProvider playerEventListenerProvider;
    InjectProvider configFactoryProvider;
    InjectProvider errorProvider;
    InjectProvider priorityProvider;
    InjectProvider stateProvider;
    InjectProvider sessionControllerProvider;
    public InjectProvider componentPairProvider;
    InjectProvider playerTargetProvider;
    InjectProvider lifecycleProvider;
    InjectProvider trackingProvider;
    InjectProvider latencyLoggerProvider;
    InjectProvider fallbackProvider;
    InjectProvider playbackControllerProvider;
    InjectProvider playbackListenerProvider;
    InjectProvider eventsProvider;
    InjectProvider lockSourceProvider;
    InjectProvider lockProvider;

    public PlaybackScopeComponent(
        ServiceGraph serviceGraph,
        AppComponent appComponent,
        String videoId,
        PlaybackStartDescriptor startDescriptor,
        PlaybackSnapshot playbackSnapshot,
        Integer priority,
        PlayerEventListener playerEventListener,
        PlaybackTimeline playbackState,
        Boolean autoplayEnabled,
        LatencyActionLogger latencyActionLogger,
        PoToken poToken,
        PlaybackListener playbackListener,
        PlayerTarget playerTarget
    ) {
        // These fields back accessors that return constructor arguments directly (videoId,
        // priority, the timeline, poToken) and the direct reads in newSessionBindings.
        this.serviceGraph = serviceGraph;
        this.appComponent = appComponent;
        this.videoId = videoId;
        this.priority = priority;
        this.playbackState = playbackState;
        this.startDescriptor = startDescriptor;
        this.autoplayEnabled = autoplayEnabled;
        this.poToken = poToken;

        // Local copies of the eleven service-graph bindings that ContextBindings takes, in its
        // argument order. Most later code reads serviceGraph fields directly instead.
        InjectProvider notificationSource = serviceGraph.notificationSource;
        InjectProvider editEngine = serviceGraph.editEngine;
        InjectProvider overflowPopup = serviceGraph.overflowPopup;
        InjectProvider playerEventQueue = serviceGraph.playerEventQueue;
        InjectProvider applicationContext = serviceGraph.applicationContext;
        InjectProvider sessionBinding = serviceGraph.sessionBinding;
        InjectProvider cacheIndex = serviceGraph.cacheIndex;
        InjectProvider autoplayBinding = serviceGraph.autoplayBinding;
        InjectProvider pageBinding = serviceGraph.pageBinding;
        InjectProvider statsBinding = serviceGraph.statsBinding;
        // This is serviceGraph.clockProvider, not this class's own clockProvider field, which is
        // built further down from ClockSource.EMPTY.
        InjectProvider clockBinding = serviceGraph.clockProvider;

        this.sessionTrackerProvider = OptionalHolderFactory.of(new ContextBindings(notificationSource, editEngine, overflowPopup, playerEventQueue, applicationContext, sessionBinding, cacheIndex, autoplayBinding, pageBinding, statsBinding, clockBinding));

        this.emptyProvider = OptionalHolder2.EMPTY;
        // A null start descriptor or snapshot maps to the shared emptyProvider, not to a holder
        // around null. Absent inputs therefore all resolve through the one EMPTY holder.
        this.startDescriptorProvider = startDescriptor == null ? this.emptyProvider : new OptionalHolder2(startDescriptor);
        this.playbackSnapshotProvider = playbackSnapshot == null ? this.emptyProvider : new OptionalHolder2(playbackSnapshot);

        // Reused below by playbackDataProvider, configFactoryProvider and
        // sessionControllerProvider. The settings also go to playbackStateProvider and
        // playerProvider.
        InjectProvider timeSource = serviceGraph.timeSource;
        InjectProvider playbackSettings = serviceGraph.playbackSettings;

        // The PlaybackRequest combines the time source, the start descriptor holder, the snapshot
        // holder and the playback settings. startDescriptor(), playbackSnapshot(),
        // playerResponse(), playbackRequest() and startTimeMillis() all read the object this
        // provider supplies.
        this.playbackDataProvider = ScopedProvider.provider(new StartDescriptorRequestProvider(timeSource, this.startDescriptorProvider, this.playbackSnapshotProvider, playbackSettings));

        CollectionProvider emptyList = ListProviders.EMPTY;

        // The empty holder and the empty list provider are fixed inputs here. Only the playback
        // request and the settings come from this component's arguments.
        this.playbackStateProvider = ScopedProvider.provider(new PlaybackSupplier2(this.emptyProvider, this.playbackDataProvider, playbackSettings, emptyList));

        // Its delegate stays null until the scheduler is assigned further down. timingInfo throws
        // if it reads the holder in that state.
        this.lateInitHolder = new DelegatingProvider();

        // contextProvider and dispatcherProvider are built over lateInitHolder while its delegate
        // is still unset. This closes the cycle scheduler →
        // renderBindingsProvider/playerBindingsProvider → resolverProvider → these two →
        // lateInitHolder → scheduler. The holder is the only edge that lets the scheduler be
        // created after the providers that depend on it.
        this.contextProvider = ScopedProvider.provider(new PlaybackSupplierA(this.lateInitHolder));
        this.dispatcherProvider = ScopedProvider.provider(new PlaybackSupplierB(this.lateInitHolder));

        // Combines the two late-bound suppliers. renderBindingsProvider, playerBindingsProvider
        // and every SessionComponent from newSessionComponent receive it.
        this.resolverProvider = ScopedProvider.provider(new ContextSettings(this.contextProvider, this.dispatcherProvider));

        // Not wrapped in ScopedProvider, unlike most providers here. Within this class its only
        // consumer is the scheduler.
        this.renderBindingsProvider = new RenderBindings(serviceGraph.applicationContext, serviceGraph.notificationSource, serviceGraph.settingsBinding, serviceGraph.timeSource, serviceGraph.editEngine, serviceGraph.analyticsSource, serviceGraph.overflowPopup, serviceGraph.audioRoute, serviceGraph.sessionTracker, serviceGraph.viewFinder, serviceGraph.configOwner, serviceGraph.notifier, serviceGraph.autoplayBinding, serviceGraph.eventLoggerBinding, serviceGraph.playbackSettings, appComponent.preferences, appComponent.sourceView, this.playbackStateProvider, this.resolverProvider, this.startDescriptorProvider, this.playbackSnapshotProvider, serviceGraph.cacheIndex, EmptyProviders.EMPTY, serviceGraph.requestSource, appComponent.vectorProvider);

        // Also unwrapped, and also consumed only by the scheduler. Here the snapshot provider
        // comes before resolverProvider, the reverse of the render bindings' order.
        this.playerBindingsProvider = new PlayerBindings(serviceGraph.applicationContext, serviceGraph.editEngine, serviceGraph.cacheIndex, serviceGraph.analyticsSource, serviceGraph.timeSource, appComponent.sourceView, appComponent.preferences, this.playbackStateProvider, serviceGraph.playbackSettings, serviceGraph.viewFinder, EmptyProviders.EMPTY, this.playbackSnapshotProvider, this.resolverProvider, serviceGraph.registryProvider);

        // Each feature is a source built from its EMPTY constant plus a supplier that reads only
        // that source. The same source provider is also handed to a baseContext supplier further
        // down, and some sources are returned directly by accessors.
        this.controllerSourceProvider = ScopedProvider.provider(ControllerSource.EMPTY);
        this.controllerProvider = ScopedProvider.provider(new ControllerSupplier(this.controllerSourceProvider));
        this.controllerBSourceProvider = ScopedProvider.provider(ControllerSourceB.EMPTY);
        this.controllerBProvider = ScopedProvider.provider(new ControllerSupplierB(this.controllerBSourceProvider));
        this.controllerCSourceProvider = ScopedProvider.provider(ControllerSourceC.EMPTY);
        this.controllerCProvider = ScopedProvider.provider(new ControllerSupplierC(this.controllerCSourceProvider));
        this.clockSourceProvider = ScopedProvider.provider(ClockSource.EMPTY);
        this.clockProvider = ScopedProvider.provider(new ClockSupplier(this.clockSourceProvider));
        // No supplier is paired with this source. LoggerSupplier below reads loggerBSourceProvider
        // instead. This source goes to the scheduler, snapshotProvider and loggerState.
        this.loggerSourceProvider = ScopedProvider.provider(LoggerSource.EMPTY);

        // Each input must already exist at this line. That is why the four controller and clock
        // suppliers and the logger source are built above, before the holder is completed. The
        // later feature pairs are not scheduler inputs.
        InjectProvider scheduler = ScopedProvider.provider(new SchedulerSource(serviceGraph.schedulerBinding, this.sessionTrackerProvider, this.renderBindingsProvider, serviceGraph.yieldSource, this.playerBindingsProvider, serviceGraph.autoplayBinding, serviceGraph.playbackSettings, this.controllerProvider, this.controllerBProvider, appComponent.configProvider, this.controllerCProvider, this.clockProvider, serviceGraph.userKeys, this.loggerSourceProvider));

        // The scheduler depends on the late-init holder, so the holder is completed only now.
        DelegatingProvider lateInit = (DelegatingProvider) this.lateInitHolder;
        // The holder may be completed only once. A delegate that is already set throws here, so
        // the scheduler that contextProvider and dispatcherProvider reach through this holder is
        // never silently replaced.
        if (lateInit.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on lateInitHolder hands out the scheduler. timingInfo() reads this same
        // delegate.
        lateInit.delegate = scheduler;

        // ConfigSupplier reads clockBProvider, so this pair must be built before configProvider.
        this.clockBSourceProvider = ScopedProvider.provider(ClockSourceB.EMPTY);
        this.clockBProvider = ScopedProvider.provider(new ClockSupplierB(this.clockBSourceProvider));

        // Joins the per-playback clockB supplier with appComponent.configHandle. configStream
        // returns its value.
        this.configProvider = ScopedProvider.provider(new ConfigSupplier(this.clockBProvider, appComponent.configHandle));

        this.loggerBSourceProvider = ScopedProvider.provider(LoggerSourceB.EMPTY);
        this.loggerProvider = ScopedProvider.provider(new LoggerSupplier(this.loggerBSourceProvider));

        this.cacheSourceProvider = ScopedProvider.provider(CacheSource.EMPTY);
        this.cacheProvider = ScopedProvider.provider(new CacheSupplier(this.cacheSourceProvider));

        this.trackerSourceProvider = ScopedProvider.provider(TrackerSource.EMPTY);
        this.trackerProvider = ScopedProvider.provider(new TrackerSupplier(this.trackerSourceProvider));

        this.analyticsSourceProvider = ScopedProvider.provider(AnalyticsSource.EMPTY);
        this.analyticsProvider = ScopedProvider.provider(new AnalyticsSupplier(this.analyticsSourceProvider));

        // newSessionBindings fetches the media, tracker, analytics, thumbnail, quality, clock,
        // caption, live, adaptive and danmaku suppliers, so each must be built here before that
        // method is usable.
        this.mediaSourceProvider = ScopedProvider.provider(MediaSource.EMPTY);
        this.mediaProvider = ScopedProvider.provider(new MediaSupplier(this.mediaSourceProvider));

        this.subtitleSourceProvider = ScopedProvider.provider(SubtitleSource.EMPTY);
        this.subtitleProvider = ScopedProvider.provider(new SubtitleSupplier(this.subtitleSourceProvider));

        // audioProvider is one of five feature suppliers the session controller reads, together
        // with thumbnail, adaptive, chapter and danmaku. Each must exist before
        // sessionControllerProvider is built.
        this.audioSourceProvider = ScopedProvider.provider(AudioSource.EMPTY);
        this.audioProvider = ScopedProvider.provider(new AudioSupplier(this.audioSourceProvider));

        this.adSourceProvider = ScopedProvider.provider(AdSource.EMPTY);
        this.adProvider = ScopedProvider.provider(new AdSupplier(this.adSourceProvider));

        this.qualitySourceProvider = ScopedProvider.provider(QualitySource.EMPTY);
        this.qualityProvider = ScopedProvider.provider(new QualitySupplier(this.qualitySourceProvider));

        this.captionSourceProvider = ScopedProvider.provider(CaptionSource.EMPTY);
        this.captionProvider = ScopedProvider.provider(new CaptionSupplier(this.captionSourceProvider));

        this.stallSourceProvider = ScopedProvider.provider(StallSource.EMPTY);
        this.stallProvider = ScopedProvider.provider(new StallSupplier(this.stallSourceProvider));

        this.seekSourceProvider = ScopedProvider.provider(SeekSource.EMPTY);
        this.seekProvider = ScopedProvider.provider(new SeekSupplier(this.seekSourceProvider));

        this.bufferSourceProvider = ScopedProvider.provider(BufferSource.EMPTY);
        this.bufferProvider = ScopedProvider.provider(new BufferSupplier(this.bufferSourceProvider));

        this.renderSourceProvider = ScopedProvider.provider(RenderSource.EMPTY);
        this.renderProvider = ScopedProvider.provider(new RenderSupplier(this.renderSourceProvider));

        this.overlaySourceProvider = ScopedProvider.provider(OverlaySource.EMPTY);
        this.overlayProvider = ScopedProvider.provider(new OverlaySupplier(this.overlaySourceProvider));

        this.thumbnailSourceProvider = ScopedProvider.provider(ThumbnailSource.EMPTY);
        this.thumbnailProvider = ScopedProvider.provider(new ThumbnailSupplier(this.thumbnailSourceProvider));

        this.sessionSourceProvider = ScopedProvider.provider(SessionSource.EMPTY);
        this.sessionProvider = ScopedProvider.provider(new SessionSupplier(this.sessionSourceProvider));

        this.licenseSourceProvider = ScopedProvider.provider(LicenseSource.EMPTY);
        this.licenseProvider = ScopedProvider.provider(new LicenseSupplier(this.licenseSourceProvider));

        this.drmSourceProvider = ScopedProvider.provider(DrmSource.EMPTY);
        this.drmProvider = ScopedProvider.provider(new DrmSupplier(this.drmSourceProvider));

        this.offlineSourceProvider = ScopedProvider.provider(OfflineSource.EMPTY);
        this.offlineProvider = ScopedProvider.provider(new OfflineSupplier(this.offlineSourceProvider));

        this.adaptiveSourceProvider = ScopedProvider.provider(AdaptiveSource.EMPTY);
        this.adaptiveProvider = ScopedProvider.provider(new AdaptiveSupplier(this.adaptiveSourceProvider));

        this.liveSourceProvider = ScopedProvider.provider(LiveSource.EMPTY);
        this.liveProvider = ScopedProvider.provider(new LiveSupplier(this.liveSourceProvider));

        this.ambientSourceProvider = ScopedProvider.provider(AmbientSource.EMPTY);
        this.ambientProvider = ScopedProvider.provider(new AmbientSupplier(this.ambientSourceProvider));

        this.danmakuSourceProvider = ScopedProvider.provider(DanmakuSource.EMPTY);
        this.danmakuProvider = ScopedProvider.provider(new DanmakuSupplier(this.danmakuSourceProvider));

        this.chapterSourceProvider = ScopedProvider.provider(ChapterSource.EMPTY);
        this.chapterProvider = ScopedProvider.provider(new ChapterSupplier(this.chapterSourceProvider));

        this.gestureSourceProvider = ScopedProvider.provider(GestureSource.EMPTY);
        this.gestureProvider = ScopedProvider.provider(new GestureSupplier(this.gestureSourceProvider));

        this.castSourceProvider = ScopedProvider.provider(CastSource.EMPTY);
        this.castProvider = ScopedProvider.provider(new CastSupplier(this.castSourceProvider));

        this.sponsorSourceProvider = ScopedProvider.provider(SponsorSource.EMPTY);
        this.sponsorProvider = ScopedProvider.provider(new SponsorSupplier(this.sponsorSourceProvider));

        this.statsSourceProvider = ScopedProvider.provider(StatsSource.EMPTY);
        this.statsProvider = ScopedProvider.provider(new StatsSupplier(this.statsSourceProvider));

        this.reportSourceProvider = ScopedProvider.provider(ReportSource.EMPTY);
        this.reportProvider = ScopedProvider.provider(new ReportSupplier(this.reportSourceProvider));

        // Read once from the service graph and shared by every baseContext supplier below.
        InjectProvider baseContext = serviceGraph.baseContext;
        // Each supplier here pairs baseContext with a source that already feeds one supplier
        // above. The pairing follows the argument, not the name: prefetch reads
        // clockBSourceProvider, effect reads clockSourceProvider, sync reads
        // controllerCSourceProvider and snapshot reads loggerSourceProvider. Replacing a source
        // changes both of its consumers.
        this.prefetchProvider = ScopedProvider.provider(new PrefetchSupplier(baseContext, this.clockBSourceProvider));
        this.preloadProvider = ScopedProvider.provider(new PreloadSupplier(baseContext, this.loggerBSourceProvider));
        this.warmupProvider = ScopedProvider.provider(new WarmupSupplier(baseContext, this.analyticsSourceProvider));
        this.surfaceProvider = ScopedProvider.provider(new SurfaceSupplier(baseContext, this.mediaSourceProvider));
        this.textureProvider = ScopedProvider.provider(new TextureSupplier(baseContext, this.audioSourceProvider));
        this.scalerProvider = ScopedProvider.provider(new ScalerSupplier(baseContext, this.adSourceProvider));
        this.rotationProvider = ScopedProvider.provider(new RotationSupplier(baseContext, this.qualitySourceProvider));
        this.filterProvider = ScopedProvider.provider(new FilterSupplier(baseContext, this.captionSourceProvider));
        this.effectProvider = ScopedProvider.provider(new EffectSupplier(baseContext, this.clockSourceProvider));
        this.shaderProvider = ScopedProvider.provider(new ShaderSupplier(baseContext, this.stallSourceProvider));
        this.pipelineProvider = ScopedProvider.provider(new PipelineSupplier(baseContext, this.seekSourceProvider));
        this.frameProvider = ScopedProvider.provider(new FrameSupplier(baseContext, this.bufferSourceProvider));
        this.pixelProvider = ScopedProvider.provider(new PixelSupplier(baseContext, this.renderSourceProvider));
        this.syncProvider = ScopedProvider.provider(new SyncSupplier(baseContext, this.controllerCSourceProvider));
        this.throttleProvider = ScopedProvider.provider(new ThrottleSupplier(baseContext, this.overlaySourceProvider));
        this.batchProvider = ScopedProvider.provider(new BatchSupplier(baseContext, this.thumbnailSourceProvider));
        this.queueProvider = ScopedProvider.provider(new QueueSupplier(baseContext, this.sessionSourceProvider));
        this.retryProvider = ScopedProvider.provider(new RetrySupplier(baseContext, this.controllerSourceProvider));
        this.timeoutProvider = ScopedProvider.provider(new TimeoutSupplier(baseContext, this.controllerBSourceProvider));
        this.backoffProvider = ScopedProvider.provider(new BackoffSupplier(baseContext, this.drmSourceProvider));
        this.pollProvider = ScopedProvider.provider(new PollSupplier(baseContext, this.offlineSourceProvider));
        this.pushProvider = ScopedProvider.provider(new PushSupplier(baseContext, this.adaptiveSourceProvider));
        this.pullProvider = ScopedProvider.provider(new PullSupplier(baseContext, this.liveSourceProvider));
        this.cursorProvider = ScopedProvider.provider(new CursorSupplier(baseContext, this.licenseSourceProvider));
        this.snapshotProvider = ScopedProvider.provider(new SnapshotSupplier(baseContext, this.loggerSourceProvider));
        this.diffProvider = ScopedProvider.provider(new DiffSupplier(baseContext, this.ambientSourceProvider));
        this.mergeProvider = ScopedProvider.provider(new MergeSupplier(baseContext, this.danmakuSourceProvider));
        this.splitProvider = ScopedProvider.provider(new SplitSupplier(baseContext, this.chapterSourceProvider));
        this.routeProvider = ScopedProvider.provider(new RouteSupplier(baseContext, this.gestureSourceProvider));
        this.hopProvider = ScopedProvider.provider(new HopSupplier(baseContext, this.castSourceProvider));
        this.relayProvider = ScopedProvider.provider(new RelaySupplier(baseContext, this.sponsorSourceProvider));
        this.bridgeProvider = ScopedProvider.provider(new BridgeSupplier(baseContext, this.statsSourceProvider));
        this.adapterProvider = ScopedProvider.provider(new AdapterSupplier(baseContext, this.reportSourceProvider));

        // The seven sources are exposed twice. The *Stream accessors (codecStream, muxerStream and
        // the rest) return each source directly as Observable2. The *Events accessors return each
        // supplier's value as Observable4.
        this.codecSourceProvider = ScopedProvider.provider(CodecSource.EMPTY);
        this.muxerSourceProvider = ScopedProvider.provider(MuxerSource.EMPTY);
        this.demuxerSourceProvider = ScopedProvider.provider(DemuxerSource.EMPTY);
        this.decoderSourceProvider = ScopedProvider.provider(DecoderSource.EMPTY);
        this.encoderSourceProvider = ScopedProvider.provider(EncoderSource.EMPTY);
        this.packetSourceProvider = ScopedProvider.provider(PacketSource.EMPTY);
        this.frameBufferSourceProvider = ScopedProvider.provider(FrameBufferSource.EMPTY);

        // Each supplier here pairs baseContext with one of the seven sources just built. Within
        // the constructor these sources feed nothing else.
        this.codecProvider = ScopedProvider.provider(new CodecSupplier(baseContext, this.codecSourceProvider));
        this.muxerProvider = ScopedProvider.provider(new MuxerSupplier(baseContext, this.muxerSourceProvider));
        this.demuxerProvider = ScopedProvider.provider(new DemuxerSupplier(baseContext, this.demuxerSourceProvider));
        this.decoderProvider = ScopedProvider.provider(new DecoderSupplier(baseContext, this.decoderSourceProvider));
        this.encoderProvider = ScopedProvider.provider(new EncoderSupplier(baseContext, this.encoderSourceProvider));
        this.packetProvider = ScopedProvider.provider(new PacketSupplier(baseContext, this.packetSourceProvider));
        this.frameBufferProvider = ScopedProvider.provider(new FrameBufferSupplier(baseContext, this.frameBufferSourceProvider));

        // videoId, and later playerEventListener, priority and playbackListener, are wrapped as
        // given. The null mapping used for the descriptor, snapshot, target and logger is not
        // applied to them.
        this.videoIdProvider = new OptionalHolder2(videoId);
        // sessionSourceProvider feeds three consumers: sessionProvider, queueProvider and this
        // player info supplier.
        this.playerInfoProvider = ScopedProvider.provider(new PlayerInfoSupplier(serviceGraph.overlayGate, this.videoIdProvider, this.sessionSourceProvider));

        InjectProvider hostBinding = serviceGraph.hostBinding;
        // Reads only hostBinding, the settings and serviceGraph.hitIndex.
        // sessionControllerProvider, componentPairProvider, playbackHost and playbackControls all
        // use this one provider.
        this.playerProvider = ScopedProvider.provider(new PlayerSupplier(hostBinding, playbackSettings, serviceGraph.hitIndex));

        OptionalHolder2 playerEventListenerHolder = new OptionalHolder2(playerEventListener);
        this.playerEventListenerProvider = playerEventListenerHolder;
        // The listener holder is shared with playerEventListenerProvider, and
        // configFactoryProvider reads it directly.
        this.configFactoryProvider = ScopedProvider.provider(new ConfigFactorySupplier(hostBinding, playerEventListenerHolder, timeSource));
        // Always fed the shared empty holder, so ErrorSupplier receives no per-playback input from
        // this class.
        this.errorProvider = ScopedProvider.provider(new ErrorSupplier(this.emptyProvider));

        this.priorityProvider = new OptionalHolder2(priority);
        // Derives from the playback request. componentPairProvider and sessionControllerProvider
        // both read it.
        this.stateProvider = ScopedProvider.provider(new StateSupplier(this.playbackDataProvider));

        // Reads priorityProvider and startDescriptorProvider, which hold the raw constructor
        // inputs. It also reads stateProvider, which derives from the request.
        this.sessionControllerProvider = ScopedProvider.provider(new SessionControllerSupplier(timeSource, autoplayBinding, serviceGraph.guideHolder, this.playerProvider, this.priorityProvider, this.startDescriptorProvider, this.stateProvider, this.audioProvider, this.thumbnailProvider, this.adaptiveProvider, this.chapterProvider, this.danmakuProvider, playbackSettings));

        // Pairs the request-derived state with the player. componentPair() returns its value.
        this.componentPairProvider = ScopedProvider.provider(new ComponentPairFactory(this.stateProvider, this.playerProvider));

        InjectProvider targetProvider;
        // Same null mapping as for the start descriptor. With no player target, lifecycleProvider
        // gets the empty holder, and trackingProvider sees it through lifecycleProvider.
        if (playerTarget == null) {
            targetProvider = this.emptyProvider;
        } else {
            targetProvider = new OptionalHolder2(playerTarget);
        }

        this.playerTargetProvider = targetProvider;
        this.lifecycleProvider = ScopedProvider.provider(new LifecycleSupplier(targetProvider));

        // playbackTracker() returns this supplier's value.
        this.trackingProvider = ScopedProvider.provider(new TrackingSupplier(serviceGraph.playbackSettings, this.lifecycleProvider));

        // Same null mapping. fallbackProvider sees the empty holder when no latency logger is
        // given.
        InjectProvider loggerHolder = this.emptyProvider;
        if (latencyActionLogger != null) {
            loggerHolder = new OptionalHolder2(latencyActionLogger);
        }
        this.latencyLoggerProvider = loggerHolder;
        // fallbackHandle() returns this supplier's value.
        this.fallbackProvider = ScopedProvider.provider(new FallbackSupplier(loggerHolder));

        // Built only from appComponent.playerStateBinding. None of this component's constructor
        // arguments reach it.
        this.playbackControllerProvider = ScopedProvider.provider(new PlaybackControllerSupplier(appComponent.playerStateBinding));

        OptionalHolder2 playbackListenerHolder = new OptionalHolder2(playbackListener);
        this.playbackListenerProvider = playbackListenerHolder;
        // Both inputs are holders around constructor arguments. playerListener() returns this
        // supplier's value.
        this.eventsProvider = ScopedProvider.provider(new EventsSupplier(this.videoIdProvider, playbackListenerHolder));

        // The last pair the constructor builds. Within this class the lock source feeds only
        // LockSupplier, and lockStream returns that supplier's value.
        this.lockSourceProvider = ScopedProvider.provider(LockSource.EMPTY);
        this.lockProvider = ScopedProvider.provider(new LockSupplier(this.lockSourceProvider));
    }

    /**
     * OfflineSupplier's value. The offline source also feeds pollProvider, whose value pollEvents
     * returns.
     */
    @Override
    public final Observable2 offlineStream() {
        return (Observable2) offlineProvider.get();
    }

    @Override
    public final Observable2 lockStream() {
        return (Observable2) lockProvider.get();
    }

    /**
     * Not the clockB stream itself. This value also depends on appComponent.configHandle, so it
     * can differ from clockBStream even though both build on clockBProvider.
     */
    @Override
    public final Observable2 configStream() {
        return (Observable2) configProvider.get();
    }

    @Override
    public final Observable2 codecStream() {
        // Returns the source, not CodecSupplier's value, which codecEvents returns. The object
        // behind CodecSource.EMPTY must therefore be castable to Observable2, or this throws
        // ClassCastException.
        return (Observable2) codecSourceProvider.get();
    }

    /**
     * Shares the ambient source with diffProvider, so replacing that source changes both this
     * stream and diffEvents.
     */
    @Override
    public final Observable2 ambientStream() {
        return (Observable2) ambientProvider.get();
    }

    /**
     * Shares the ad source with scalerProvider, so this stream and scalerEvents move together.
     */
    @Override
    public final Observable2 adStream() {
        return (Observable2) adProvider.get();
    }

    /**
     * The analytics source also feeds warmupProvider, and newSessionBindings fetches this same
     * supplier.
     */
    @Override
    public final Observable2 analyticsStream() {
        return (Observable2) analyticsProvider.get();
    }

    @Override
    public final Observable2 sharedStream() {
        // Read from appComponent.sharedStream, not from a provider built in this component.
        return (Observable2) appComponent.sharedStream.get();
    }

    /**
     * The tracker supplier's value. newSessionBindings fetches the same object.
     */
    @Override
    public final Observable2 trackerStream() {
        return (Observable2) trackerProvider.get();
    }

    /**
     * The session source behind this supplier also feeds queueProvider and playerInfoProvider.
     */
    @Override
    public final Observable2 sessionStream() {
        return (Observable2) sessionProvider.get();
    }

    /**
     * The stats source also feeds bridgeProvider, read by bridgeEvents.
     */
    @Override
    public final Observable2 statsStream() {
        return (Observable2) statsProvider.get();
    }

    /**
     * The quality source also feeds rotationProvider, read by rotationEvents. newSessionBindings
     * fetches this same supplier.
     */
    @Override
    public final Observable2 qualityStream() {
        return (Observable2) qualityProvider.get();
    }

    /**
     * The license source also feeds cursorProvider, read by cursorEvents.
     */
    @Override
    public final Observable2 licenseStream() {
        return (Observable2) licenseProvider.get();
    }

    /**
     * The caption source also feeds filterProvider. newSessionBindings fetches this same supplier.
     */
    @Override
    public final Observable2 captionStream() {
        return (Observable2) captionProvider.get();
    }

    @Override
    public final Observable2 demuxerStream() {
        return (Observable2) demuxerSourceProvider.get();
    }

    /**
     * The sponsor source also feeds relayProvider, read by relayEvents.
     */
    @Override
    public final Observable2 sponsorStream() {
        return (Observable2) sponsorProvider.get();
    }

    @Override
    public final Observable2 decoderStream() {
        return (Observable2) decoderSourceProvider.get();
    }

    /**
     * clockProvider was also handed to the scheduler. Its source feeds effectProvider, so
     * effectEvents and this stream share one source.
     */
    @Override
    public final Observable2 clockStream() {
        return (Observable2) clockProvider.get();
    }

    @Override
    public final Observable2 frameBufferStream() {
        return (Observable2) frameBufferSourceProvider.get();
    }

    @Override
    public final Observable2 encoderStream() {
        return (Observable2) encoderSourceProvider.get();
    }

    /**
     * The chapter supplier is also an input of the session controller, and its source feeds
     * splitProvider.
     */
    @Override
    public final Observable2 chapterStream() {
        return (Observable2) chapterProvider.get();
    }

    /**
     * The adaptive supplier also goes to the session controller and to newSessionBindings. Its
     * source feeds pushProvider.
     */
    @Override
    public final Observable2 adaptiveStream() {
        return (Observable2) adaptiveProvider.get();
    }

    @Override
    public final Observable2 muxerStream() {
        return (Observable2) muxerSourceProvider.get();
    }

    /**
     * The live source also feeds pullProvider. newSessionBindings fetches this same supplier.
     */
    @Override
    public final Observable2 liveStream() {
        return (Observable2) liveProvider.get();
    }

    /**
     * The cast source also feeds hopProvider, read by hopEvents.
     */
    @Override
    public final Observable2 castStream() {
        return (Observable2) castProvider.get();
    }

    /**
     * The seek source also feeds pipelineProvider, read by pipelineEvents.
     */
    @Override
    public final Observable2 seekStream() {
        return (Observable2) seekProvider.get();
    }

    @Override
    public final int priority() {
        // The Integer field is unboxed on every call, so a null priority from the constructor
        // throws NullPointerException here. priorityProvider holds the same boxed value for the
        // session controller.
        return priority;
    }

    /**
     * ScalerSupplier reads baseContext and the ad source, the one adStream's supplier reads.
     */
    @Override
    public final Observable4 scalerEvents() {
        return (Observable4) scalerProvider.get();
    }

    /**
     * WarmupSupplier reads baseContext and the analytics source.
     */
    @Override
    public final Observable4 warmupEvents() {
        return (Observable4) warmupProvider.get();
    }

    @Override
    public final Observable4 trackerSourceEvents() {
        // Returns the tracker source itself as an Observable4, while trackerStream returns the
        // supplier's value as an Observable2. The source object must satisfy this cast.
        return (Observable4) trackerSourceProvider.get();
    }

    /**
     * QueueSupplier reads baseContext and the session source, the third consumer of that source.
     */
    @Override
    public final Observable4 queueEvents() {
        return (Observable4) queueProvider.get();
    }

    /**
     * BridgeSupplier reads baseContext and the stats source.
     */
    @Override
    public final Observable4 bridgeEvents() {
        return (Observable4) bridgeProvider.get();
    }

    /**
     * RotationSupplier reads baseContext and the quality source.
     */
    @Override
    public final Observable4 rotationEvents() {
        return (Observable4) rotationProvider.get();
    }

    /**
     * CursorSupplier reads baseContext and the license source.
     */
    @Override
    public final Observable4 cursorEvents() {
        return (Observable4) cursorProvider.get();
    }

    /**
     * FilterSupplier reads baseContext and the caption source.
     */
    @Override
    public final Observable4 filterEvents() {
        return (Observable4) filterProvider.get();
    }

    /**
     * The supplier's value over the demuxer source, whereas demuxerStream returns that source
     * itself.
     */
    @Override
    public final Observable4 demuxerEvents() {
        return (Observable4) demuxerProvider.get();
    }

    /**
     * RelaySupplier reads baseContext and the sponsor source.
     */
    @Override
    public final Observable4 relayEvents() {
        return (Observable4) relayProvider.get();
    }

    /**
     * The supplier's value over the decoder source, whereas decoderStream returns the source.
     */
    @Override
    public final Observable4 decoderEvents() {
        return (Observable4) decoderProvider.get();
    }

    /**
     * EffectSupplier reads the clock source, so effectEvents and clockStream change together if
     * that source changes.
     */
    @Override
    public final Observable4 effectEvents() {
        return (Observable4) effectProvider.get();
    }

    @Override
    public final Observable4 frameBufferEvents() {
        return (Observable4) frameBufferProvider.get();
    }

    @Override
    public final Observable4 encoderEvents() {
        return (Observable4) encoderProvider.get();
    }

    /**
     * SplitSupplier reads baseContext and the chapter source.
     */
    @Override
    public final Observable4 splitEvents() {
        return (Observable4) splitProvider.get();
    }

    /**
     * PushSupplier reads baseContext and the adaptive source.
     */
    @Override
    public final Observable4 pushEvents() {
        return (Observable4) pushProvider.get();
    }

    @Override
    public final Observable4 muxerEvents() {
        return (Observable4) muxerProvider.get();
    }

    /**
     * PullSupplier reads baseContext and the live source.
     */
    @Override
    public final Observable4 pullEvents() {
        return (Observable4) pullProvider.get();
    }

    /**
     * HopSupplier reads baseContext and the cast source.
     */
    @Override
    public final Observable4 hopEvents() {
        return (Observable4) hopProvider.get();
    }

    /**
     * PipelineSupplier reads baseContext and the seek source.
     */
    @Override
    public final Observable4 pipelineEvents() {
        return (Observable4) pipelineProvider.get();
    }

    /**
     * RouteSupplier reads baseContext and the gesture source.
     */
    @Override
    public final Observable4 routeEvents() {
        return (Observable4) routeProvider.get();
    }

    /**
     * PrefetchSupplier reads the clockB source, which also feeds clockBProvider and, through it,
     * configProvider.
     */
    @Override
    public final Observable4 prefetchEvents() {
        return (Observable4) prefetchProvider.get();
    }

    @Override
    public final Observable4 packetEvents() {
        return (Observable4) packetProvider.get();
    }

    /**
     * FrameSupplier reads baseContext and the buffer source.
     */
    @Override
    public final Observable4 frameEvents() {
        return (Observable4) frameProvider.get();
    }

    /**
     * TextureSupplier reads baseContext and the audio source.
     */
    @Override
    public final Observable4 textureEvents() {
        return (Observable4) textureProvider.get();
    }

    /**
     * PixelSupplier reads baseContext and the render source.
     */
    @Override
    public final Observable4 pixelEvents() {
        return (Observable4) pixelProvider.get();
    }

    /**
     * The gesture source also feeds routeProvider, read by routeEvents.
     */
    @Override
    public final Observable2 gestureStream() {
        return (Observable2) gestureProvider.get();
    }

    /**
     * clockBProvider is also an input of configProvider, so configStream depends on this
     * supplier's value. The clockB source also feeds prefetchEvents.
     */
    @Override
    public final Observable2 clockBStream() {
        return (Observable2) clockBProvider.get();
    }

    @Override
    public final Observable2 packetStream() {
        return (Observable2) packetSourceProvider.get();
    }

    /**
     * The buffer source also feeds frameProvider, read by frameEvents.
     */
    @Override
    public final Observable2 bufferStream() {
        return (Observable2) bufferProvider.get();
    }

    /**
     * Within this class the subtitle source feeds only SubtitleSupplier, so no Events accessor
     * shares it.
     */
    @Override
    public final Observable2 subtitleStream() {
        return (Observable2) subtitleProvider.get();
    }

    /**
     * The audio supplier is also an input of the session controller. Its source feeds
     * textureProvider.
     */
    @Override
    public final Observable2 audioStream() {
        return (Observable2) audioProvider.get();
    }

    /**
     * The render source also feeds pixelProvider, read by pixelEvents.
     */
    @Override
    public final Observable2 renderStream() {
        return (Observable2) renderProvider.get();
    }

    /**
     * The stall source also feeds shaderProvider, read by shaderEvents.
     */
    @Override
    public final Observable2 stallStream() {
        return (Observable2) stallProvider.get();
    }

    /**
     * The report source also feeds adapterProvider, read by adapterEvents.
     */
    @Override
    public final Observable2 reportStream() {
        return (Observable2) reportProvider.get();
    }

    /**
     * The danmaku supplier goes to the session controller and to newSessionBindings. Its source
     * feeds mergeProvider.
     */
    @Override
    public final Observable2 danmakuStream() {
        return (Observable2) danmakuProvider.get();
    }

    /**
     * controllerCProvider is a scheduler input. Its source also feeds syncProvider.
     */
    @Override
    public final Observable2 controllerCStream() {
        return (Observable2) controllerCProvider.get();
    }

    /**
     * controllerProvider is a scheduler input. Its source also feeds retryProvider.
     */
    @Override
    public final Observable2 controllerStream() {
        return (Observable2) controllerProvider.get();
    }

    /**
     * The drm source also feeds backoffProvider, read by backoffEvents.
     */
    @Override
    public final Observable2 drmStream() {
        return (Observable2) drmProvider.get();
    }

    /**
     * The overlay source also feeds throttleProvider, read by throttleEvents.
     */
    @Override
    public final Observable2 overlayStream() {
        return (Observable2) overlayProvider.get();
    }

    /**
     * The media source also feeds surfaceProvider. newSessionBindings fetches this same supplier
     * first among the streams.
     */
    @Override
    public final Observable2 mediaStream() {
        return (Observable2) mediaProvider.get();
    }

    /**
     * The cache supplier's value. cacheSourceEvents returns the source this supplier reads.
     */
    @Override
    public final Observable2 cacheStream() {
        return (Observable2) cacheProvider.get();
    }

    /**
     * controllerBProvider is a scheduler input. Its source also feeds timeoutProvider.
     */
    @Override
    public final Observable2 controllerBStream() {
        return (Observable2) controllerBProvider.get();
    }

    /**
     * LoggerSupplier reads the loggerB source, not the logger source that loggerState returns. The
     * loggerB source also feeds preloadEvents.
     */
    @Override
    public final Observable2 loggerStream() {
        return (Observable2) loggerProvider.get();
    }

    @Override
    public final Observable2 thumbnailStream() {
        return (Observable2) thumbnailProvider.get();
    }

    @Override
    public final bvkf loggerState() {
        // The logger source is cast to Observable3 here. The same source also feeds
        // snapshotProvider and the scheduler built in the constructor.
        return (bvkf) loggerSourceProvider.get();
    }

    /**
     * SnapshotSupplier reads the logger source, and its value is cast to Observable5 rather than
     * Observable4.
     */
    @Override
    public final Observable5 snapshotState() {
        return (Observable5) snapshotProvider.get();
    }

    @Override
    public final Optional resolveConfig(PlayerConfigModel model) {
        // resolveConfig, applyConfig and playbackMetadata all use the service graph's
        // configResolver, not a binding built by this component.
        return ((ConfigResolver) serviceGraph.configResolver.get()).resolve(model);
    }

    /**
     * The same string that videoIdProvider wraps and newSessionBindings passes on.
     */
    @Override
    public final String videoId() {
        return videoId;
    }

    /**
     * PollSupplier reads baseContext and the offline source.
     */
    @Override
    public final Observable4 pollEvents() {
        return (Observable4) pollProvider.get();
    }

    /**
     * The supplier's value over the codec source, whereas codecStream returns that source.
     */
    @Override
    public final Observable4 codecEvents() {
        return (Observable4) codecProvider.get();
    }

    /**
     * DiffSupplier reads baseContext and the ambient source.
     */
    @Override
    public final Observable4 diffEvents() {
        return (Observable4) diffProvider.get();
    }

    /**
     * Passes this component to PlaybackTimeHelper.elapsedTimeMillis and returns its result
     * unchanged.
     */
    @Override
    public final long elapsedTimeMillis() {
        return PlaybackTimeHelper.elapsedTimeMillis(this);
    }

    /**
     * ShaderSupplier reads baseContext and the stall source.
     */
    @Override
    public final Observable4 shaderEvents() {
        return (Observable4) shaderProvider.get();
    }

    /**
     * AdapterSupplier reads baseContext and the report source.
     */
    @Override
    public final Observable4 adapterEvents() {
        return (Observable4) adapterProvider.get();
    }

    /**
     * MergeSupplier reads baseContext and the danmaku source.
     */
    @Override
    public final Observable4 mergeEvents() {
        return (Observable4) mergeProvider.get();
    }

    /**
     * SyncSupplier reads the controllerC source, which also backs the controllerCProvider handed
     * to the scheduler.
     */
    @Override
    public final Observable4 syncEvents() {
        return (Observable4) syncProvider.get();
    }

    /**
     * RetrySupplier reads the controller source, which also backs controllerProvider.
     */
    @Override
    public final Observable4 retryEvents() {
        return (Observable4) retryProvider.get();
    }

    /**
     * BackoffSupplier reads baseContext and the drm source.
     */
    @Override
    public final Observable4 backoffEvents() {
        return (Observable4) backoffProvider.get();
    }

    /**
     * ThrottleSupplier reads baseContext and the overlay source.
     */
    @Override
    public final Observable4 throttleEvents() {
        return (Observable4) throttleProvider.get();
    }

    /**
     * SurfaceSupplier reads baseContext and the media source.
     */
    @Override
    public final Observable4 surfaceEvents() {
        return (Observable4) surfaceProvider.get();
    }

    @Override
    public final Observable4 cacheSourceEvents() {
        // Like trackerSourceEvents, this returns the cache source itself, cast to Observable4.
        return (Observable4) cacheSourceProvider.get();
    }

    /**
     * TimeoutSupplier reads the controllerB source, which also backs controllerBProvider.
     */
    @Override
    public final Observable4 timeoutEvents() {
        return (Observable4) timeoutProvider.get();
    }

    /**
     * PreloadSupplier reads the loggerB source, the same source LoggerSupplier reads.
     */
    @Override
    public final Observable4 preloadEvents() {
        return (Observable4) preloadProvider.get();
    }

    /**
     * BatchSupplier reads baseContext and the thumbnail source.
     */
    @Override
    public final Observable4 batchEvents() {
        return (Observable4) batchProvider.get();
    }

    /**
     * clearState, updateDuration, updateElapsed, setActive, reportFormat and currentPlayhead all
     * go to the single object from playbackControllerProvider. playerStateListener() returns that
     * same object.
     */
    @Override
    public final void clearState() {
        ((PlayerStateListener) playbackControllerProvider.get()).clearState();
    }

    @Override
    public final void updateDuration(Duration duration) {
        ((PlayerStateListener) playbackControllerProvider.get()).updateDuration(duration);
    }

    @Override
    public final void updateElapsed(Duration duration) {
        ((PlayerStateListener) playbackControllerProvider.get()).updateElapsed(duration);
    }

    @Override
    public final void setActive(boolean active) {
        ((PlayerStateListener) playbackControllerProvider.get()).setActive(active);
    }

    /**
     * Writes through appComponent.seekableListener, the same binding seekableListener() returns,
     * not through playbackControllerProvider.
     */
    @Override
    public final void setSeekable(boolean seekable) {
        ((SeekableListener) appComponent.seekableListener.get()).setSeekable(seekable);
    }

    @Override
    public final void applyConfig(PlayerConfigModel model, float value) {
        ((ConfigResolver) serviceGraph.configResolver.get()).apply(model, value);
    }

    /**
     * The four arguments are passed on unchanged and in the same order.
     */
    @Override
    public final void reportFormat(Format format, int trackIndex, Duration duration, int reason) {
        ((PlayerStateListener) playbackControllerProvider.get()).reportFormat(format, trackIndex, duration, reason);
    }

    @Override
    public final long startTimeMillis() {
        // The descriptor comes from the PlaybackRequest in playbackDataProvider, not from the
        // startDescriptor field. A request without a descriptor gives -1.
        PlaybackStartDescriptor descriptor = ((PlaybackRequest) playbackDataProvider.get()).startDescriptor;
        if (descriptor != null) {
            // videoData is read without a null check, so a descriptor whose videoData is null
            // throws NullPointerException on the flags read.
            PlaybackStartSettingsProto settings = descriptor.videoData;
            // The start time is returned only when bit 0x800 of flags is set. Otherwise, or when
            // there is no descriptor, the result is -1. Example: flags 0x0801 & 0x800 = 0x800, so
            // startTimeMillis is returned; flags 0x07FF & 0x800 = 0, so -1 is returned.
            if ((settings.flags & 0x800) != 0) {
                return settings.startTimeMillis;
            }
        }
        return -1L;
    }

    /**
     * Built over the latency logger holder, which is the empty holder when no logger was given.
     */
    @Override
    public final TargetHandle fallbackHandle() {
        return (TargetHandle) fallbackProvider.get();
    }

    /**
     * Built over the player target holder, which is the empty holder when no target was given.
     */
    @Override
    public final TargetHandle lifecycleHandle() {
        return (TargetHandle) lifecycleProvider.get();
    }

    /**
     * Read from the same PlaybackRequest object that playbackRequest() returns.
     */
    @Override
    public final PlayerResponseModel playerResponse() {
        return ((PlaybackRequest) playbackDataProvider.get()).playerResponse;
    }

    /**
     * PlayerInfoSupplier reads the overlay gate, the video id holder and the session source.
     */
    @Override
    public final EventStream eventStream() {
        return (EventStream) playerInfoProvider.get();
    }

    @Override
    public final PlaybackMetadata playbackMetadata() {
        return ((ConfigResolver) serviceGraph.configResolver.get()).currentMetadata();
    }

    @Override
    public final PlayheadState currentPlayhead() {
        return ((PlayerStateListener) playbackControllerProvider.get()).currentPlayhead();
    }

    @Override
    public final SeekableListener seekableListener() {
        return (SeekableListener) appComponent.seekableListener.get();
    }

    /**
     * Stored as given at construction, with no holder or null check.
     */
    @Override
    public final PoToken poToken() {
        return poToken;
    }

    @Override
    public final ComponentPair componentPair() {
        return (ComponentPair) componentPairProvider.get();
    }

    /**
     * TrackingSupplier reads the settings binding and the lifecycle supplier.
     */
    @Override
    public final PlaybackTracker playbackTracker() {
        return (PlaybackTracker) trackingProvider.get();
    }

    /**
     * The constructor's descriptor reaches the request only through startDescriptorProvider, which
     * is the empty holder when the descriptor was null.
     */
    @Override
    public final PlaybackStartDescriptor startDescriptor() {
        return ((PlaybackRequest) playbackDataProvider.get()).startDescriptor;
    }

    /**
     * The constructor's snapshot reaches the request only through playbackSnapshotProvider, which
     * is the empty holder when the snapshot was null.
     */
    @Override
    public final PlaybackSnapshot playbackSnapshot() {
        return ((PlaybackRequest) playbackDataProvider.get()).snapshot;
    }

    @Override
    public final TimingInfo timingInfo() {
        // The constructor always sets this delegate before returning, so the throw is reached only
        // if the holder is read before that assignment. The scheduler's value must be a
        // TimingInfo, or the cast throws ClassCastException.
        InjectProvider delegate = ((DelegatingProvider) lateInitHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return (TimingInfo) delegate.get();
    }

    @Override
    public final SessionComponent newSessionComponent() {
        // Local copies of the two graphs. Nothing is fetched before the constructor call, so
        // building the component resolves no provider.
        ServiceGraph serviceGraph = this.serviceGraph;
        AppComponent appComponent = this.appComponent;
        // Passes the same 25 bindings, in the same order, that renderBindingsProvider receives in
        // the constructor. The two lists are separate, so a change to one does not reach the
        // other. A new SessionComponent is built on every call.
        return new SessionComponent(serviceGraph.applicationContext, serviceGraph.notificationSource, serviceGraph.settingsBinding, serviceGraph.timeSource, serviceGraph.editEngine, serviceGraph.analyticsSource, serviceGraph.overflowPopup, serviceGraph.audioRoute, serviceGraph.sessionTracker, serviceGraph.viewFinder, serviceGraph.configOwner, serviceGraph.notifier,
                serviceGraph.autoplayBinding, serviceGraph.eventLoggerBinding, serviceGraph.playbackSettings, appComponent.preferences, appComponent.sourceView, playbackStateProvider, resolverProvider, startDescriptorProvider, playbackSnapshotProvider, serviceGraph.cacheIndex, EmptyProviders.EMPTY, serviceGraph.requestSource, appComponent.vectorProvider);
    }

    @Override
    public final SessionBindings newSessionBindings() {
        ServiceGraph serviceGraph = this.serviceGraph;
        // Everything down to the video store check is fetched before any late-bound holder is
        // tested. These get() calls have already run when the method later throws.
        TimeSource timeSource = (TimeSource) serviceGraph.timeSource.get();
        PlaybackError playbackError = (PlaybackError) errorProvider.get();
        // autoplayEnabled is unboxed here, so a null Boolean passed to the constructor makes this
        // call throw NullPointerException.
        boolean autoplay = autoplayEnabled;
        // The feature streams are fetched in the same order SessionBindings takes them, with
        // sharedEvents from appComponent between liveStream and adaptiveStream.
        Observable2 mediaStream = (Observable2) mediaProvider.get();
        Observable2 trackerStream = (Observable2) trackerProvider.get();
        Observable2 analyticsStream = (Observable2) analyticsProvider.get();
        Observable2 thumbnailStream = (Observable2) thumbnailProvider.get();
        Observable2 qualityStream = (Observable2) qualityProvider.get();
        Observable2 clockStream = (Observable2) clockProvider.get();
        Observable2 captionStream = (Observable2) captionProvider.get();
        Observable2 liveStream = (Observable2) liveProvider.get();
        AppComponent appComponent = this.appComponent;
        // appComponent.sharedEvents is a different binding from appComponent.sharedStream, which
        // sharedStream() returns.
        Observable2 sharedEvents = (Observable2) appComponent.sharedEvents.get();
        Observable2 adaptiveStream = (Observable2) adaptiveProvider.get();
        Observable2 danmakuStream = (Observable2) danmakuProvider.get();
        AutoplayConfig autoplayConfig = (AutoplayConfig) serviceGraph.autoplayBinding.get();
        // videoStoreBinding and eventLoggerBinding are late-completed holders. If either has no
        // delegate, control falls through to the final throw.
        InjectProvider videoStoreDelegate = ((DelegatingProvider) serviceGraph.videoStoreBinding).delegate;
        if (videoStoreDelegate != null) {
            VideoStore videoStore = (VideoStore) videoStoreDelegate.get();
            // appComponent.configProvider is the same binding the scheduler received in the
            // constructor.
            PlayerConfig playerConfig = (PlayerConfig) appComponent.configProvider.get();
            InjectProvider eventLoggerDelegate = ((DelegatingProvider) serviceGraph.eventLoggerBinding).delegate;
            if (eventLoggerDelegate != null) {
                EventLogger eventLogger = (EventLogger) eventLoggerDelegate.get();
                InjectProvider feedDelegate = ((DelegatingProvider) ((FactoryHolder) serviceGraph.feedModuleBinding).provider).delegate;
                // The feed module binding is a FactoryHolder wrapping a DelegatingProvider. An
                // unset delegate throws here, after the video store, player config and event
                // logger have already been fetched.
                if (feedDelegate == null) {
                    throw new IllegalStateException();
                }
                // Uses the constructor's startDescriptor and videoId directly. It does not use the
                // descriptor carried by the PlaybackRequest, which startDescriptor() and
                // startTimeMillis() read.
                PlaybackStartDescriptor startDescriptor = this.startDescriptor;
                String videoId = this.videoId;
                // FeedModule.stream.get() runs again on every call of this method.
                Observable2 feedStream = (Observable2) ((FeedModule) feedDelegate.get()).stream.get();
                // A null feed stream throws NullPointerException here instead of being stored in
                // the SessionBindings.
                Objects.requireNonNull(feedStream);
                // The settings are fetched last, after the feed stream null check, and become the
                // final argument.
                PlaybackSettings playbackSettings = (PlaybackSettings) serviceGraph.playbackSettings.get();
                // Twenty-two positional arguments: the time source, video id, descriptor, error
                // and autoplay flag lead, then eleven streams, then the autoplay config, store,
                // player config, logger, feed stream and settings.
                return new SessionBindings(timeSource, videoId, startDescriptor, playbackError, autoplay, mediaStream, trackerStream, analyticsStream, thumbnailStream, qualityStream, clockStream, captionStream,
                        liveStream, sharedEvents, adaptiveStream, danmakuStream, autoplayConfig, videoStore, playerConfig, eventLogger, feedStream, playbackSettings);
            }
        }
        // Reached when the video store or event logger holder has no delegate. No SessionBindings
        // is returned, and the values fetched above are dropped.
        throw new IllegalStateException();
    }

    /**
     * SessionControllerSupplier's value, built from the player, priority, descriptor, state and
     * five feature suppliers.
     */
    @Override
    public final PlaybackTickTask sessionController() {
        return (PlaybackTickTask) sessionControllerProvider.get();
    }

    @Override
    public final PlaybackHost playbackHost() {
        // playbackHost and playbackControls return the same object from playerProvider.
        // PlayerSupplier's value must therefore implement both PlaybackHost and PlaybackControls.
        return (PlaybackHost) playerProvider.get();
    }

    @Override
    public final PlaybackControls playbackControls() {
        return (PlaybackControls) playerProvider.get();
    }

    /**
     * ConfigFactorySupplier reads hostBinding, the listener holder and the time source.
     * hostBinding is also the first input of playerProvider.
     */
    @Override
    public final PlayerConfigFactory playerConfigFactory() {
        return (PlayerConfigFactory) configFactoryProvider.get();
    }

    @Override
    public final PlayerListener playerListener() {
        return (PlayerListener) eventsProvider.get();
    }

    @Override
    public final PlayerStateListener playerStateListener() {
        return (PlayerStateListener) playbackControllerProvider.get();
    }

    /**
     * The object behind startDescriptor(), playbackSnapshot(), playerResponse() and
     * startTimeMillis(), built from the time source, the two holders and the settings.
     */
    @Override
    public final PlaybackRequest playbackRequest() {
        return (PlaybackRequest) playbackDataProvider.get();
    }

    @Override
    public final PlaybackTimeline playbackTimeline() {
        // Returns the constructor's timeline as is. It is not the value of playbackStateProvider,
        // despite the field name.
        return playbackState;
    }
}
