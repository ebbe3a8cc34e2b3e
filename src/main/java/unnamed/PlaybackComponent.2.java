package unnamed;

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
public final class PlaybackComponent implements PlaybackScope {
    private final ServiceGraph serviceGraph;
    private final AppComponent appComponent;
    public final String videoId;
    private final Integer priority;
    private final PlaybackTimeline playbackState;
    private final PlaybackStartDescriptor startDescriptor;
    private final Boolean autoplayEnabled;
    private final PoToken poToken;
    final Provider sessionTrackerProvider;
    final Provider emptyProvider;
    final Provider startDescriptorProvider;
    final Provider playbackSnapshotProvider;
    public final Provider playbackDataProvider;
    final Provider playbackStateProvider;
    public final Provider lateInitHolder;
    final Provider contextProvider;
    final Provider dispatcherProvider;
    final Provider resolverProvider;
    final Provider renderBindingsProvider;
    final Provider playerBindingsProvider;
    final Provider controllerSourceProvider;
    final Provider controllerProvider;
    final Provider controllerBSourceProvider;
    final Provider controllerBProvider;
    final Provider controllerCSourceProvider;
    final Provider controllerCProvider;
    final Provider clockSourceProvider;
    final Provider clockProvider;
    final Provider loggerSourceProvider;
    Provider clockBSourceProvider;
    Provider clockBProvider;
    Provider configProvider;
    Provider loggerBSourceProvider;
    Provider loggerProvider;
    Provider cacheSourceProvider;
    Provider cacheProvider;
    Provider trackerSourceProvider;
    Provider trackerProvider;
    Provider analyticsSourceProvider;
    Provider analyticsProvider;
    Provider mediaSourceProvider;
    Provider mediaProvider;
    Provider subtitleSourceProvider;
    Provider subtitleProvider;
    Provider audioSourceProvider;
    Provider audioProvider;
    Provider adSourceProvider;
    Provider adProvider;
    Provider qualitySourceProvider;
    Provider qualityProvider;
    Provider captionSourceProvider;
    Provider captionProvider;
    Provider stallSourceProvider;
    Provider stallProvider;
    Provider seekSourceProvider;
    Provider seekProvider;
    Provider bufferSourceProvider;
    Provider bufferProvider;
    Provider renderSourceProvider;
    Provider renderProvider;
    Provider overlaySourceProvider;
    Provider overlayProvider;
    Provider thumbnailSourceProvider;
    Provider thumbnailProvider;
    Provider sessionSourceProvider;
    Provider sessionProvider;
    Provider licenseSourceProvider;
    Provider licenseProvider;
    Provider drmSourceProvider;
    Provider drmProvider;
    Provider offlineSourceProvider;
    Provider offlineProvider;
    Provider adaptiveSourceProvider;
    Provider adaptiveProvider;
    Provider liveSourceProvider;
    Provider liveProvider;
    Provider ambientSourceProvider;
    Provider ambientProvider;
    Provider danmakuSourceProvider;
    Provider danmakuProvider;
    Provider chapterSourceProvider;
    Provider chapterProvider;
    Provider gestureSourceProvider;
    Provider gestureProvider;
    Provider castSourceProvider;
    Provider castProvider;
    Provider sponsorSourceProvider;
    Provider sponsorProvider;
    Provider statsSourceProvider;
    Provider statsProvider;
    Provider reportSourceProvider;
    Provider reportProvider;
    public Provider prefetchProvider;
    Provider preloadProvider;
    public Provider warmupProvider;
    public Provider surfaceProvider;
    public Provider textureProvider;
    Provider scalerProvider;
    Provider rotationProvider;
    Provider filterProvider;
    Provider effectProvider;
    Provider shaderProvider;
    Provider pipelineProvider;
    Provider frameProvider;
    Provider pixelProvider;
    Provider syncProvider;
    Provider throttleProvider;
    Provider batchProvider;
    Provider queueProvider;
    Provider retryProvider;
    Provider timeoutProvider;
    Provider backoffProvider;
    Provider pollProvider;
    Provider pushProvider;
    Provider pullProvider;
    Provider cursorProvider;
    Provider snapshotProvider;
    Provider diffProvider;
    Provider mergeProvider;
    Provider splitProvider;
    Provider routeProvider;
    Provider hopProvider;
    Provider relayProvider;
    Provider bridgeProvider;
    Provider adapterProvider;
    Provider codecSourceProvider;
    Provider muxerSourceProvider;
    Provider demuxerSourceProvider;
    Provider decoderSourceProvider;
    Provider encoderSourceProvider;
    Provider packetSourceProvider;
    Provider frameBufferSourceProvider;
    Provider codecProvider;
    Provider muxerProvider;
    Provider demuxerProvider;
    Provider decoderProvider;
    Provider encoderProvider;
    Provider packetProvider;
    Provider frameBufferProvider;
    Provider videoIdProvider;
    Provider playerInfoProvider;
    public Provider playerProvider;
    Provider playerEventListenerProvider;
    Provider configFactoryProvider;
    Provider errorProvider;
    Provider priorityProvider;
    Provider stateProvider;
    Provider sessionControllerProvider;
    public Provider componentPairProvider;
    Provider playerTargetProvider;
    Provider lifecycleProvider;
    Provider trackingProvider;
    Provider latencyLoggerProvider;
    Provider fallbackProvider;
    Provider playbackControllerProvider;
    Provider playbackListenerProvider;
    Provider eventsProvider;
    Provider lockSourceProvider;
    Provider lockProvider;

