/*
 * Wires the per-activity command, binder and request providers into one graph and hands out
 * component handles over it. The constructor wraps the two activities in holders and builds
 * command handlers that share one unbound DelegatingProvider. It collects those handlers into two
 * class-keyed MapProviders and feeds both into the scoped UBE, observer binder and elements
 * command handler providers. Once the elements command handler exists, the delegating provider is
 * bound to it, and the binder, request, loader and presenter providers are then built on that same
 * delegate. newComponentHandle passes the three parent components and this graph to each new
 * ComponentHandle.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;

/**
 * Builds the whole per-activity provider graph in the constructor. Each provider takes providers
 * created earlier, so an assignment cannot move above any provider it receives.
 */
public final class CommandHandlerActivityGraph extends AbstractCompositeListener {
  /**
   * Registered in multiBindingMap under DeferredCommand; it holds the deferred provider, which
   * reaches a handler only after deferred.target is set later in the constructor.
   */
  final InjectProvider deferredCommandHandlerProvider;

  /**
   * ConfiguredCommand's entry; besides deferred it takes the app's configured-command options and
   * the shared elements config.
   */
  final InjectProvider configuredCommandHandlerProvider;

  /**
   * SimpleCommand's entry; deferred is its only dependency.
   */
  final InjectProvider simpleCommandHandlerProvider;

  /**
   * DelegatedCommand's entry, built from deferred and the elements config.
   */
  final InjectProvider delegatedCommandHandlerProvider;

  /**
   * ScopedCommand's entry; its options come from appComponent itself rather than
   * appComponent.component, and deferred is its second argument.
   */
  final InjectProvider scopedCommandHandlerProvider;

  /**
   * ForwardingCommand's entry, which depends only on deferred.
   */
  final InjectProvider forwardingCommandHandlerProvider;

  /**
   * Holder for the primary activity, or the EMPTY holder when the activity was null;
   * activityWrapper and activityScopeProvider both read this field.
   */
  final InjectProvider activityHolder;

  /**
   * Wraps activityHolder and is paired with optionalActivityHolder inside contextProvider.
   */
  final InjectProvider activityWrapper;

  /**
   * Holder for the optional activity, EMPTY when it is null; the constructor reaches it only
   * through contextProvider.
   */
  final InjectProvider optionalActivityHolder;

  final InjectProvider contextProvider;

  /**
   * Shared by bindingProvider and by the start and stop display-sync handler factories.
   */
  final InjectProvider contextProviderFactory;

  /**
   * Wraps the app's value source; lazyBindingProvider is its only reader.
   */
  final InjectProvider valueHolderProvider;

  /**
   * Combines deferred, the app's lazy binding source and valueHolderProvider; bindingProvider
   * takes it as its second argument.
   */
  final InjectProvider lazyBindingProvider;

  /**
   * BindingCommand's entry in multiBindingMap.
   */
  final InjectProvider bindingProvider;

  /**
   * StartDisplaySyncCommand's entry; its stop counterpart belongs to secondaryMultiBindingMap.
   */
  final InjectProvider startDisplaySyncHandlerProvider;

  /**
   * ComponentCommand's entry.
   */
  final InjectProvider componentCommandHandlerProvider;

  /**
   * Reference to the primary activity; it feeds activityScopedProvider and factoryProvider.
   */
  final InjectProvider activityScopeProvider;

  /**
   * Shared by the activity-scoped, start-loop and stop-loop handler factories.
   */
  final InjectProvider activityScopedProvider;

  /**
   * ActivityScopedCommand's entry in multiBindingMap.
   */
  final InjectProvider activityScopedHandlerProvider;

  /**
   * StartLoopCommand's entry; the StopLoopCommand handler is in the secondary map.
   */
  final InjectProvider startLoopHandlerProvider;

  /**
   * The thirteen command-class entries; UbeProvider receives it as its first argument.
   */
  final InjectProvider multiBindingMap;

  /**
   * StopDisplaySyncCommand's entry in secondaryMultiBindingMap.
   */
  final InjectProvider stopDisplaySyncHandlerProvider;

  /**
   * Built on activityScopeProvider; mainThreadDispatcherProvider is its only consumer.
   */
  final InjectProvider factoryProvider;

  /**
   * MainThreadCommand's entry in the secondary map.
   */
  final InjectProvider mainThreadDispatcherProvider;

