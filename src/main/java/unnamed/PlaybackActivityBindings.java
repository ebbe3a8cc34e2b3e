/*
 * Builds the activity's provider graph in four steps that need to run in order: bindCoreServices,
 * bindPlaybackServices, bindUiServices, then bindDeferredServices. Each step reads fields that
 * earlier steps set. For example, configHolder from the first feeds configObservable in the
 * second, playbackSessionProvider and imageCacheProvider from the second feed overlayPlugin in the
 * third, and locationAdapterFactoryProvider from the third feeds sessionState in the fourth.
 * Inputs come from the eight constructor arguments, the parent graph and its root graph, and this
 * class's own fields. Factories are either wrapped with ScopedProvider.provider or stored as they
 * are. The last step gathers 65 providers into the subscription set behind the subscription
 * registry, uses a DelegatingProvider to close the one cycle in the graph, and sets
 * activityViewProvider last.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Activity-level dependency graph that creates and caches the providers used by the activity.
 */
public final class PlaybackActivityBindings extends BaseTooltipHost {
  InjectProvider auxiliaryProvider;
  InjectProvider supplementalProvider;
  InjectProvider reserveProvider;
  InjectProvider standbyProvider;
  public InjectProvider accountProvider;
  public InjectProvider storeProvider;
  public InjectProvider feedProvider;
  public InjectProvider feedRepository;
  InjectProvider graphProvider;
  InjectProvider schedulerProvider;
  InjectProvider headerProvider;
  InjectProvider handlerProvider;
  InjectProvider hostProvider;
  InjectProvider layoutProvider;
  InjectProvider nodeProvider;
  InjectProvider queryProvider;
  InjectProvider hubProvider;
  InjectProvider hintProvider;
  InjectProvider imageLoader;
  InjectProvider itemProvider;
  InjectProvider indexProvider;
  InjectProvider identityProvider;
  InjectProvider entryHolder;
  InjectProvider fallbackHolder;
  InjectProvider interceptorProvider;
  public InjectProvider iteratorProvider;
  InjectProvider jobProvider;
  InjectProvider jsonProvider;
  InjectProvider keyProvider;
  InjectProvider listProvider;
  InjectProvider linkProvider;
  InjectProvider lookupProvider;
  InjectProvider mediaProvider;
  InjectProvider menuProvider;
  InjectProvider dialogProvider;
  InjectProvider messageProvider;
  InjectProvider formatProvider;
  InjectProvider gestureProvider;
  InjectProvider historyProvider;
  InjectProvider inputProvider;
  InjectProvider journalProvider;
  InjectProvider mutexProvider;
  InjectProvider modeProvider;
  InjectProvider optionsProvider;
  InjectProvider moderatorProvider;
  InjectProvider mainProvider;
  InjectProvider marqueeProvider;
  InjectProvider moduleProvider;
  InjectProvider queueProvider;
  InjectProvider queueObservable;
  InjectProvider multiviewEditCleaner;
  InjectProvider multiviewObservable;
  InjectProvider iteratorObservable;
  InjectProvider captionTrackProvider;
  InjectProvider captionOverlayProvider;
  InjectProvider managerProvider;
  InjectProvider meterProvider;
  InjectProvider moduleObservable;
  InjectProvider timeBar;
  InjectProvider statusSourceProvider;
  InjectProvider statusMonitorProvider;
  InjectProvider watchNextMetadataHandler;
  InjectProvider progressSubscription;
  InjectProvider playerStreamsSource;
  InjectProvider imageSource;
  InjectProvider bufferingStateTrackerProvider;
  InjectProvider resumeObservable;
  InjectProvider spoilerSourceProvider;
  InjectProvider spoilerShieldSubscriptionProvider;
  InjectProvider watchNextLensPresenterProvider;
  InjectProvider imageCacheProvider;
  InjectProvider overlayPlugin;
  InjectProvider autonavPlugin;
  InjectProvider adStateControllerProvider;
  InjectProvider relay;
  InjectProvider resourceHolderProvider;
  InjectProvider playbackControllerProvider;
  InjectProvider featureSet;
  InjectProvider featureSetHolder;
  InjectProvider liveStreamController;
  InjectProvider overlayModelProvider;
  InjectProvider playerResponseLoaderProvider;
  InjectProvider playerStateStreamProvider;
  InjectProvider secondaryCaptionTrackProvider;
  InjectProvider secondaryCaptionOverlayProvider;
  InjectProvider blackoutControllerProvider;
  InjectProvider observableGroup;
  InjectProvider entryObservable;
  InjectProvider fallbackObservable;
  InjectProvider entrySessionProvider;
  InjectProvider entryGatedObservable;
  InjectProvider mainSessionProvider;
  InjectProvider mainGatedObservable;
  InjectProvider overlaySessionProvider;
  InjectProvider overlayGatedObservable;
  InjectProvider indexSessionProvider;
  InjectProvider indexGatedObservable;
  InjectProvider configHolder;
  InjectProvider configObservable;
  InjectProvider statsCache;
  InjectProvider statsRecorderProvider;
  InjectProvider statsObservable;
  InjectProvider playbackSessionProvider;
  InjectProvider progressSourceProvider;
  InjectProvider durationProvider;
  InjectProvider stateBundle;
  InjectProvider activityHolder;
  InjectProvider sharedObservable;
  InjectProvider listObservable;
  InjectProvider watchNextController;
  InjectProvider watchNextControllerSource;
  InjectProvider watchNextSchedulerProvider;
  InjectProvider playerStateProvider;
  InjectProvider subscriptionSet;
  InjectProvider reloadCheckTask;
  InjectProvider reloadCheckTaskSet;
  InjectProvider subscriptionSource;
  InjectProvider viewById;
  InjectProvider providerMap;
  InjectProvider activityViewProvider;
  InjectProvider typedCache;
  InjectProvider captionControllerProvider;
  InjectProvider playerRef;
  InjectProvider liveTimelineControllerProvider;
  InjectProvider sequencerProvider;
  InjectProvider watchNextPresenterProvider;
  InjectProvider unpluggedWatchNextPresenter;
  InjectProvider contextAwareProvider;
  InjectProvider cachedPageList;
  InjectProvider offlineServiceBindings;
  InjectProvider offlineServiceBundle;
  InjectProvider locationAdapterModule;
  InjectProvider locationAdapterFactoryProvider;
  InjectProvider sessionState;
  InjectProvider watchNextState;
  InjectProvider itemRegistry;
  InjectProvider providerHolder;
  /**
   * Set in bindDeferredServices and shared with the pager controller and pager presenter factories
   * built in the same step.
   */
  public InjectProvider highlightLensControllerProvider;
  InjectProvider subscriptionRegistryDelegate;
  InjectProvider pagerController;
  InjectProvider emptyPresenter;
  InjectProvider pagerBinder;
  InjectProvider pagerFragmentBinderProvider;
  InjectProvider pagerAdapter;
  InjectProvider offsetFactory;
  InjectProvider pagerPresenterProvider;
  /**
   * Every bind method reaches root-level providers through parentGraph.rootGraph and activity-wide
   * ones through parentGraph itself.
   */
  public final ParentGraph parentGraph;
  public final InjectProvider contextProvider;
  public final InjectProvider activityProvider;
  final InjectProvider lifecycleProvider;
  public final InjectProvider monitorProvider;
  public final InjectProvider ownerProvider;
  final InjectProvider sourceProvider;
  final InjectProvider pagerSourceProvider;
  /**
   * Read by bindCoreServices and bindDeferredServices, but none of the methods here write it, so
   * it needs to hold its provider before they run.
   */
  InjectProvider cacheManagerProvider;
  /**
   * Read by factories in all four steps and written by none of them.
   */
  public InjectProvider downloadProvider;