    public PlaybackComponent(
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

        Provider notificationSource = serviceGraph.notificationSource;
        Provider editEngine = serviceGraph.editEngine;
        Provider overflowPopup = serviceGraph.overflowPopup;
        Provider playerEventQueue = serviceGraph.playerEventQueue;
        Provider applicationContext = serviceGraph.applicationContext;
        Provider sessionBinding = serviceGraph.sessionBinding;
        Provider cacheIndex = serviceGraph.cacheIndex;
        Provider autoplayBinding = serviceGraph.autoplayBinding;
        Provider pageBinding = serviceGraph.pageBinding;
        Provider statsBinding = serviceGraph.statsBinding;
        Provider clockBinding = serviceGraph.clockProvider;

        this.sessionTrackerProvider = OptionalHolderFactory.of(new ContextBindings(notificationSource, editEngine, overflowPopup, playerEventQueue, applicationContext, sessionBinding, cacheIndex, autoplayBinding, pageBinding, statsBinding, clockBinding));

        this.emptyProvider = OptionalHolder2.EMPTY;
        // A null start descriptor or snapshot maps to the shared emptyProvider, not to a holder
        // around null. Absent inputs therefore all resolve through the one EMPTY holder.
        this.startDescriptorProvider = startDescriptor == null ? this.emptyProvider : new OptionalHolder2(startDescriptor);
        this.playbackSnapshotProvider = playbackSnapshot == null ? this.emptyProvider : new OptionalHolder2(playbackSnapshot);

        Provider timeSource = serviceGraph.timeSource;
        Provider playbackSettings = serviceGraph.playbackSettings;

        // The PlaybackRequest combines the time source, the start descriptor holder, the snapshot
        // holder and the playback settings. startDescriptor(), playbackSnapshot(),
        // playerResponse(), playbackRequest() and startTimeMillis() all read the object this
        // provider supplies.
        this.playbackDataProvider = ProviderFactory.provider(new PlaybackRequestSupplier(timeSource, this.startDescriptorProvider, this.playbackSnapshotProvider, playbackSettings));

        CollectionProvider emptyList = ListProviders.EMPTY;

        // The empty holder and the empty list provider are fixed inputs here. Only the playback
        // request and the settings come from this component's arguments.
        this.playbackStateProvider = ProviderFactory.provider(new PlaybackSupplier2(this.emptyProvider, this.playbackDataProvider, playbackSettings, emptyList));

        this.lateInitHolder = new DelegatingProvider();

        // contextProvider and dispatcherProvider are built over lateInitHolder while its delegate
        // is still unset. This closes the cycle scheduler →
        // renderBindingsProvider/playerBindingsProvider → resolverProvider → these two →
        // lateInitHolder → scheduler. The holder is the only edge that lets the scheduler be
        // created after the providers that depend on it.
        this.contextProvider = ProviderFactory.provider(new PlaybackSupplierA(this.lateInitHolder));
        this.dispatcherProvider = ProviderFactory.provider(new PlaybackSupplierB(this.lateInitHolder));

        this.resolverProvider = ProviderFactory.provider(new ContextSettings(this.contextProvider, this.dispatcherProvider));

        this.renderBindingsProvider = new RenderBindings(serviceGraph.applicationContext, serviceGraph.notificationSource, serviceGraph.settingsBinding, serviceGraph.timeSource, serviceGraph.editEngine, serviceGraph.analyticsSource, serviceGraph.overflowPopup, serviceGraph.audioRoute, serviceGraph.sessionTracker, serviceGraph.viewFinder, serviceGraph.configOwner, serviceGraph.notifier, serviceGraph.autoplayBinding, serviceGraph.eventLoggerBinding, serviceGraph.playbackSettings, appComponent.preferences, appComponent.sourceView, this.playbackStateProvider, this.resolverProvider, this.startDescriptorProvider, this.playbackSnapshotProvider, serviceGraph.cacheIndex, EmptyProviders.EMPTY, serviceGraph.requestSource, appComponent.vectorProvider);

        this.playerBindingsProvider = new PlayerBindings(serviceGraph.applicationContext, serviceGraph.editEngine, serviceGraph.cacheIndex, serviceGraph.analyticsSource, serviceGraph.timeSource, appComponent.sourceView, appComponent.preferences, this.playbackStateProvider, serviceGraph.playbackSettings, serviceGraph.viewFinder, EmptyProviders.EMPTY, this.playbackSnapshotProvider, this.resolverProvider, serviceGraph.registryProvider);

        // Each feature is a source built from its EMPTY constant plus a supplier that reads only
        // that source. The same source provider is also handed to a baseContext supplier further
        // down, and some sources are returned directly by accessors.
        this.controllerSourceProvider = ProviderFactory.provider(ControllerSource.EMPTY);
        this.controllerProvider = ProviderFactory.provider(new ControllerSupplier(this.controllerSourceProvider));
        this.controllerBSourceProvider = ProviderFactory.provider(ControllerSourceB.EMPTY);
        this.controllerBProvider = ProviderFactory.provider(new ControllerSupplierB(this.controllerBSourceProvider));
        this.controllerCSourceProvider = ProviderFactory.provider(ControllerSourceC.EMPTY);
        this.controllerCProvider = ProviderFactory.provider(new ControllerSupplierC(this.controllerCSourceProvider));
        this.clockSourceProvider = ProviderFactory.provider(ClockSource.EMPTY);
        this.clockProvider = ProviderFactory.provider(new ClockSupplier(this.clockSourceProvider));
        this.loggerSourceProvider = ProviderFactory.provider(LoggerSource.EMPTY);

        Provider scheduler = ProviderFactory.provider(new SchedulerSource(serviceGraph.schedulerBinding, this.sessionTrackerProvider, this.renderBindingsProvider, serviceGraph.yieldSource, this.playerBindingsProvider, serviceGraph.autoplayBinding, serviceGraph.playbackSettings, this.controllerProvider, this.controllerBProvider, appComponent.configProvider, this.controllerCProvider, this.clockProvider, serviceGraph.userKeys, this.loggerSourceProvider));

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

        this.clockBSourceProvider = ProviderFactory.provider(ClockSourceB.EMPTY);
        this.clockBProvider = ProviderFactory.provider(new ClockSupplierB(this.clockBSourceProvider));

        this.configProvider = ProviderFactory.provider(new ConfigSupplier(this.clockBProvider, appComponent.configHandle));

        this.loggerBSourceProvider = ProviderFactory.provider(LoggerSourceB.EMPTY);
        this.loggerProvider = ProviderFactory.provider(new LoggerSupplier(this.loggerBSourceProvider));

        this.cacheSourceProvider = ProviderFactory.provider(CacheSource.EMPTY);
        this.cacheProvider = ProviderFactory.provider(new CacheSupplier(this.cacheSourceProvider));

        this.trackerSourceProvider = ProviderFactory.provider(TrackerSource.EMPTY);
        this.trackerProvider = ProviderFactory.provider(new TrackerSupplier(this.trackerSourceProvider));

        this.analyticsSourceProvider = ProviderFactory.provider(AnalyticsSource.EMPTY);
        this.analyticsProvider = ProviderFactory.provider(new AnalyticsSupplier(this.analyticsSourceProvider));

        this.mediaSourceProvider = ProviderFactory.provider(MediaSource.EMPTY);
        this.mediaProvider = ProviderFactory.provider(new MediaSupplier(this.mediaSourceProvider));

        this.subtitleSourceProvider = ProviderFactory.provider(SubtitleSource.EMPTY);
        this.subtitleProvider = ProviderFactory.provider(new SubtitleSupplier(this.subtitleSourceProvider));

        this.audioSourceProvider = ProviderFactory.provider(AudioSource.EMPTY);
        this.audioProvider = ProviderFactory.provider(new AudioSupplier(this.audioSourceProvider));

        this.adSourceProvider = ProviderFactory.provider(AdSource.EMPTY);
        this.adProvider = ProviderFactory.provider(new AdSupplier(this.adSourceProvider));

        this.qualitySourceProvider = ProviderFactory.provider(QualitySource.EMPTY);
        this.qualityProvider = ProviderFactory.provider(new QualitySupplier(this.qualitySourceProvider));

        this.captionSourceProvider = ProviderFactory.provider(CaptionSource.EMPTY);
        this.captionProvider = ProviderFactory.provider(new CaptionSupplier(this.captionSourceProvider));

        this.stallSourceProvider = ProviderFactory.provider(StallSource.EMPTY);
        this.stallProvider = ProviderFactory.provider(new StallSupplier(this.stallSourceProvider));

        this.seekSourceProvider = ProviderFactory.provider(SeekSource.EMPTY);
        this.seekProvider = ProviderFactory.provider(new SeekSupplier(this.seekSourceProvider));

        this.bufferSourceProvider = ProviderFactory.provider(BufferSource.EMPTY);
        this.bufferProvider = ProviderFactory.provider(new BufferSupplier(this.bufferSourceProvider));

        this.renderSourceProvider = ProviderFactory.provider(RenderSource.EMPTY);
        this.renderProvider = ProviderFactory.provider(new RenderSupplier(this.renderSourceProvider));

        this.overlaySourceProvider = ProviderFactory.provider(OverlaySource.EMPTY);
        this.overlayProvider = ProviderFactory.provider(new OverlaySupplier(this.overlaySourceProvider));

        this.thumbnailSourceProvider = ProviderFactory.provider(ThumbnailSource.EMPTY);
        this.thumbnailProvider = ProviderFactory.provider(new ThumbnailSupplier(this.thumbnailSourceProvider));

        this.sessionSourceProvider = ProviderFactory.provider(SessionSource.EMPTY);
        this.sessionProvider = ProviderFactory.provider(new SessionSupplier(this.sessionSourceProvider));

        this.licenseSourceProvider = ProviderFactory.provider(LicenseSource.EMPTY);
        this.licenseProvider = ProviderFactory.provider(new LicenseSupplier(this.licenseSourceProvider));

        this.drmSourceProvider = ProviderFactory.provider(DrmSource.EMPTY);
        this.drmProvider = ProviderFactory.provider(new DrmSupplier(this.drmSourceProvider));

        this.offlineSourceProvider = ProviderFactory.provider(OfflineSource.EMPTY);
        this.offlineProvider = ProviderFactory.provider(new OfflineSupplier(this.offlineSourceProvider));

        this.adaptiveSourceProvider = ProviderFactory.provider(AdaptiveSource.EMPTY);
        this.adaptiveProvider = ProviderFactory.provider(new AdaptiveSupplier(this.adaptiveSourceProvider));

        this.liveSourceProvider = ProviderFactory.provider(LiveSource.EMPTY);
        this.liveProvider = ProviderFactory.provider(new LiveSupplier(this.liveSourceProvider));

        this.ambientSourceProvider = ProviderFactory.provider(AmbientSource.EMPTY);
        this.ambientProvider = ProviderFactory.provider(new AmbientSupplier(this.ambientSourceProvider));

        this.danmakuSourceProvider = ProviderFactory.provider(DanmakuSource.EMPTY);
        this.danmakuProvider = ProviderFactory.provider(new DanmakuSupplier(this.danmakuSourceProvider));

        this.chapterSourceProvider = ProviderFactory.provider(ChapterSource.EMPTY);
        this.chapterProvider = ProviderFactory.provider(new ChapterSupplier(this.chapterSourceProvider));

        this.gestureSourceProvider = ProviderFactory.provider(GestureSource.EMPTY);
        this.gestureProvider = ProviderFactory.provider(new GestureSupplier(this.gestureSourceProvider));

        this.castSourceProvider = ProviderFactory.provider(CastSource.EMPTY);
        this.castProvider = ProviderFactory.provider(new CastSupplier(this.castSourceProvider));

        this.sponsorSourceProvider = ProviderFactory.provider(SponsorSource.EMPTY);
        this.sponsorProvider = ProviderFactory.provider(new SponsorSupplier(this.sponsorSourceProvider));

        this.statsSourceProvider = ProviderFactory.provider(StatsSource.EMPTY);
        this.statsProvider = ProviderFactory.provider(new StatsSupplier(this.statsSourceProvider));

        this.reportSourceProvider = ProviderFactory.provider(ReportSource.EMPTY);
        this.reportProvider = ProviderFactory.provider(new ReportSupplier(this.reportSourceProvider));

        Provider baseContext = serviceGraph.baseContext;
        // Each supplier here pairs baseContext with a source that already feeds one supplier
        // above. The pairing follows the argument, not the name: prefetch reads
        // clockBSourceProvider, effect reads clockSourceProvider, sync reads
        // controllerCSourceProvider and snapshot reads loggerSourceProvider. Replacing a source
        // changes both of its consumers.
        this.prefetchProvider = ProviderFactory.provider(new PrefetchSupplier(baseContext, this.clockBSourceProvider));
        this.preloadProvider = ProviderFactory.provider(new PreloadSupplier(baseContext, this.loggerBSourceProvider));
        this.warmupProvider = ProviderFactory.provider(new WarmupSupplier(baseContext, this.analyticsSourceProvider));
        this.surfaceProvider = ProviderFactory.provider(new SurfaceSupplier(baseContext, this.mediaSourceProvider));
        this.textureProvider = ProviderFactory.provider(new TextureSupplier(baseContext, this.audioSourceProvider));
        this.scalerProvider = ProviderFactory.provider(new ScalerSupplier(baseContext, this.adSourceProvider));
        this.rotationProvider = ProviderFactory.provider(new RotationSupplier(baseContext, this.qualitySourceProvider));
        this.filterProvider = ProviderFactory.provider(new FilterSupplier(baseContext, this.captionSourceProvider));
        this.effectProvider = ProviderFactory.provider(new EffectSupplier(baseContext, this.clockSourceProvider));
        this.shaderProvider = ProviderFactory.provider(new ShaderSupplier(baseContext, this.stallSourceProvider));
        this.pipelineProvider = ProviderFactory.provider(new PipelineSupplier(baseContext, this.seekSourceProvider));
        this.frameProvider = ProviderFactory.provider(new FrameSupplier(baseContext, this.bufferSourceProvider));
        this.pixelProvider = ProviderFactory.provider(new PixelSupplier(baseContext, this.renderSourceProvider));
        this.syncProvider = ProviderFactory.provider(new SyncSupplier(baseContext, this.controllerCSourceProvider));
        this.throttleProvider = ProviderFactory.provider(new ThrottleSupplier(baseContext, this.overlaySourceProvider));
        this.batchProvider = ProviderFactory.provider(new BatchSupplier(baseContext, this.thumbnailSourceProvider));
        this.queueProvider = ProviderFactory.provider(new QueueSupplier(baseContext, this.sessionSourceProvider));
        this.retryProvider = ProviderFactory.provider(new RetrySupplier(baseContext, this.controllerSourceProvider));
        this.timeoutProvider = ProviderFactory.provider(new TimeoutSupplier(baseContext, this.controllerBSourceProvider));
        this.backoffProvider = ProviderFactory.provider(new BackoffSupplier(baseContext, this.drmSourceProvider));
        this.pollProvider = ProviderFactory.provider(new PollSupplier(baseContext, this.offlineSourceProvider));
        this.pushProvider = ProviderFactory.provider(new PushSupplier(baseContext, this.adaptiveSourceProvider));
        this.pullProvider = ProviderFactory.provider(new PullSupplier(baseContext, this.liveSourceProvider));
        this.cursorProvider = ProviderFactory.provider(new CursorSupplier(baseContext, this.licenseSourceProvider));
        this.snapshotProvider = ProviderFactory.provider(new SnapshotSupplier(baseContext, this.loggerSourceProvider));
        this.diffProvider = ProviderFactory.provider(new DiffSupplier(baseContext, this.ambientSourceProvider));
        this.mergeProvider = ProviderFactory.provider(new MergeSupplier(baseContext, this.danmakuSourceProvider));
        this.splitProvider = ProviderFactory.provider(new SplitSupplier(baseContext, this.chapterSourceProvider));
        this.routeProvider = ProviderFactory.provider(new RouteSupplier(baseContext, this.gestureSourceProvider));
        this.hopProvider = ProviderFactory.provider(new HopSupplier(baseContext, this.castSourceProvider));
        this.relayProvider = ProviderFactory.provider(new RelaySupplier(baseContext, this.sponsorSourceProvider));
        this.bridgeProvider = ProviderFactory.provider(new BridgeSupplier(baseContext, this.statsSourceProvider));
        this.adapterProvider = ProviderFactory.provider(new AdapterSupplier(baseContext, this.reportSourceProvider));

        // The seven sources are exposed twice. The *Stream accessors (codecStream, muxerStream and
        // the rest) return each source directly as Observable2. The *Events accessors return each
        // supplier's value as Observable4.
        this.codecSourceProvider = ProviderFactory.provider(CodecSource.EMPTY);
        this.muxerSourceProvider = ProviderFactory.provider(MuxerSource.EMPTY);
        this.demuxerSourceProvider = ProviderFactory.provider(DemuxerSource.EMPTY);
        this.decoderSourceProvider = ProviderFactory.provider(DecoderSource.EMPTY);
        this.encoderSourceProvider = ProviderFactory.provider(EncoderSource.EMPTY);
        this.packetSourceProvider = ProviderFactory.provider(PacketSource.EMPTY);
        this.frameBufferSourceProvider = ProviderFactory.provider(FrameBufferSource.EMPTY);

        this.codecProvider = ProviderFactory.provider(new CodecSupplier(baseContext, this.codecSourceProvider));
        this.muxerProvider = ProviderFactory.provider(new MuxerSupplier(baseContext, this.muxerSourceProvider));
        this.demuxerProvider = ProviderFactory.provider(new DemuxerSupplier(baseContext, this.demuxerSourceProvider));
        this.decoderProvider = ProviderFactory.provider(new DecoderSupplier(baseContext, this.decoderSourceProvider));
        this.encoderProvider = ProviderFactory.provider(new EncoderSupplier(baseContext, this.encoderSourceProvider));
        this.packetProvider = ProviderFactory.provider(new PacketSupplier(baseContext, this.packetSourceProvider));
        this.frameBufferProvider = ProviderFactory.provider(new FrameBufferSupplier(baseContext, this.frameBufferSourceProvider));

        // videoId, and later playerEventListener, priority and playbackListener, are wrapped as
        // given. The null mapping used for the descriptor, snapshot, target and logger is not
        // applied to them.
        this.videoIdProvider = new OptionalHolder2(videoId);
        // sessionSourceProvider feeds three consumers: sessionProvider, queueProvider and this
        // player info supplier.
        this.playerInfoProvider = ProviderFactory.provider(new PlayerInfoSupplier(serviceGraph.overlayGate, this.videoIdProvider, this.sessionSourceProvider));

        Provider hostBinding = serviceGraph.hostBinding;
        this.playerProvider = ProviderFactory.provider(new PlayerSupplier(hostBinding, playbackSettings, serviceGraph.hitIndex));

        OptionalHolder2 playerEventListenerHolder = new OptionalHolder2(playerEventListener);
        this.playerEventListenerProvider = playerEventListenerHolder;
        // The listener holder is shared with playerEventListenerProvider, and
        // configFactoryProvider reads it directly.
        this.configFactoryProvider = ProviderFactory.provider(new ConfigFactorySupplier(hostBinding, playerEventListenerHolder, timeSource));
        // Always fed the shared empty holder, so ErrorSupplier receives no per-playback input from
        // this class.
        this.errorProvider = ProviderFactory.provider(new ErrorSupplier(this.emptyProvider));

        this.priorityProvider = new OptionalHolder2(priority);
        // Derives from the playback request. componentPairProvider and sessionControllerProvider
        // both read it.
        this.stateProvider = ProviderFactory.provider(new StateSupplier(this.playbackDataProvider));

        // Reads priorityProvider and startDescriptorProvider, which hold the raw constructor
        // inputs. It also reads stateProvider, which derives from the request.
        this.sessionControllerProvider = ProviderFactory.provider(new SessionControllerSupplier(timeSource, autoplayBinding, serviceGraph.guideHolder, this.playerProvider, this.priorityProvider, this.startDescriptorProvider, this.stateProvider, this.audioProvider, this.thumbnailProvider, this.adaptiveProvider, this.chapterProvider, this.danmakuProvider, playbackSettings));

        this.componentPairProvider = ProviderFactory.provider(new ComponentPairFactory(this.stateProvider, this.playerProvider));

        Provider targetProvider;
        // Same null mapping as for the start descriptor. With no player target, lifecycleProvider
        // gets the empty holder, and trackingProvider sees it through lifecycleProvider.
        if (playerTarget == null) {
            targetProvider = this.emptyProvider;
        } else {
            targetProvider = new OptionalHolder2(playerTarget);
        }

        this.playerTargetProvider = targetProvider;
        this.lifecycleProvider = ProviderFactory.provider(new LifecycleSupplier(targetProvider));

        this.trackingProvider = ProviderFactory.provider(new TrackingSupplier(serviceGraph.playbackSettings, this.lifecycleProvider));

        // Same null mapping. fallbackProvider sees the empty holder when no latency logger is
        // given.
        Provider loggerHolder = this.emptyProvider;
        if (latencyActionLogger != null) {
            loggerHolder = new OptionalHolder2(latencyActionLogger);
        }
        this.latencyLoggerProvider = loggerHolder;
        this.fallbackProvider = ProviderFactory.provider(new FallbackSupplier(loggerHolder));

        // Built only from appComponent.playerStateBinding. None of this component's constructor
        // arguments reach it.
        this.playbackControllerProvider = ProviderFactory.provider(new PlaybackControllerSupplier(appComponent.playerStateBinding));

        OptionalHolder2 playbackListenerHolder = new OptionalHolder2(playbackListener);
        this.playbackListenerProvider = playbackListenerHolder;
        // Both inputs are holders around constructor arguments. playerListener() returns this
        // supplier's value.
        this.eventsProvider = ProviderFactory.provider(new EventsSupplier(this.videoIdProvider, playbackListenerHolder));

        this.lockSourceProvider = ProviderFactory.provider(LockSource.EMPTY);
        this.lockProvider = ProviderFactory.provider(new LockSupplier(this.lockSourceProvider));
    }