  /**
   * Built on contextProvider and then wrapped by observerFactoryProvider.
   */
  final InjectProvider observerProvider;

  /**
   * ObserverCommand's entry in the secondary map.
   */
  final InjectProvider observerFactoryProvider;

  /**
   * StopLoopCommand's entry in the secondary map.
   */
  final InjectProvider stopLoopHandlerProvider;

  /**
   * The six secondary command entries; UbeProvider receives it right after multiBindingMap.
   */
  final InjectProvider secondaryMultiBindingMap;

  /**
   * Scoped UBE provider; observerBinderProvider and the elements command handler both take it.
   */
  final InjectProvider ubeProvider;

  /**
   * Scoped observer binder built on ubeProvider; it is passed to the elements command handler
   * factory.
   */
  final InjectProvider observerBinderProvider;

  /**
   * After construction, the target of this provider is the scoped elements command handler.
   */
  final InjectProvider delegate;

  /**
   * These fields are not final because they are assigned only after the deferred provider is bound
   * in the constructor.
   */
  InjectProvider touchActionBinderProvider;

  /**
   * ElementsTreeBinder's entry in mappedBindingMap.
   */
  InjectProvider elementsTreeBinderProvider;

  /**
   * Built from deferred and the binder config; observerProviderDelegate wraps it.
   */
  InjectProvider configProviderPairProvider;

  /**
   * ConfigPairType's entry in tripleMultiBindingMap.
   */
  InjectProvider observerProviderDelegate;

  /**
   * Wrapped by observerFactoryProviderDelegate.
   */
  InjectProvider configProviderPairFactoryProvider;

  /**
   * ConfigPairFactoryType's entry in tripleMultiBindingMap.
   */
  InjectProvider observerFactoryProviderDelegate;

  /**
   * Built from deferred, the binder config and the delegate target config; delegatingProvider
   * wraps it.
   */
  InjectProvider delegateTargetProvider;

  /**
   * DelegateTargetType's entry in tripleMultiBindingMap.
   */
  InjectProvider delegatingProvider;

  /**
   * Three type-keyed entries; styleApplierProvider receives it as its first map.
   */
  InjectProvider tripleMultiBindingMap;

  /**
   * StyleApplier's entry in mappedBindingMap.
   */
  InjectProvider styleApplierProvider;

  /**
   * ViewDataBinder's entry in mappedBindingMap.
   */
  InjectProvider viewDataProvider;

  /**
   * Eight binder providers keyed by binder class; the sorted and filtered list suppliers both read
   * it.
   */
  InjectProvider mappedBindingMap;

  /**
   * ViewDataFactory receives this as its first list supplier.
   */
  InjectProvider sortedListProvider;

  /**
   * ViewDataFactory receives this as its second list supplier.
   */
  InjectProvider filteredListProvider;

  /**
   * The unwrapped view data factory; only scopedViewDataFactoryProvider refers to it.
   */
  InjectProvider viewDataFactoryProvider;

  InjectProvider scopedViewDataFactoryProvider;

  /**
   * Takes the animator-specific config, options, extensions, listeners and state together with the
   * shared request config.
   */
  InjectProvider animatorProvider;

  /**
   * Takes both the shared request dependencies and a matching large-request set, including its own
   * cache, logger, clock and executor.
   */
  InjectProvider largeRequestProvider;

  InjectProvider elementSupplierProvider;

  InjectProvider elementCollectionProvider;

  /**
   * Uses the shared request logger together with detail-specific options, extensions, interceptors
   * and listeners.
   */
  InjectProvider detailRequestProvider;

  InjectProvider basicRequestProvider;

  /**
   * Binder over deferred and the elements config; elementsFetcherProvider is its only consumer.
   */
  InjectProvider elementsFetcherBinderProvider;

  /**
   * searchResultsProvider is the only provider built from this.
   */
  InjectProvider elementsFetcherProvider;

  InjectProvider searchResultsProvider;

  InjectProvider mapRequestProvider;

  InjectProvider simpleRequestProvider;

  InjectProvider conditionalResultProvider;

  /**
   * viewStateProvider is built on top of this.
   */
  InjectProvider imageLoaderProvider;

  InjectProvider viewStateProvider;

  /**
   * The last provider built; nothing else in the constructor reads it.
   */
  InjectProvider presenterProvider;