  /**
   * Only stores the eight inputs and builds nothing. Providers exist only after the bind steps
   * run, and those steps read these final fields directly.
   */
  public PlaybackActivityBindings(
      ParentGraph parentGraph,
      InjectProvider contextProvider,
      InjectProvider activityProvider,
      InjectProvider lifecycleProvider,
      InjectProvider monitorProvider,
      InjectProvider ownerProvider,
      InjectProvider sourceProvider,
      InjectProvider pagerSourceProvider) {
    this.parentGraph = parentGraph;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.monitorProvider = monitorProvider;
    this.ownerProvider = ownerProvider;
    this.sourceProvider = sourceProvider;
    this.pagerSourceProvider = pagerSourceProvider;
  }

  /**
   * First step. Builds the module, queue, multiview, caption, blackout and gated-session
   * providers. It reads imageLoader, graphProvider, handlerProvider, schedulerProvider and similar
   * fields that no method here writes. Each factory receives the field's value at the moment it is
   * constructed, so those fields need their providers before this runs.
   */
  private final void bindCoreServices() {
    ParentGraph parent = this.parentGraph;
    RootGraph root = parent.rootGraph;
    // mainProvider is built first because moduleFactory and the main session factory below both
    // take it.
    mainProvider = ScopedProvider.provider(new ItemProviderFactory(imageLoader));
    InjectProvider sessionProviderFactory = new SessionProviderFactory(contextProvider, hintProvider, root.globalSettingsProvider, root.keyValueStoreProvider, parent.executorProvider);
    // marqueeProvider has to exist before moduleFactory on the next line, which captures it, and
    // it is also listed in the subscription set.
    marqueeProvider = ScopedProvider.provider(sessionProviderFactory);
    InjectProvider moduleFactory = new ModuleFactory(graphProvider, moderatorProvider, mainProvider, meterProvider, itemProvider, marqueeProvider, sourceProvider, downloadProvider, imageLoader, hostProvider, root.notificationKeyProvider, parent.mediaSessionProvider);
    moduleProvider = ScopedProvider.provider(moduleFactory);
    InjectProvider queueFactory = new QueueFactory(graphProvider, root.notificationJobProvider, moduleProvider, parent.networkMonitorProvider, parent.inflaterProvider, parent.applicationProvider, parent.mediaSessionProvider, interceptorProvider);
    queueProvider = ScopedProvider.provider(queueFactory);
    // queueObservable wraps queueProvider from the line above. Swapping these two lines would hand
    // it a null queue provider.
    queueObservable = new QueueObservableProvider(queueProvider, schedulerProvider, parent.analyticsProvider);
    // The same MultiviewEditCleanerProvider instance is stored in multiviewEditCleaner and wrapped
    // by multiviewObservable, so both refer to one object.
    MultiviewEditCleanerProvider multiviewEditCleanerProvider = new MultiviewEditCleanerProvider(managerProvider, cacheManagerProvider);
    multiviewEditCleaner = multiviewEditCleanerProvider;
    multiviewObservable = new MultiviewObservableProvider(multiviewEditCleanerProvider);
    iteratorObservable = new IteratorObservableProvider(iteratorProvider, schedulerProvider);
    InjectProvider captionTrackFactory = new CaptionTrackFactory(handlerProvider);
    // Each caption track is scoped before its overlay is built, because the overlay factory takes
    // the track provider. The secondary pair follows the same order.
    captionTrackProvider = ScopedProvider.provider(captionTrackFactory);
    captionOverlayProvider = ScopedProvider.provider(new Caption608OverlayProvider(handlerProvider, captionTrackProvider));
    secondaryCaptionTrackProvider = ScopedProvider.provider(new SecondaryCaptionTrackFactory(handlerProvider));
    secondaryCaptionOverlayProvider = ScopedProvider.provider(new SecondaryCaptionOverlayProvider(handlerProvider, secondaryCaptionTrackProvider));
    // The blackout controller takes both caption overlays, so it comes after both overlay lines;
    // observableGroup then wraps the blackout controller.
    blackoutControllerProvider = ScopedProvider.provider(new BlackoutControllerFactory(mediaProvider, root.globalSettingsProvider, jsonProvider, captionOverlayProvider, secondaryCaptionOverlayProvider, imageLoader, parent.mediaSessionProvider));
    observableGroup = new ObservableGroupProvider(parent.renderConfigProvider, blackoutControllerProvider, schedulerProvider);
    entryObservable = new EntryObservableProvider(entryHolder, schedulerProvider);
    fallbackObservable = new FallbackObservableProvider(fallbackHolder, schedulerProvider);
    entrySessionProvider = ScopedProvider.provider(new EntrySessionFactory(graphProvider, imageLoader, entryHolder));
    // Each gated observable pairs a scoped session with the scheduler plus the parent's binding
    // and analytics providers. The entry, main, overlay and index pairs repeat this pattern.
    entryGatedObservable = new GatedObservableProvider(entrySessionProvider, schedulerProvider, parent.bindingProvider, parent.analyticsProvider);
    mainSessionProvider = ScopedProvider.provider(new MainSessionFactory(graphProvider, mainProvider));
    mainGatedObservable = new MainGatedProvider(mainSessionProvider, schedulerProvider, parent.bindingProvider, parent.analyticsProvider);
    overlaySessionProvider = ScopedProvider.provider(new OverlaySessionFactory(handlerProvider, graphProvider, imageLoader));
    overlayGatedObservable = new OverlayGatedProvider(overlaySessionProvider, schedulerProvider, parent.bindingProvider, parent.analyticsProvider);
    indexSessionProvider = ScopedProvider.provider(new IndexSessionFactory(graphProvider, indexProvider, imageLoader));
    indexGatedObservable = new IndexGatedProvider(indexSessionProvider, schedulerProvider, parent.bindingProvider, parent.analyticsProvider);
    // configHolder is the only value this step leaves for the next one, where configObservable
    // reads it.
    configHolder = new ConfigHolderFactory3(contextProvider);
  }