    @Override
    public final Observable2 offlineStream() {
        return (Observable2) offlineProvider.get();
    }

    @Override
    public final Observable2 lockStream() {
        return (Observable2) lockProvider.get();
    }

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

    @Override
    public final Observable2 ambientStream() {
        return (Observable2) ambientProvider.get();
    }

    @Override
    public final Observable2 adStream() {
        return (Observable2) adProvider.get();
    }

    @Override
    public final Observable2 analyticsStream() {
        return (Observable2) analyticsProvider.get();
    }

    @Override
    public final Observable2 sharedStream() {
        // Read from appComponent.sharedStream, not from a provider built in this component.
        return (Observable2) appComponent.sharedStream.get();
    }

    @Override
    public final Observable2 trackerStream() {
        return (Observable2) trackerProvider.get();
    }

    @Override
    public final Observable2 sessionStream() {
        return (Observable2) sessionProvider.get();
    }

    @Override
    public final Observable2 statsStream() {
        return (Observable2) statsProvider.get();
    }

    @Override
    public final Observable2 qualityStream() {
        return (Observable2) qualityProvider.get();
    }

    @Override
    public final Observable2 licenseStream() {
        return (Observable2) licenseProvider.get();
    }

    @Override
    public final Observable2 captionStream() {
        return (Observable2) captionProvider.get();
    }