  /**
   * App-level component; its component field supplies most configs, options and dependencies, and
   * it is passed on to every ComponentHandle.
   */
  private final AppComponent appComponent;

  /**
   * Only stored in the constructor and passed unchanged to each ComponentHandle.
   */
  private final AccountComponent3 parentModule;

  /**
   * Only stored in the constructor and passed unchanged to each ComponentHandle.
   */
  private final ScopedComponent scopedComponent;

  /**
   * Same object as this; newComponentHandle passes it into every ComponentHandle it builds.
   */
  private final CommandHandlerActivityGraph self = this;

  /**
   * Either activity may be null; a null one becomes ActivityHolder.EMPTY rather than a holder
   * around null.
   */
  public CommandHandlerActivityGraph(AppComponent appComponent, AccountComponent3 parentModule,
      ScopedComponent scopedComponent, Activity activity, OptionalActivity optionalActivity) {
    // Only appComponent is read while the graph is built; the other two components are kept for
    // newComponentHandle.
    this.appComponent = appComponent;
    this.parentModule = parentModule;
    this.scopedComponent = scopedComponent;
    // Handed unbound to the command handlers, binders and request providers below. The handler it
    // will point to is itself built from those handlers, so it can only be bound once
    // elementsCommandHandler exists further down.
    InjectProvider deferred = new DelegatingProvider();
    // Keeps the same deferred instance on the component after construction.
    this.delegate = deferred;
    // The handler providers from here down to forwardingCommandHandlerProvider each become the
    // first map's entry for their command class.
    this.deferredCommandHandlerProvider =
        new DeferredCommandHandler(deferred, appComponent.component.elementsConfigProvider);
    this.configuredCommandHandlerProvider =
        new ConfiguredCommandHandler(
            deferred,
            appComponent.component.configuredCommandOptionsProvider,
            appComponent.component.elementsConfigProvider);
    this.simpleCommandHandlerProvider = new SimpleCommandHandler(deferred);
    this.delegatedCommandHandlerProvider =
        new DelegatedCommandHandler(deferred, appComponent.component.elementsConfigProvider);
    // Unlike its neighbours, this handler reads its options from appComponent itself and takes
    // deferred as its second argument.
    this.scopedCommandHandlerProvider =
        new ScopedCommandHandler(appComponent.scopedCommandOptionsProvider, deferred);
    this.forwardingCommandHandlerProvider = new ForwardingCommandHandler(deferred);
    // A null activity maps to the shared ActivityHolder.EMPTY, so activityWrapper and
    // activityScopeProvider always receive a non-null holder.
    this.activityHolder = activity == null ? MutableActivityHolder.EMPTY : new MutableActivityHolder(activity);
    // Paired below with optionalActivityHolder, which goes into the pair unwrapped.
    this.activityWrapper = new ActivityWrapper(activityHolder);
    this.optionalActivityHolder =
        optionalActivity == null ? MutableActivityHolder.EMPTY : new MutableActivityHolder(optionalActivity);
    // contextProviderFactory, componentCommandHandlerProvider and observerProvider all read this
    // one pair of holders.
    this.contextProvider = ScopedProvider.provider(new ActivityPair(activityWrapper, optionalActivityHolder));
    this.contextProviderFactory = new ContextProvider(contextProvider);
    this.valueHolderProvider =
        new WrappedProvider(appComponent.component.valueSourceProvider);
    this.lazyBindingProvider =
        new LazyBindingProvider(
            deferred, appComponent.component.lazyBindingSourceProvider, valueHolderProvider);
    // Registered for BindingCommand; it joins the activity context with the lazy binding.
    this.bindingProvider = new BindingProvider(contextProviderFactory, lazyBindingProvider);
    this.startDisplaySyncHandlerProvider = new StartDisplaySyncHandlerFactory(contextProviderFactory);
    // Takes contextProvider itself, not the contextProviderFactory wrapper that the binding and
    // display-sync providers use.
    this.componentCommandHandlerProvider = new CommandHandlerFromComponent(contextProvider);
    // Reads only the primary activity holder, never optionalActivityHolder. The scoped, loop and
    // main-thread handlers below all go through it.
    this.activityScopeProvider = new ActivityReference(activityHolder);
    // This one instance feeds the activity-scoped, start-loop and stop-loop factories.
    this.activityScopedProvider = new ActivityScopedProvider3(activityScopeProvider);
    this.activityScopedHandlerProvider = new ActivityScopedHandlerFactory(activityScopedProvider);
    this.startLoopHandlerProvider = new StartLoopHandlerFactory(activityScopedProvider);
    // The capacity argument matches the 13 entries put below and must change with them.
    // LinkedHashMap keeps put order, and a command class put twice keeps only the later provider.
    LinkedHashMap map = new LinkedHashMap<>(MapSizing.expectedCapacity(13));
    // The first five puts are handlers built around deferred; the sixth handler of that kind,
    // forwardingCommandHandlerProvider, comes after the app entry.
    map.put(DeferredCommand.class, deferredCommandHandlerProvider);
    map.put(ConfiguredCommand.class, configuredCommandHandlerProvider);
    map.put(SimpleCommand.class, simpleCommandHandlerProvider);
    map.put(DelegatedCommand.class, delegatedCommandHandlerProvider);
    map.put(ScopedCommand.class, scopedCommandHandlerProvider);
    // StatelessCommand maps to the shared CommandHandlers.INSTANCE instead of a provider built in
    // this constructor.
    map.put(StatelessCommand.class, CommandHandlers.INSTANCE);
    // This entry comes from the app-level component rather than from this activity, like the two
    // app entries in secondaryMap.
    map.put(AppCommand.class, appComponent.component.appCommandHandlerProvider);
    map.put(ForwardingCommand.class, forwardingCommandHandlerProvider);
    // The remaining five entries are all built on the activity holders.
    map.put(BindingCommand.class, bindingProvider);
    map.put(StartDisplaySyncCommand.class, startDisplaySyncHandlerProvider);
    map.put(ComponentCommand.class, componentCommandHandlerProvider);
    map.put(ActivityScopedCommand.class, activityScopedHandlerProvider);
    map.put(StartLoopCommand.class, startLoopHandlerProvider);
    this.multiBindingMap = new MapProviders(map);
    // Built after the first map because it belongs to the secondary map, as do the three providers
    // that follow.
    this.stopDisplaySyncHandlerProvider = new StopDisplaySyncHandlerFactory(contextProviderFactory);
    this.factoryProvider = new FactoryProvider(activityScopeProvider);
    this.mainThreadDispatcherProvider = new MainThreadDispatcherFactory(factoryProvider);
    this.observerProvider = new ObserverProvider(contextProvider);
    this.observerFactoryProvider = new ObserverFactoryProvider(observerProvider);
    this.stopLoopHandlerProvider = new StopLoopHandlerFactory(activityScopedProvider);
    // Sized for its 6 entries; keep the capacity in step with the puts.
    LinkedHashMap secondaryMap = new LinkedHashMap<>(MapSizing.expectedCapacity(6));
    // The first two secondary entries come from the app component; the other four come from
    // providers built just above.
    secondaryMap.put(
        AppObserverCommand.class, appComponent.component.appObserverCommandHandlerProvider);
    secondaryMap.put(AppEventCommand.class, appComponent.component.appEventCommandHandlerProvider);
    secondaryMap.put(StopDisplaySyncCommand.class, stopDisplaySyncHandlerProvider);
    secondaryMap.put(MainThreadCommand.class, mainThreadDispatcherProvider);
    secondaryMap.put(ObserverCommand.class, observerFactoryProvider);
    secondaryMap.put(StopLoopCommand.class, stopLoopHandlerProvider);
    this.secondaryMultiBindingMap = new MapProviders(secondaryMap);
    // Needs both command maps fully populated, so it must follow both. Both set sources passed
    // here are empty.
    this.ubeProvider =
        ScopedProvider.provider(
            new UbeProvider(
                multiBindingMap,
                secondaryMultiBindingMap,
                SetSource.EMPTY,
                SetSource.EMPTY,
                appComponent.component.commonDependencyProvider,
                appComponent.component.elementsDispatcherProvider,
                appComponent.component.ubeConfigProvider,
                appComponent.component.elementsConfigProvider,
                appComponent.component.ubeOptionsProvider,
                appComponent.component.elementsOptionsProvider,
                appComponent.component.elementsFlagsProvider,
                appComponent.commandExecutorProvider,
                appComponent.component.ubeExtensionsProvider,
                appComponent.component.ubeInterceptorsProvider));
    // Built on ubeProvider, so it must come after it; its own class-keyed map is empty.
    this.observerBinderProvider =
        ScopedProvider.provider(
            new ObserverBinderFactory(
                MapProviders.EMPTY,
                appComponent.observerRegistryProvider,
                ubeProvider,
                appComponent.component.observerBinderConfigProvider,
                appComponent.component.elementsFlagsProvider,
                appComponent.commandExecutorProvider,
                appComponent.component.observerBinderOptionsProvider,
                appComponent.component.observerBinderExtensionsProvider,
                appComponent.component.observerBinderInterceptorsProvider));
    // Reaches deferred through ubeProvider and observerBinderProvider. That is why those handlers
    // received the unbound deferred instead of this value.
    InjectProvider elementsCommandHandler =
        ScopedProvider.provider(
            new ElementsCommandHandlerFactory(
                ubeProvider, observerBinderProvider, appComponent.component.elementsDispatcherProvider, appComponent.component.commandHandlerConfigProvider, appComponent.component.elementsTreeConfigProvider, appComponent.component.elementsOptionsProvider));
    // The deferred provider may be bound only once.
    if (deferred.target != null) {
      // Throws with no message, so the constructor fails and no graph is returned.
      throw new IllegalStateException();
    }
    // From here on, every provider above that holds deferred reaches elementsCommandHandler
    // through it.
    deferred.target = elementsCommandHandler;
    // deferred is bound now, yet these providers still receive the deferred wrapper rather than
    // elementsCommandHandler itself.
    this.touchActionBinderProvider =
        new TouchActionBinderFactory(deferred, appComponent.component.elementsConfigProvider, appComponent.component.binderConfigProvider);
    this.elementsTreeBinderProvider =
        new ElementsTreeBinderFactory(deferred, appComponent.component.binderConfigProvider, appComponent.component.elementsTreeConfigProvider, appComponent.component.viewDataConfigProvider, appComponent.component.elementsTreeOptionsProvider);
    // The pair, the pair factory and the delegate target are each wrapped once, and the wrappers
    // fill the three-entry map.
    this.configProviderPairProvider = new ConfigProviderPair(deferred, appComponent.component.binderConfigProvider);
    this.observerProviderDelegate = new ObserverProviderDelegate(configProviderPairProvider);
    this.configProviderPairFactoryProvider = new ConfigProviderPairFactory(deferred, appComponent.component.binderConfigProvider);
    this.observerFactoryProviderDelegate = new ObserverFactoryProviderDelegate(configProviderPairFactoryProvider);
    this.delegateTargetProvider = new ProviderDelegateTarget(deferred, appComponent.component.binderConfigProvider, appComponent.component.delegateTargetConfigProvider);
    this.delegatingProvider = new TargetForwardingProvider(delegateTargetProvider);
    // Three entries, matching the capacity argument.
    LinkedHashMap tripleMap = new LinkedHashMap<>(MapSizing.expectedCapacity(3));
    // The keys here are type classes rather than command classes, and the values are the wrappers,
    // not the inner providers.
    tripleMap.put(ConfigPairType.class, observerProviderDelegate);
    tripleMap.put(ConfigPairFactoryType.class, observerFactoryProviderDelegate);
    tripleMap.put(DelegateTargetType.class, delegatingProvider);
    this.tripleMultiBindingMap = new MapProviders(tripleMap);
    // Receives tripleMultiBindingMap, so the three delegates above must exist first; its second
    // map is empty.
    this.styleApplierProvider =
        new StyleApplierProvider(tripleMultiBindingMap, MapProviders.EMPTY, appComponent.component.commonDependencyProvider, appComponent.component.styleApplierConfigProvider, appComponent.component.delegateTargetConfigProvider);
    // The last binder built before mappedMap, which needs it as its ViewDataBinder entry.
    this.viewDataProvider =
        new ViewDataProvider(deferred, appComponent.component.binderConfigProvider, appComponent.component.commonDependencyProvider, appComponent.component.viewDataConfigProvider);
    // Eight entries; keep the capacity argument in step with the puts.
    LinkedHashMap mappedMap = new LinkedHashMap<>(MapSizing.expectedCapacity(8));
    // Four of the eight entries come from the app component or a shared singleton; the other four
    // were built above.
    mappedMap.put(RootBinder.class, appComponent.component.rootBinderProvider);
    mappedMap.put(GestureSupplier.class, GestureSupplierFactory.INSTANCE);
    mappedMap.put(TouchActionBinder.class, touchActionBinderProvider);
    mappedMap.put(ElementsTreeBinder.class, elementsTreeBinderProvider);
    mappedMap.put(CollectionBinder.class, appComponent.component.collectionBinderProvider);
    mappedMap.put(ContainerBinder.class, appComponent.component.containerBinderProvider);
    mappedMap.put(StyleApplier.class, styleApplierProvider);
    mappedMap.put(ViewDataBinder.class, viewDataProvider);
    this.mappedBindingMap = new MapProviders(mappedMap);
    // This and filteredListProvider both read the same mappedBindingMap.
    this.sortedListProvider =
        new SortedListSupplier(mappedBindingMap);
    this.filteredListProvider =
        new FilteredListSupplier(mappedBindingMap);
    // Takes the two list suppliers plus the app's config, options, common dependency and elements
    // dispatcher.
    this.viewDataFactoryProvider =
        new ViewDataFactory(sortedListProvider, filteredListProvider, appComponent.component.viewDataFactoryConfigProvider, appComponent.component.commonDependencyProvider, appComponent.component.viewDataFactoryOptionsProvider, appComponent.component.elementsDispatcherProvider);
    // Wraps viewDataFactoryProvider once. Every request, loader and presenter provider below takes
    // this wrapper, not viewDataFactoryProvider directly.
    this.scopedViewDataFactoryProvider = ScopedProvider.provider(viewDataFactoryProvider);
    // Takes deferred as its third argument, right after the scoped view data factory, as the
    // large, detail, basic, search and map request providers also do.
    this.animatorProvider =
        new AnimatorProvider(appComponent.component.animatorConfigProvider, scopedViewDataFactoryProvider, deferred, appComponent.component.requestConfigProvider, appComponent.component.commonDependencyProvider, appComponent.component.animatorOptionsProvider, appComponent.component.animatorExtensionsProvider, appComponent.component.animatorListenersProvider, appComponent.component.animatorStateProvider);
    this.largeRequestProvider =
        new LargeRequestProvider(appComponent.component.largeRequestConfigProvider, scopedViewDataFactoryProvider, deferred, appComponent.component.requestConfigProvider, appComponent.component.commonDependencyProvider, appComponent.component.requestOptionsProvider, appComponent.component.requestExtensionsProvider, appComponent.component.requestInterceptorsProvider, appComponent.component.requestListenersProvider, appComponent.component.requestStateProvider, appComponent.component.largeRequestOptionsProvider, appComponent.component.largeRequestExtensionsProvider, appComponent.component.requestCacheProvider, appComponent.component.largeRequestInterceptorsProvider, appComponent.component.largeRequestListenersProvider, appComponent.component.largeRequestStateProvider, appComponent.component.largeRequestCacheProvider, appComponent.component.largeRequestLoggerProvider, appComponent.component.largeRequestClockProvider, appComponent.component.largeRequestExecutorProvider);
    // Needs only its config and the scoped view data factory, with no deferred;
    // elementCollectionProvider is likewise built without deferred.
    this.elementSupplierProvider =
        new ElementSupplier(appComponent.component.elementSupplierConfigProvider, scopedViewDataFactoryProvider);
    this.elementCollectionProvider =
        new ElementCollectionSupplier(appComponent.component.elementCollectionConfigProvider, scopedViewDataFactoryProvider, appComponent.component.elementCollectionOptionsProvider, appComponent.component.elementCollectionExtensionsProvider);
    this.detailRequestProvider =
        new DetailRequestProvider(appComponent.component.detailRequestConfigProvider, scopedViewDataFactoryProvider, deferred, appComponent.component.commonDependencyProvider, appComponent.component.detailRequestOptionsProvider, appComponent.component.detailRequestExtensionsProvider, appComponent.component.detailRequestInterceptorsProvider, appComponent.component.requestLoggerProvider, appComponent.component.detailRequestListenersProvider);
    this.basicRequestProvider =
        new BasicRequestProvider(appComponent.component.basicRequestConfigProvider, scopedViewDataFactoryProvider, deferred, appComponent.component.requestConfigProvider, appComponent.component.commonDependencyProvider, appComponent.component.requestOptionsProvider, appComponent.component.requestExtensionsProvider, appComponent.component.requestInterceptorsProvider);
    // Like the binders, this takes deferred as its first argument.
    this.elementsFetcherBinderProvider =
        new ElementsFetcherBinder(deferred, appComponent.component.elementsConfigProvider);
    // Takes elementsFetcherBinderProvider, so it must follow it; its set source is empty.
    this.elementsFetcherProvider =
        new ElementsFetcherProviderFactory(appComponent.component.commonDependencyProvider, appComponent.component.fetcherConfigProvider, elementsFetcherBinderProvider, appComponent.component.fetcherOptionsProvider, appComponent.component.fetcherExtensionsProvider, appComponent.component.fetcherInterceptorsProvider, SetSource.EMPTY);
    // Needs elementsFetcherProvider, so it is created after it.
    this.searchResultsProvider =
        new SearchResultsProvider(appComponent.component.searchResultsConfigProvider, scopedViewDataFactoryProvider, deferred, appComponent.component.appCommandHandlerProvider, appComponent.component.searchResultsOptionsProvider, appComponent.component.searchResultsExtensionsProvider, appComponent.component.searchResultsInterceptorsProvider, appComponent.component.commonDependencyProvider, elementsFetcherProvider, appComponent.component.searchResultsListenersProvider, appComponent.component.searchResultsStateProvider, appComponent.component.requestOptionsProvider, appComponent.searchResultsLoggerProvider, appComponent.component.searchResultsCacheProvider, appComponent.component.requestLoggerProvider);
    // Receives the app's elements config on top of the request set.
    this.mapRequestProvider =
        new MapRequestProvider(appComponent.component.mapRequestConfigProvider, scopedViewDataFactoryProvider, deferred, appComponent.component.requestConfigProvider, appComponent.component.commonDependencyProvider, appComponent.component.requestOptionsProvider, appComponent.component.requestListenersProvider, appComponent.component.requestStateProvider, appComponent.component.mapRequestOptionsProvider, appComponent.component.requestExtensionsProvider, appComponent.component.requestCacheProvider, appComponent.component.mapRequestExtensionsProvider, appComponent.component.elementsConfigProvider, appComponent.component.mapRequestInterceptorsProvider);
    // Takes the scoped view data factory last, not second as the providers above do.
    this.simpleRequestProvider =
        new SimpleRequestProvider(appComponent.component.simpleRequestConfigProvider, appComponent.component.simpleRequestOptionsProvider, scopedViewDataFactoryProvider);
    // Takes the scoped factory third, followed by the shared request options.
    this.conditionalResultProvider =
        new ConditionalResultProvider2(appComponent.component.conditionalResultConfigProvider, appComponent.component.conditionalResultOptionsProvider, scopedViewDataFactoryProvider, appComponent.component.requestOptionsProvider);
    // Takes deferred as its sixth argument, after the common dependency.
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent.component.imageLoaderConfigProvider, scopedViewDataFactoryProvider, appComponent.component.imageLoaderOptionsProvider, appComponent.component.imageLoaderExtensionsProvider, appComponent.component.commonDependencyProvider, deferred, appComponent.component.imageLoaderInterceptorsProvider, appComponent.component.requestListenersProvider, appComponent.component.imageLoaderListenersProvider, appComponent.component.imageLoaderStateProvider, appComponent.component.imageLoaderCacheProvider, appComponent.component.imageLoaderLoggerProvider, appComponent.component.imageLoaderClockProvider, appComponent.component.imageLoaderExecutorProvider, appComponent.component.imageLoaderResourcesProvider, appComponent.component.imageLoaderRegistryProvider);
    // Built from imageLoaderProvider, so it must stay below it.
    this.viewStateProvider =
        new ViewStateProvider2(imageLoaderProvider, appComponent.component.viewStateConfigProvider);
    this.presenterProvider =
        new TenxPresenterProvider(appComponent.component.presenterConfigProvider, scopedViewDataFactoryProvider);
  }

  /**
   * Each call creates a new handle sharing this component and its parents; no handle is cached.
   */
  @Override
  public final ComponentHandle newComponentHandle() {
    // The handle receives the three components in constructor order, followed by this graph.
    return new ComponentHandle(appComponent, parentModule, scopedComponent, self);
  }
}