  /**
   * Second step. Builds the stats, playback session, progress, duration, status, spoiler, image
   * and watch-next lens providers, relying only on configHolder from the first step.
   */
  private final void bindPlaybackServices() {
    ParentGraph parent = this.parentGraph;
    RootGraph root = parent.rootGraph;
    configObservable = new ConfigObservableProvider(parent.routeProvider, configHolder);
    statsCache = new StatsCacheProvider(schedulerProvider);
    InjectProvider statsRecorderFactory = new StatsRecorderFactory(lifecycleProvider, parent.inflaterProvider, parent.clockProvider, parent.errorHandlerProvider);
    statsRecorderProvider = ScopedProvider.provider(statsRecorderFactory);
    // statsObservable combines the unscoped stats cache with the scoped recorder built just above
    // it.
    statsObservable = new StatsObservableProvider(statsCache, statsRecorderProvider);
    InjectProvider playbackSessionFactory = new PlaybackSessionFactory(handlerProvider, root.globalRegistryProvider, parent.uiLoggerProvider, parent.bufferProvider, parent.bindingProvider, contextProvider);
    playbackSessionProvider = ScopedProvider.provider(playbackSessionFactory);
    InjectProvider progressSourceFactory = new ProgressSourceFactory(hostProvider);
    progressSourceProvider = ScopedProvider.provider(progressSourceFactory);
    // The duration factory needs both playbackSessionProvider and progressSourceProvider, so it
    // follows them, and stateBundle then takes durationProvider.
    InjectProvider durationFactory = new DurationProvider2(playbackSessionProvider, progressSourceProvider, root.globalRegistryProvider, contextProvider, mutexProvider);
    durationProvider = ScopedProvider.provider(durationFactory);
    stateBundle = new StateBundleProvider(parent.updateProvider, durationProvider, hubProvider);
    activityHolder = new ActivityHolderProvider(activityProvider, root.networkLayerProvider);
    InjectProvider sharedObservableProvider = new SharedObservableProvider(parent.backgroundProvider);
    sharedObservable = sharedObservableProvider;
    listObservable = new ListObservableProvider(listProvider);
    moduleObservable = new ModuleObservableProvider(graphProvider);
    timeBar = new TimeBarProvider(itemProvider);
    InjectProvider statusSourceFactory = new StatusSourceFactory(handlerProvider);
    statusSourceProvider = ScopedProvider.provider(statusSourceFactory);
    // The status monitor takes the scoped status source from the line above, not a fresh factory,
    // so both share the scoped source.
    InjectProvider statusMonitorFactory = new StatusMonitorFactory(handlerProvider, statusSourceProvider, parent.executorProvider);
    statusMonitorProvider = ScopedProvider.provider(statusMonitorFactory);
    InjectProvider watchNextMetadataHandlerProvider = new WatchNextMetadataHandlerProvider(parent.executorProvider, graphProvider, parent.sessionJournalProvider, parent.resourceBundleProvider, parent.gatewayProvider);
    watchNextMetadataHandler = watchNextMetadataHandlerProvider;
    InjectProvider progressSubscriptionFactory = new ProgressSubscriptionFactory(progressSourceProvider);
    progressSubscription = progressSubscriptionFactory;
    InjectProvider playerStreamsSourceProvider = new PlayerStreamsSourceProvider(hostProvider);
    playerStreamsSource = playerStreamsSourceProvider;
    // The image source is kept as one instance. It is stored in imageSource, passed to the
    // buffering tracker here, and later read by the live timeline and pager controller factories.
    ImageSourceProvider imageSourceProvider = new ImageSourceProvider(imageLoader);
    imageSource = imageSourceProvider;
    InjectProvider bufferingStateTrackerFactory = new BufferingStateTrackerFactory(imageSourceProvider);
    bufferingStateTrackerProvider = ScopedProvider.provider(bufferingStateTrackerFactory);
    InjectProvider resumeObservableProvider = new ResumeObservableProvider(downloadProvider, root.globalSettingsProvider, parent.executorProvider);
    resumeObservable = resumeObservableProvider;
    InjectProvider spoilerSourceFactory = new SpoilerSourceFactory(handlerProvider);
    spoilerSourceProvider = ScopedProvider.provider(spoilerSourceFactory);
    InjectProvider spoilerShieldSubscriptionFactory = new SpoilerShieldSubscriptionFactory(spoilerSourceProvider, graphProvider, jsonProvider);
    // The spoiler shield subscription takes the scoped spoiler source, and sequencerFactory in the
    // next step takes this subscription.
    spoilerShieldSubscriptionProvider = ScopedProvider.provider(spoilerShieldSubscriptionFactory);
    InjectProvider watchNextLensPresenterFactory = new WatchNextLensPresenterFactory(listProvider, root.networkDispatcherProvider, identityProvider, parent.executorProvider);
    // watchNextLensPresenterProvider is read again in bindDeferredServices by the pager controller
    // factory and the subscription set.
    watchNextLensPresenterProvider = ScopedProvider.provider(watchNextLensPresenterFactory);
    InjectProvider imageCacheFactory = new ImageCacheFactory(imageLoader);
    // imageCacheProvider is the last value set here; overlayPluginFactory in the next step needs
    // it.
    imageCacheProvider = ScopedProvider.provider(imageCacheFactory);
  }