    @Override
    public final Observable2 demuxerStream() {
        return (Observable2) demuxerSourceProvider.get();
    }

    @Override
    public final Observable2 sponsorStream() {
        return (Observable2) sponsorProvider.get();
    }

    @Override
    public final Observable2 decoderStream() {
        return (Observable2) decoderSourceProvider.get();
    }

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

    @Override
    public final Observable2 chapterStream() {
        return (Observable2) chapterProvider.get();
    }

    @Override
    public final Observable2 adaptiveStream() {
        return (Observable2) adaptiveProvider.get();
    }

    @Override
    public final Observable2 muxerStream() {
        return (Observable2) muxerSourceProvider.get();
    }

    @Override
    public final Observable2 liveStream() {
        return (Observable2) liveProvider.get();
    }

    @Override
    public final Observable2 castStream() {
        return (Observable2) castProvider.get();
    }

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

    @Override
    public final Observable4 scalerEvents() {
        return (Observable4) scalerProvider.get();
    }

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

    @Override
    public final Observable4 queueEvents() {
        return (Observable4) queueProvider.get();
    }

    @Override
    public final Observable4 bridgeEvents() {
        return (Observable4) bridgeProvider.get();
    }

    @Override
    public final Observable4 rotationEvents() {
        return (Observable4) rotationProvider.get();
    }

    @Override
    public final Observable4 cursorEvents() {
        return (Observable4) cursorProvider.get();
    }

    @Override
    public final Observable4 filterEvents() {
        return (Observable4) filterProvider.get();
    }

    @Override
    public final Observable4 demuxerEvents() {
        return (Observable4) demuxerProvider.get();
    }

    @Override
    public final Observable4 relayEvents() {
        return (Observable4) relayProvider.get();
    }

    @Override
    public final Observable4 decoderEvents() {
        return (Observable4) decoderProvider.get();
    }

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

    @Override
    public final Observable4 splitEvents() {
        return (Observable4) splitProvider.get();
    }

    @Override
    public final Observable4 pushEvents() {
        return (Observable4) pushProvider.get();
    }

    @Override
    public final Observable4 muxerEvents() {
        return (Observable4) muxerProvider.get();
    }

    @Override
    public final Observable4 pullEvents() {
        return (Observable4) pullProvider.get();
    }

    @Override
    public final Observable4 hopEvents() {
        return (Observable4) hopProvider.get();
    }

    @Override
    public final Observable4 pipelineEvents() {
        return (Observable4) pipelineProvider.get();
    }

    @Override
    public final Observable4 routeEvents() {
        return (Observable4) routeProvider.get();
    }

    @Override
    public final Observable4 prefetchEvents() {
        return (Observable4) prefetchProvider.get();
    }