  /**
   * Third step. Builds plugins, the playback controller, the feature set, caption control, the
   * watch-next presenters and the offline and location adapters. It reads playbackSessionProvider,
   * imageCacheProvider, imageSource and caption providers from earlier steps.
   */
  private final void bindUiServices() {
    ParentGraph parent = this.parentGraph;
    RootGraph root = parent.rootGraph;
    InjectProvider overlayPluginFactory = new OverlayPluginFactory(playbackSessionProvider, imageCacheProvider, root.notificationKeyProvider);
    overlayPlugin = overlayPluginFactory;
    InjectProvider autonavPluginFactory = new AutonavPluginFactory(layoutProvider, downloadProvider);
    autonavPlugin = autonavPluginFactory;
    InjectProvider adStateControllerFactory = new AdStateControllerFactory(jobProvider, parent.backgroundProvider, parent.gatewayProvider);
    adStateControllerProvider = ScopedProvider.provider(adStateControllerFactory);
    InjectProvider relayFactory = new RelayFactory(linkProvider);
    relay = relayFactory;
    InjectProvider resourceHolderFactory = new ResourceHolderFactory(parent.resourceManagerProvider, relay);
    // The resource holder takes relay, which is set just above, so the two lines have to stay in
    // this order.
    resourceHolderProvider = ScopedProvider.provider(resourceHolderFactory);
    InjectProvider playbackControllerFactory = new PlaybackControllerFactory(activityProvider, parent.gravityProvider, parent.executorProvider, parent.gatewayProvider, parent.widgetProvider);
    playbackControllerProvider = ScopedProvider.provider(playbackControllerFactory);
    BindingFactory emptyFactory = ListProviders.EMPTY;
    // Builds the feature set list with four entries, in this order: the parent's render provider,
    // the playback controller (so its line above has to come first), the host, and the hub. The
    // capacity of 4 matches that count.
    List arrayList = new ArrayList(4);
    List emptyList = Collections.EMPTY_LIST;
    arrayList.add(parent.renderProvider);
    arrayList.add(playbackControllerProvider);
    arrayList.add(hostProvider);
    arrayList.add(hubProvider);
    // The list goes to ListProviders with an empty second list, and FeatureSetHolderFactory wraps
    // the result. The live stream controller then reads featureSetHolder.
    ListProviders featureSetList = new ListProviders(arrayList, emptyList);
    featureSet = featureSetList;
    InjectProvider featureSetHolderFactory = new FeatureSetHolderFactory(featureSetList);
    featureSetHolder = featureSetHolderFactory;
    InjectProvider liveStreamControllerFactory = new LiveStreamControllerFactory(imageLoader, graphProvider, parent.workflowProvider, headerProvider, featureSetHolder, identityProvider, root.keyValueStoreProvider);
    liveStreamController = liveStreamControllerFactory;
    InjectProvider overlayModelProviderFactory = new OverlayModelProviderFactory(nodeProvider);
    overlayModelProvider = overlayModelProviderFactory;
    InjectProvider playerResponseLoaderFactory = new PlayerResponseLoaderFactory(jobProvider, parent.backgroundProvider);
    playerResponseLoaderProvider = ScopedProvider.provider(playerResponseLoaderFactory);
    InjectProvider playerStateStreamFactory = new PlayerStateStreamFactory(messageProvider);
    playerStateStreamProvider = ScopedProvider.provider(playerStateStreamFactory);
    // typedCache is set before captionControllerFactory, which takes it together with the four
    // caption providers built in the first step.
    InjectProvider typedCacheProvider = new TypedCacheProvider(schedulerProvider);
    typedCache = typedCacheProvider;
    InjectProvider captionControllerFactory = new CaptionControllerFactory(captionTrackProvider, secondaryCaptionTrackProvider, captionOverlayProvider, secondaryCaptionOverlayProvider, parent.windowProvider, parent.queueManagerProvider, typedCache, parent.applicationProvider, parent.bindingProvider, parent.mediaSessionProvider);
    captionControllerProvider = ScopedProvider.provider(captionControllerFactory);
    InjectProvider playerRefFactory = new PlayerRefFactory(root.keyValueStoreProvider);
    playerRef = playerRefFactory;
    InjectProvider liveTimelineControllerFactory = new LiveTimelineControllerFactory(parent.bundleProvider, parent.workerProvider, imageSource, parent.backgroundProvider, graphProvider);
    liveTimelineControllerProvider = ScopedProvider.provider(liveTimelineControllerFactory);
    InjectProvider sequencerFactory = new SequencerControllerFactory(root.keyValueStoreProvider, graphProvider, spoilerShieldSubscriptionProvider);
    sequencerProvider = ScopedProvider.provider(sequencerFactory);
    // The watch-next presenter takes playerRef, the live timeline controller and the sequencer,
    // all built in the lines just above it.
    InjectProvider watchNextPresenterFactory = new WatchNextPresenterFactory(playerRef, liveTimelineControllerProvider, sequencerProvider, parent.workflowProvider);
    watchNextPresenterProvider = ScopedProvider.provider(watchNextPresenterFactory);
    InjectProvider unpluggedWatchNextPresenterFactory = new UnpluggedWatchNextPresenterFactory(handlerProvider, imageLoader, hostProvider, root.globalRegistryProvider, parent.executorProvider);
    unpluggedWatchNextPresenter = unpluggedWatchNextPresenterFactory;
    InjectProvider contextAwareFactory = new ContextAwareFactory(keyProvider, root.networkRequestProvider);
    // contextAwareProvider is wrapped with Providers3.of rather than ScopedProvider. It is read by
    // cachedPageList here, and by watchNextState and the pager controller in the next step.
    contextAwareProvider = Providers3.of(contextAwareFactory);
    InjectProvider cachedPageListProvider = new CachedPageListProvider(parent.queryEngineProvider, storeProvider, keyProvider, contextAwareProvider);
    cachedPageList = cachedPageListProvider;
    // The concrete OfflineServiceBindings is kept so the bundle provider can wrap it.
    // offlineServiceBundle then feeds PagerBinderFactory in the next step.
    OfflineServiceBindings offlineBindings = new OfflineServiceBindings(feedRepository, storeProvider, root.httpGatewayProvider, parent.readerProvider, parent.preferencesProvider, parent.gatewayProvider);
    offlineServiceBindings = offlineBindings;
    InjectProvider offlineServiceBundleProvider = new OfflineServiceBundleProvider(offlineBindings);
    offlineServiceBundle = offlineServiceBundleProvider;
    // The location adapter module goes to the scoped factory provider below. Its result,
    // locationAdapterFactoryProvider, is what sessionState reads first in the next step.
    LocationAdapterModule locationAdapter = new LocationAdapterModule(contextProvider, feedRepository, feedProvider, parent.executorProvider);
    locationAdapterModule = locationAdapter;
    InjectProvider locationAdapterFactory = new LocationAdapterFactoryProvider(parent.bundleProvider, feedRepository, locationAdapter);
    locationAdapterFactoryProvider = ScopedProvider.provider(locationAdapterFactory);
  }