    @Override
    public final Observable4 packetEvents() {
        return (Observable4) packetProvider.get();
    }

    @Override
    public final Observable4 frameEvents() {
        return (Observable4) frameProvider.get();
    }

    @Override
    public final Observable4 textureEvents() {
        return (Observable4) textureProvider.get();
    }

    @Override
    public final Observable4 pixelEvents() {
        return (Observable4) pixelProvider.get();
    }

    @Override
    public final Observable2 gestureStream() {
        return (Observable2) gestureProvider.get();
    }

    @Override
    public final Observable2 clockBStream() {
        return (Observable2) clockBProvider.get();
    }

    @Override
    public final Observable2 packetStream() {
        return (Observable2) packetSourceProvider.get();
    }

    @Override
    public final Observable2 bufferStream() {
        return (Observable2) bufferProvider.get();
    }

    @Override
    public final Observable2 subtitleStream() {
        return (Observable2) subtitleProvider.get();
    }

    @Override
    public final Observable2 audioStream() {
        return (Observable2) audioProvider.get();
    }

    @Override
    public final Observable2 renderStream() {
        return (Observable2) renderProvider.get();
    }

    @Override
    public final Observable2 stallStream() {
        return (Observable2) stallProvider.get();
    }

    @Override
    public final Observable2 reportStream() {
        return (Observable2) reportProvider.get();
    }

    @Override
    public final Observable2 danmakuStream() {
        return (Observable2) danmakuProvider.get();
    }

    @Override
    public final Observable2 controllerCStream() {
        return (Observable2) controllerCProvider.get();
    }

    @Override
    public final Observable2 controllerStream() {
        return (Observable2) controllerProvider.get();
    }

    @Override
    public final Observable2 drmStream() {
        return (Observable2) drmProvider.get();
    }

    @Override
    public final Observable2 overlayStream() {
        return (Observable2) overlayProvider.get();
    }

    @Override
    public final Observable2 mediaStream() {
        return (Observable2) mediaProvider.get();
    }

    @Override
    public final Observable2 cacheStream() {
        return (Observable2) cacheProvider.get();
    }

    @Override
    public final Observable2 controllerBStream() {
        return (Observable2) controllerBProvider.get();
    }

    @Override
    public final Observable2 loggerStream() {
        return (Observable2) loggerProvider.get();
    }

    @Override
    public final Observable2 thumbnailStream() {
        return (Observable2) thumbnailProvider.get();
    }

    @Override
    public final Observable3 loggerState() {
        // The logger source is cast to Observable3 here. The same source also feeds
        // snapshotProvider and the scheduler built in the constructor.
        return (Observable3) loggerSourceProvider.get();
    }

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

    @Override
    public final String videoId() {
        return videoId;
    }

    @Override
    public final Observable4 pollEvents() {
        return (Observable4) pollProvider.get();
    }

    @Override
    public final Observable4 codecEvents() {
        return (Observable4) codecProvider.get();
    }

    @Override
    public final Observable4 diffEvents() {
        return (Observable4) diffProvider.get();
    }

    @Override
    public final long elapsedTimeMillis() {
        return PlaybackTimeHelper.elapsedTimeMillis(this);
    }

    @Override
    public final Observable4 shaderEvents() {
        return (Observable4) shaderProvider.get();
    }

    @Override
    public final Observable4 adapterEvents() {
        return (Observable4) adapterProvider.get();
    }

    @Override
    public final Observable4 mergeEvents() {
        return (Observable4) mergeProvider.get();
    }

    @Override
    public final Observable4 syncEvents() {
        return (Observable4) syncProvider.get();
    }

    @Override
    public final Observable4 retryEvents() {
        return (Observable4) retryProvider.get();
    }

    @Override
    public final Observable4 backoffEvents() {
        return (Observable4) backoffProvider.get();
    }

    @Override
    public final Observable4 throttleEvents() {
        return (Observable4) throttleProvider.get();
    }