  /**
   * Fourth step. Builds the pager stack and watch-next controllers, gathers the subscription set,
   * wires the subscription registry into the delegate, and finishes with the activity view
   * provider. It reads fields from all three earlier steps.
   */
  private final void bindDeferredServices() {
    ParentGraph parent = this.parentGraph;
    RootGraph root = parent.rootGraph;
    // sessionStateFactory is passed as a local to the watch-next state and pager controller
    // factories, so both hold the same instance stored in sessionState.
    InjectProvider sessionStateFactory = new SessionStateFactory(root.globalRegistryProvider, contextProvider, locationAdapterFactoryProvider, feedProvider, parent.executorProvider);
    this.sessionState = sessionStateFactory;
    InjectProvider watchNextStateFactory = new WatchNextStateFactory(root.networkTrackerProvider, storeProvider, root.networkDispatcherProvider, sessionStateFactory, parent.executorProvider, keyProvider, contextAwareProvider);
    this.watchNextState = watchNextStateFactory;
    InjectProvider itemRegistryFactory = new ItemRegistryFactory(root.globalRegistryProvider, parent.executorProvider);
    this.itemRegistry = itemRegistryFactory;
    // One scoped holder over ProviderHolder16.INSTANCE is shared by the highlight lens controller
    // and the pager controller.
    InjectProvider holder = ScopedProvider.provider(ProviderHolder16.INSTANCE);
    this.providerHolder = holder;
    InjectProvider highlightLensController = ScopedProvider.provider(new HighlightLensControllerFactory(root.notifyProvider, parent.eventDispatcherProvider, holder, hintProvider, root.globalRegistryProvider, parent.executorProvider, root.globalSettingsProvider, parent.workflowProvider, root.networkLayerProvider, parent.backgroundProvider));
    this.highlightLensControllerProvider = highlightLensController;
    // Closes a cycle. The pager controller needs the subscription registry, and the registry is
    // built from the subscription set. That set holds the pager presenter, which takes the
    // fragment binder, which takes the pager binder, which takes the pager controller. The
    // delegate is handed out empty now and filled once the registry exists.
    InjectProvider registryDelegate = new DelegatingProvider();
    this.subscriptionRegistryDelegate = registryDelegate;
    // Takes 21 inputs, including registryDelegate while it still has no delegate, plus the
    // highlight lens controller and holder built just above.
    InjectProvider pagerControllerFactory = new PagerControllerFactory(root.networkTrackerProvider, storeProvider, root.networkDispatcherProvider, sessionStateFactory, keyProvider, contextAwareProvider, root.locationEngineProvider, root.keyValueStoreProvider, ownerProvider, contextProvider, root.networkLayerProvider, parent.eventDispatcherProvider, itemRegistryFactory, parent.executorProvider, highlightLensController, holder, registryDelegate, downloadProvider, parent.quotaProvider, watchNextLensPresenterProvider, imageSource);
    this.pagerController = pagerControllerFactory;
    EmptyPresenterProvider emptyPresenterProvider = new EmptyPresenterProvider(root.networkDispatcherProvider);
    this.emptyPresenter = emptyPresenterProvider;
    // The pager binder feeds the scoped fragment binder. The adapter and presenter both take that
    // same fragment binder, so they share one instance.
    PagerBinderFactory pagerBinderFactory = new PagerBinderFactory(offlineServiceBundle, watchNextStateFactory, pagerControllerFactory, emptyPresenterProvider, keyProvider);
    this.pagerBinder = pagerBinderFactory;
    InjectProvider fragmentBinder = ScopedProvider.provider(new PagerFragmentBinderProvider(pagerSourceProvider, pagerBinderFactory, root.globalRegistryProvider));
    this.pagerFragmentBinderProvider = fragmentBinder;
    InjectProvider pagerAdapterProvider = new PagerAdapterProvider(lifecycleProvider, pagerSourceProvider, fragmentBinder);
    this.pagerAdapter = pagerAdapterProvider;
    OffsetFactory offset = new OffsetFactory(parent.gatewayProvider, accountProvider, parent.eventDispatcherProvider, root.networkLayerProvider, root.networkFlagsProvider);
    this.offsetFactory = offset;
    // The pager presenter goes into the subscription set, which completes the cycle that
    // registryDelegate breaks.
    InjectProvider pagerPresenter = ScopedProvider.provider(new PagerPresenterFactory2(activityProvider, fragmentBinder, pagerAdapterProvider, parent.quotaProvider, offset, root.notifyProvider, highlightLensController, root.globalSettingsProvider, hubProvider, monitorProvider));
    this.pagerPresenterProvider = pagerPresenter;
    // The watch-next controller reads cachedPageList from the third step and the pager presenter
    // from the line above.
    InjectProvider watchNextControllerFactory = new WatchNextControllerFactory(cachedPageList, pagerPresenter, root.globalRegistryProvider, parent.executorProvider, cacheManagerProvider);
    this.watchNextController = ScopedProvider.provider(watchNextControllerFactory);
    InjectProvider watchNextControllerProvider = new WatchNextControllerProvider(root.linkerProvider, contextProvider, moderatorProvider);
    this.watchNextControllerSource = ScopedProvider.provider(watchNextControllerProvider);
    InjectProvider watchNextSchedulerFactory = new WatchNextSchedulerProvider(headerProvider, identityProvider, graphProvider, parent.cursorProvider);
    this.watchNextSchedulerProvider = ScopedProvider.provider(watchNextSchedulerFactory);
    InjectProvider playerStateProviderFactory = new PlayerStateProviderFactory(parent.gatewayProvider, parent.defaultsProvider);
    this.playerStateProvider = ScopedProvider.provider(playerStateProviderFactory);
    BindingFactory emptyFactory = ListProviders.EMPTY;
    // The 65 adds below match this capacity. The list mixes root, parent and own providers, and
    // some of them, such as queueObservable, stateBundle and captionControllerProvider, come from
    // each earlier step. So this list is only complete when all three steps ran before it.
    List arrayList = new ArrayList(65);
    List emptyList = Collections.EMPTY_LIST;
    arrayList.add(this.parentGraph.rootGraph.networkCacheProvider);
    arrayList.add(this.parentGraph.rootGraph.networkDispatcherProvider);
    arrayList.add(this.parentGraph.rootGraph.networkEventsProvider);
    arrayList.add(this.parentGraph.rootGraph.networkFlagsProvider);
    arrayList.add(this.parentGraph.bootstrapProvider);
    arrayList.add(this.menuProvider);
    arrayList.add(this.dialogProvider);
    arrayList.add(this.formatProvider);
    arrayList.add(this.gestureProvider);
    arrayList.add(this.historyProvider);
    arrayList.add(this.inputProvider);
    arrayList.add(this.journalProvider);
    arrayList.add(this.modeProvider);
    arrayList.add(this.optionsProvider);
    arrayList.add(this.queueObservable);
    arrayList.add(this.multiviewObservable);
    arrayList.add(this.iteratorObservable);
    arrayList.add(this.observableGroup);
    arrayList.add(this.entryObservable);
    arrayList.add(this.fallbackObservable);
    arrayList.add(this.entryGatedObservable);
    arrayList.add(this.mainGatedObservable);
    arrayList.add(this.overlayGatedObservable);
    arrayList.add(this.indexGatedObservable);
    arrayList.add(this.configObservable);
    arrayList.add(this.statsObservable);
    arrayList.add(this.stateBundle);
    arrayList.add(this.activityHolder);
    arrayList.add(this.sharedObservable);
    arrayList.add(this.listObservable);
    arrayList.add(this.moduleObservable);
    arrayList.add(this.timeBar);
    arrayList.add(this.jsonProvider);
    arrayList.add(this.marqueeProvider);
    arrayList.add(this.statusMonitorProvider);
    arrayList.add(this.watchNextMetadataHandler);
    arrayList.add(this.progressSubscription);
    arrayList.add(this.playerStreamsSource);
    arrayList.add(this.bufferingStateTrackerProvider);
    arrayList.add(this.queryProvider);
    arrayList.add(this.identityProvider);
    arrayList.add(this.resumeObservable);
    arrayList.add(this.spoilerShieldSubscriptionProvider);
    arrayList.add(this.watchNextLensPresenterProvider);
    arrayList.add(this.overlayPlugin);
    arrayList.add(this.autonavPlugin);
    arrayList.add(this.adStateControllerProvider);
    arrayList.add(this.parentGraph.rootGraph.localeProvider);
    arrayList.add(this.blackoutControllerProvider);
    arrayList.add(this.resourceHolderProvider);
    arrayList.add(this.liveStreamController);
    arrayList.add(this.overlayModelProvider);
    arrayList.add(this.playerResponseLoaderProvider);
    arrayList.add(this.playbackControllerProvider);
    arrayList.add(this.playerStateStreamProvider);
    arrayList.add(this.captionControllerProvider);
    arrayList.add(this.watchNextPresenterProvider);
    arrayList.add(this.unpluggedWatchNextPresenter);
    arrayList.add(this.watchNextController);
    arrayList.add(this.watchNextControllerSource);
    arrayList.add(this.pagerPresenterProvider);
    arrayList.add(this.watchNextSchedulerProvider);
    arrayList.add(this.playerStateProvider);
    arrayList.add(hostProvider);
    arrayList.add(this.headerProvider);
    // ListProviders receives the 65 providers in the order added, with an empty second list.
    this.subscriptionSet = new ListProviders(arrayList, emptyList);
    InjectProvider reloadCheckTaskFactory = new ReloadCheckTaskFactory(parent.executorProvider, parent.webViewProvider, this.parentGraph.rootGraph.keyValueStoreProvider, graphProvider, parent.workerProvider);
    this.reloadCheckTask = reloadCheckTaskFactory;
    // A one-entry set that holds only the reload check task factory.
    List arrayList2 = new ArrayList(1);
    List emptyList2 = Collections.EMPTY_LIST;
    arrayList2.add(reloadCheckTaskFactory);
    this.reloadCheckTaskSet = new ListProviders(arrayList2, emptyList2);
    // The subscription source reads watchNextControllerSource and watchNextPresenterProvider, so
    // it has to follow both.
    SubscriptionSourceProvider subscriptionSourceProvider = new SubscriptionSourceProvider(schedulerProvider, this.parentGraph.backgroundProvider, this.parentGraph.rootGraph.globalSettingsProvider, this.watchNextControllerSource, this.watchNextPresenterProvider);
    this.subscriptionSource = subscriptionSourceProvider;
    // The scoped registry is built from both sets and the source, so it comes after all three.
    InjectProvider subscriptionRegistry = ScopedProvider.provider(new SubscriptionRegistryFactory(this.subscriptionSet, this.reloadCheckTaskSet, subscriptionSourceProvider));
    // The field holds the DelegatingProvider created earlier in this method, which the pager
    // controller already captured.
    DelegatingProvider delegatingProvider = (DelegatingProvider) this.subscriptionRegistryDelegate;
    // The delegate may only be set once.
    if (delegatingProvider.delegate != null) {
      throw new IllegalStateException();
    }
    // From this point on, the provider the pager controller captured has subscriptionRegistry as
    // its delegate.
    delegatingProvider.delegate = subscriptionRegistry;
    InjectProvider viewByIdFactory = new ViewByIdFactory(this.lookupProvider);
    this.viewById = viewByIdFactory;
    // A map with one entry, sized with Capacity.sizeFor(1) for that single entry.
    LinkedHashMap linkedHashMap = new LinkedHashMap(Capacity.sizeFor(1));
    InjectProvider viewByIdRef = this.viewById;
    // getClass() throws NullPointerException if viewById is null, before a null value could enter
    // the map.
    viewByIdRef.getClass();
    // MainActivity.class is the only key, so the map serves only that activity class.
    linkedHashMap.put(MainActivity.class, viewByIdRef);
    ProviderMap activityProviders = new ProviderMap(linkedHashMap);
    this.providerMap = activityProviders;
    // Last value set: a scoped provider built from the activity and the one-entry class map.
    this.activityViewProvider = ScopedProvider.provider(new ActivityViewProvider(activityProvider, activityProviders));
  }
}