    @Override
    public final Observable4 surfaceEvents() {
        return (Observable4) surfaceProvider.get();
    }

    @Override
    public final Observable4 cacheSourceEvents() {
        // Like trackerSourceEvents, this returns the cache source itself, cast to Observable4.
        return (Observable4) cacheSourceProvider.get();
    }

    @Override
    public final Observable4 timeoutEvents() {
        return (Observable4) timeoutProvider.get();
    }

    @Override
    public final Observable4 preloadEvents() {
        return (Observable4) preloadProvider.get();
    }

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

    @Override
    public final void reportFormat(TrackFormat format, int trackIndex, Duration duration, int reason) {
        ((PlayerStateListener) playbackControllerProvider.get()).reportFormat(format, trackIndex, duration, reason);
    }

    @Override
    public final long startTimeMillis() {
        // The descriptor comes from the PlaybackRequest in playbackDataProvider, not from the
        // startDescriptor field. A request without a descriptor gives -1.
        PlaybackStartDescriptor descriptor = ((PlaybackRequest) playbackDataProvider.get()).startDescriptor;
        if (descriptor != null) {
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

    @Override
    public final TargetHandle fallbackHandle() {
        return (TargetHandle) fallbackProvider.get();
    }

    @Override
    public final TargetHandle lifecycleHandle() {
        return (TargetHandle) lifecycleProvider.get();
    }

    @Override
    public final PlayerResponseModel playerResponse() {
        return ((PlaybackRequest) playbackDataProvider.get()).playerResponse;
    }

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

    @Override
    public final PoToken poToken() {
        return poToken;
    }

    @Override
    public final ComponentPair componentPair() {
        return (ComponentPair) componentPairProvider.get();
    }

    @Override
    public final PlaybackTracker playbackTracker() {
        return (PlaybackTracker) trackingProvider.get();
    }

    @Override
    public final PlaybackStartDescriptor startDescriptor() {
        return ((PlaybackRequest) playbackDataProvider.get()).startDescriptor;
    }

    @Override
    public final PlaybackSnapshot playbackSnapshot() {
        return ((PlaybackRequest) playbackDataProvider.get()).snapshot;
    }

    @Override
    public final TimingInfo timingInfo() {
        // The constructor always sets this delegate before returning, so the throw is reached only
        // if the holder is read before that assignment. The scheduler's value must be a
        // TimingInfo, or the cast throws ClassCastException.
        Provider delegate = ((DelegatingProvider) lateInitHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return (TimingInfo) delegate.get();
    }

    @Override
    public final SessionComponent newSessionComponent() {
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
        Observable2 mediaStream = (Observable2) mediaProvider.get();
        Observable2 trackerStream = (Observable2) trackerProvider.get();
        Observable2 analyticsStream = (Observable2) analyticsProvider.get();
        Observable2 thumbnailStream = (Observable2) thumbnailProvider.get();
        Observable2 qualityStream = (Observable2) qualityProvider.get();
        Observable2 clockStream = (Observable2) clockProvider.get();
        Observable2 captionStream = (Observable2) captionProvider.get();
        Observable2 liveStream = (Observable2) liveProvider.get();
        AppComponent appComponent = this.appComponent;
        Observable2 sharedEvents = (Observable2) appComponent.sharedEvents.get();
        Observable2 adaptiveStream = (Observable2) adaptiveProvider.get();
        Observable2 danmakuStream = (Observable2) danmakuProvider.get();
        AutoplayConfig autoplayConfig = (AutoplayConfig) serviceGraph.autoplayBinding.get();
        // videoStoreBinding and eventLoggerBinding are late-completed holders. If either has no
        // delegate, control falls through to the final throw.
        Provider videoStoreDelegate = ((DelegatingProvider) serviceGraph.videoStoreBinding).delegate;
        if (videoStoreDelegate != null) {
            VideoStore videoStore = (VideoStore) videoStoreDelegate.get();
            PlayerConfig playerConfig = (PlayerConfig) appComponent.configProvider.get();
            Provider eventLoggerDelegate = ((DelegatingProvider) serviceGraph.eventLoggerBinding).delegate;
            if (eventLoggerDelegate != null) {
                EventLogger eventLogger = (EventLogger) eventLoggerDelegate.get();
                Provider feedDelegate = ((DelegatingProvider) ((FactoryHolder) serviceGraph.feedModuleBinding).provider).delegate;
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
                Observable2 feedStream = (Observable2) ((FeedModule) feedDelegate.get()).stream.get();
                // A null feed stream throws NullPointerException here instead of being stored in
                // the SessionBindings.
                Objects.requireNonNull(feedStream);
                PlaybackSettings playbackSettings = (PlaybackSettings) serviceGraph.playbackSettings.get();
                return new SessionBindings(timeSource, videoId, startDescriptor, playbackError, autoplay, mediaStream, trackerStream, analyticsStream, thumbnailStream, qualityStream, clockStream, captionStream,
                        liveStream, sharedEvents, adaptiveStream, danmakuStream, autoplayConfig, videoStore, playerConfig, eventLogger, feedStream, playbackSettings);
            }
        }
        throw new IllegalStateException();
    }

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
