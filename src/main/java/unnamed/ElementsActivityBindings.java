/*
 * Builds the provider graph for one activity-scoped component, with MainActivity as the only
 * activity class used as a map key. The constructor stores ten providers handed in by the caller,
 * and four private initialize methods fill the remaining fields, mostly by wrapping factories in
 * ScopedProvider.provider or Providers3.of and collecting them into class-keyed maps. The methods
 * depend on each other's fields. initializeCoreBindings creates the coordinator delegate that
 * initializeFeatureBindings binds, and initializeHandlerBindings reads converters and adjusters
 * that initializeServiceBindings assigns, so core must come before feature and service before
 * handler. Fields such as componentSource, anchorOrder, elementsBindingProvider and
 * elementsCommandHandlerProvider are read but never assigned here, so they must already hold
 * providers before the method that reads them runs.
 */
package unnamed;

import dagger.internal.DaggerCollections;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import java.util.LinkedHashMap;

public final class ElementsActivityBindings extends BaseTooltipHost {
    /**
     * Apart from the ten final fields set by the constructor, every field starts null and takes
     * its value only when one of the initialize methods runs or when another class assigns it;
     * reading one earlier passes null into the factories.
     */
    InjectProvider auxiliaryProvider;
    InjectProvider secondaryAuxiliaryProvider;
    /**
     * Public so it can be set from outside; initializeFeatureBindings passes it to
     * ViewModelDependenciesFactory as the owner source, so it has to be set before that method
     * runs.
     */
    public InjectProvider viewModelOwnerProvider;
    /**
     * initializeServiceBindings casts this field to DelegatingProvider and throws
     * IllegalStateException if its delegate is already set. It must therefore hold a
     * DelegatingProvider with no delegate before that method runs. The touch binder, tree binder,
     * config pairs, delegate target, anchor converter and render context all receive this delegate
     * rather than the command handler itself.
     */
    InjectProvider elementsCommandHandlerProvider;
    InjectProvider touchTargetProvider;
    InjectProvider anchorRendererFactory;
    InjectProvider anchorRendererProvider;
    InjectProvider componentMapProvider;
    InjectProvider contextRendererFactory;
    InjectProvider valueHolder;
    InjectProvider flatStyleConverterProvider;
    InjectProvider configPairHolder;
    InjectProvider observerProvider;
    InjectProvider configPairFactory;
    InjectProvider observerFactoryProvider;
    InjectProvider delegateTargetFactory;
    InjectProvider delegatingProvider;
    InjectProvider styleInterfaceMapProvider;
    InjectProvider flagRecordFactory;
    InjectProvider flagRecordProvider;
    InjectProvider flagRecordMapProvider;
    InjectProvider descriptorConverterProvider;
    InjectProvider anchorConverterProvider;
    InjectProvider converterMapProvider;
    InjectProvider sortedListProvider;
    InjectProvider filteredListProvider;
    InjectProvider parserPairProvider;
    InjectProvider parserRegistryFactory;
    InjectProvider parserRegistryProvider;
    InjectProvider flagProviderA;
    InjectProvider flagProviderB;
    InjectProvider elementsBindingMapProvider;
    InjectProvider observerBinderFactory;
    InjectProvider logContextProvider;
    InjectProvider textSpanAdjuster;
    InjectProvider touchActionBinderFactory;
    InjectProvider elementsBinderProvider;
    InjectProvider touchFeedbackRendererProvider;
    InjectProvider loggingPropertiesProvider;
    InjectProvider loggingParserProvider;
    InjectProvider pressFeedbackProvider;
    InjectProvider shimmerEffectProvider;
    InjectProvider rippleEffectProvider;
    InjectProvider anchorParserProvider;
    InjectProvider parserMapProvider;
    InjectProvider filteredSetProvider;
    InjectProvider viewDataFactory;
    InjectProvider viewDataHolder;
    InjectProvider compositeProvider;
    InjectProvider renderContextProvider;
    InjectProvider themeContextFactory;
    InjectProvider valueHolder2;
    InjectProvider mapProvider2;
    /**
     * Public input read by initializeFeatureBindings to build fragmentProvider, which the screen
     * logging sink then takes.
     */
    public InjectProvider fragmentSource;
    InjectProvider hostContextSource;
    InjectProvider hostStateSource;
    InjectProvider hostLayoutSource;
    InjectProvider screenStateSource;
    InjectProvider imageLoader;
    InjectProvider handoffHelperProvider;
    InjectProvider navigationHistoryProvider;
    InjectProvider keyProvider;
    InjectProvider loggerProvider;
    InjectProvider lifecycleSource;
    InjectProvider lookupProvider;
    InjectProvider messageProvider;
    InjectProvider hostMenuSource;
    InjectProvider mergeProvider;
    InjectProvider componentStateProvider;
    InjectProvider navigationModelProvider;
    InjectProvider nativeProvider;
    InjectProvider nonceProvider;
    /**
     * Like most host and navigation fields in this block, it is read by NavigationHostFactory in
     * initializeFeatureBindings but never assigned in this class.
     */
    InjectProvider navigationContext;
    InjectProvider nodeTracker;
    InjectProvider viewHierarchyProvider;
    InjectProvider activityHolder;
    InjectProvider activityFlagMap;
    InjectProvider activityFlagProvider;
    InjectProvider activityNegatedFlagMap;
    InjectProvider activityNegatedFlagProvider;
    InjectProvider primaryComponentProvider;
    InjectProvider secondaryComponentProvider;
    InjectProvider panelProviderHolder;
    InjectProvider activityOptionalMap;
    InjectProvider activityOptionalProvider;
    InjectProvider optionalHelperProvider;
    InjectProvider viewComponentProvider;
    InjectProvider sessionObserverFactory;
    InjectProvider eventBusFactory;
    InjectProvider eventBusHolder;
    InjectProvider activityViewMap;
    InjectProvider activityViewMapProvider;
    InjectProvider activityOptionalIntegerProvider;
    InjectProvider activityEnabledMap;
    InjectProvider activityEnabledProvider;
    InjectProvider activityEnabledCheckMap;
    InjectProvider activityEnabledCheckProvider;
    InjectProvider handoffServiceHolder;
    InjectProvider constantsProvider;
    InjectProvider handoffControllerProvider;
    InjectProvider handoffSettingsProvider;
    InjectProvider wrappedProvider;
    InjectProvider handoffManagerDelegate;
    InjectProvider handoffSessionProvider;
    InjectProvider handoffCoordinatorDelegate;
    InjectProvider handoffListenerProvider;
    InjectProvider activityObserverHolder;
    InjectProvider eventSubscriberProvider;
    InjectProvider traceProvider;
    InjectProvider traceLoggerProvider;
    InjectProvider lifecycleTraceHolder;
    InjectProvider traceRecorderProvider;
    InjectProvider fragmentProvider;
    /**
     * The three public fields here are outputs that initializeFeatureBindings fills: the logging
     * sink, the scoped screen state and the scoped activity reference.
     */
    public InjectProvider screenLoggingSinkProvider;
    public InjectProvider screenStateProvider;
    public InjectProvider activityRefProvider;
    InjectProvider viewModelDepsProvider;
    InjectProvider nerAccessor;
    InjectProvider hostContextProvider;
    InjectProvider navigationHostProvider;
    InjectProvider keyedStateProvider;
    InjectProvider keyedStoreProvider;
    InjectProvider viewProvider;
    /**
     * The graph whose fields and parentGraph supply the application-level sources every initialize
     * method reads.
     */
    public final ServiceGraph serviceGraph;
    public final InjectProvider activityProvider;
    public final InjectProvider componentInstanceProvider;
    final InjectProvider activityContextProvider;
    public final InjectProvider screenContextProvider;
    final InjectProvider screenStateOwnerProvider;
    final InjectProvider lateBoundProvider;
    final InjectProvider secondaryLateBoundProvider;
    final InjectProvider viewModelStoreProvider;
    final InjectProvider observerRegistryProvider;
    /**
     * Passed to about a dozen factories across the service and handler bindings, so it must be set
     * before initializeServiceBindings runs.
     */
    InjectProvider anchorOrder;
    InjectProvider viewScopeProvider;
    InjectProvider parserSourceProvider;
    /**
     * Read by both PrimaryComponentProvider and SecondaryComponentProvider in
     * initializeCoreBindings.
     */
    InjectProvider componentSource;
    InjectProvider componentOptionsProvider;
    /**
     * Public input that ActivityObserverHolderFactory takes in initializeFeatureBindings.
     */
    public InjectProvider observerCallbackProvider;
    InjectProvider elementsDispatcherProvider;
    InjectProvider elementsLoggerProvider;
    InjectProvider elementsContextProvider;
    InjectProvider elementsBindingProvider;

    /**
     * Only stores the ten providers. It does not call the initialize methods, so every non-final
     * field is still null when construction returns.
     */
    public ElementsActivityBindings(
            ServiceGraph serviceGraph,
            InjectProvider activityProvider,
            InjectProvider componentInstanceProvider,
            InjectProvider activityContextProvider,
            InjectProvider screenContextProvider,
            InjectProvider screenStateOwnerProvider,
            InjectProvider lateBoundProvider,
            InjectProvider secondaryLateBoundProvider,
            InjectProvider viewModelStoreProvider,
            InjectProvider observerRegistryProvider) {
        this.serviceGraph = serviceGraph;
        this.activityProvider = activityProvider;
        this.componentInstanceProvider = componentInstanceProvider;
        this.activityContextProvider = activityContextProvider;
        this.screenContextProvider = screenContextProvider;
        this.screenStateOwnerProvider = screenStateOwnerProvider;
        this.lateBoundProvider = lateBoundProvider;
        this.secondaryLateBoundProvider = secondaryLateBoundProvider;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.observerRegistryProvider = observerRegistryProvider;
    }

    /**
     * Sets up the activity holder, the MainActivity-keyed flag, negated-flag and optional maps,
     * the view component and the handoff manager. It creates the coordinator delegate that
     * initializeFeatureBindings later fills. Running that method first would cast a null field and
     * fail with NullPointerException.
     */
    private final void initializeCoreBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        // ProviderMapResolver.EMPTY supplies no map entries here, unlike the flag providers below,
        // which get one-entry maps.
        this.activityHolder = ScopedProvider.provider(new ActivityLazyProvider(this.componentInstanceProvider, ProviderMapResolver.EMPTY));
        // The argument to newLinkedHashMapWithExpectedSize matches the number of entries put into the map after it: 1 here,
        // and 2, 3, 7 and 8 for the larger maps further on. Keep it in step when adding or
        // removing entries.
        final LinkedHashMap flagMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        // The map holds a single entry keyed by MainActivity.class, and the same pattern repeats
        // for the negated-flag, optional, view, enabled and enabled-check maps.
        flagMap.put(MainActivity.class, ActivityFlagHolder.INSTANCE);
        final ImmutableMapProvider activityFlags = new ImmutableMapProvider(flagMap);
        this.activityFlagMap = activityFlags;
        this.activityFlagProvider = ScopedProvider.provider(new ActivityFlagProvider(this.componentInstanceProvider, activityFlags));
        final LinkedHashMap negatedFlagMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        negatedFlagMap.put(MainActivity.class, ActivityNegatedHolder.INSTANCE);
        final ImmutableMapProvider activityNegatedFlags = new ImmutableMapProvider(negatedFlagMap);
        this.activityNegatedFlagMap = activityNegatedFlags;
        this.activityNegatedFlagProvider = ScopedProvider.provider(new ActivityNegatedFlagProvider(this.componentInstanceProvider, activityNegatedFlags));
        // Both component providers read componentSource, which this class never assigns, so it
        // must be set before this method.
        this.primaryComponentProvider = ScopedProvider.provider(new PrimaryComponentProvider(this.componentSource));
        this.secondaryComponentProvider = ScopedProvider.provider(new SecondaryComponentProvider(this.componentSource));
        this.panelProviderHolder = new PanelProviderHolderFactory(graph.panelSource);
        final LinkedHashMap optionalMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        optionalMap.put(MainActivity.class, ActivityOptionalHolder.INSTANCE);
        final ImmutableMapProvider activityOptionals = new ImmutableMapProvider(optionalMap);
        this.activityOptionalMap = activityOptionals;
        this.activityOptionalProvider = ScopedProvider.provider(new ActivityOptionalFeatureProvider(this.componentInstanceProvider, activityOptionals));
        this.optionalHelperProvider = ScopedProvider.provider(new ActivityOptionalHelperProvider(this.componentInstanceProvider, ProviderMapResolver.EMPTY));
        // ViewComponentProvider takes fourteen arguments, and ten of them are fields assigned
        // earlier in this method, from activityHolder through optionalHelperProvider. Moving this
        // line above any of those assignments would hand it null.
        this.viewComponentProvider = ScopedProvider.provider(new ViewComponentProvider(this.viewHierarchyProvider, this.activityHolder, this.componentStateProvider, this.activityFlagProvider, this.activityNegatedFlagProvider, this.componentOptionsProvider, this.primaryComponentProvider, this.secondaryComponentProvider, this.panelProviderHolder, this.activityOptionalProvider, this.optionalHelperProvider, this.viewScopeProvider, this.activityContextProvider, parent.viewComponentConfig));
        this.sessionObserverFactory = ScopedProvider.provider(new SessionLifecycleObserverFactory(this.viewComponentProvider));
        // The assignment inside the call keeps the unwrapped EventBusAndContextFactory in
        // eventBusFactory while eventBusHolder holds the scoped wrapper.
        this.eventBusHolder = ScopedProvider.provider(this.eventBusFactory = new EventBusAndContextFactory(graph.eventBusSource, graph.contextProvider));
        this.handoffServiceHolder = new HandoffServiceHolderProvider(parent.handoffServiceSource);
        // Must be assigned before the next line, which reads constantsProvider when building the
        // controller factory.
        this.constantsProvider = HandoffDefaults.DEFAULT_PROVIDER;
        this.handoffControllerProvider = ScopedProvider.provider(new HandoffControllerFactory(this.activityProvider, graph.accountProvider, graph.executorProvider, this.constantsProvider, graph.handoffFlagsProvider));
        this.handoffSettingsProvider = new HandoffSettingsProvider(graph.settingsStoreProvider, graph.networkClientProvider, graph.handoffFlagsProvider, graph.deviceInfoProvider);
        this.wrappedProvider = new ProviderWrapper(parent.wrappedProviderSource);
        // The session factory needs the manager and the manager factory needs the session
        // provider. The delegate is handed to the session factory empty, and it is filled with the
        // manager afterwards.
        final DelegatingProvider managerDelegate = new DelegatingProvider();
        this.handoffManagerDelegate = managerDelegate;
        this.handoffSessionProvider = ScopedProvider.provider(new HandoffSessionFactory(this.activityContextProvider, managerDelegate));
        // This takes handoffSessionProvider, built two lines up from the still-empty
        // managerDelegate, and that is why the delegate is bound only after this line.
        final InjectProvider manager = ScopedProvider.provider(new HandoffManagerFactory(graph.handoffFlagsProvider, parent.backgroundScheduler, this.handoffControllerProvider, this.handoffServiceHolder, this.activityProvider, graph.castSessionProvider, graph.backgroundExecutorProvider, this.handoffHelperProvider, this.activityContextProvider, graph.contextProvider, this.handoffSettingsProvider, this.wrappedProvider, graph.uiExecutorProvider, this.handoffSessionProvider));
        // A delegate may be bound only once.
        if (managerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // After this, handoffManagerDelegate holds the scoped manager; initializeFeatureBindings
        // passes the same delegate to the coordinator.
        managerDelegate.delegate = manager;
        // The coordinator is not built until initializeFeatureBindings. The listener factory
        // receives this empty delegate now, because the coordinator factory in turn takes
        // handoffListenerProvider.
        final DelegatingProvider coordinatorDelegate = new DelegatingProvider();
        this.handoffCoordinatorDelegate = coordinatorDelegate;
        this.handoffListenerProvider = ScopedProvider.provider(new HandoffListenerFactory(this.activityContextProvider, coordinatorDelegate));
    }

    /**
     * Finishes the handoff coordinator and builds the lifecycle, trace, screen, view-model and
     * navigation bindings, plus the MainActivity view, enabled and enabled-check maps. It reads
     * handoffCoordinatorDelegate, handoffManagerDelegate, handoffListenerProvider and
     * eventBusHolder from initializeCoreBindings.
     */
    private final void initializeFeatureBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        // Receives the manager delegate bound in initializeCoreBindings and the listener provider,
        // which holds the coordinator delegate filled just below.
        final InjectProvider coordinator = ScopedProvider.provider(new HandoffCoordinatorFactory(graph.playbackServiceProvider, graph.executorProvider, graph.identityProvider, graph.storageProvider, graph.lightweightExecutorProvider, graph.blockingExecutorProvider, graph.preferencesProvider, graph.parentGraph.handoffStateSource, this.activityContextProvider, this.eventBusHolder, graph.connectivityProvider, graph.eventLoggerProvider, bugw.a, graph.uiExecutorProvider, graph.networkClientProvider, graph.handoffFlagsProvider, this.handoffServiceHolder, this.activityProvider, graph.remoteControlProvider, parent.backgroundScheduler, this.handoffHelperProvider, this.handoffManagerDelegate, this.handoffListenerProvider));
        final DelegatingProvider coordinatorDelegate = (DelegatingProvider) this.handoffCoordinatorDelegate;
        // A second call without rerunning initializeCoreBindings finds this delegate already bound
        // and throws IllegalStateException, because the delegate object is created only by that
        // method.
        if (coordinatorDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        coordinatorDelegate.delegate = coordinator;
        this.activityObserverHolder = ScopedProvider.provider(new ActivityObserverHolderFactory(this.activityContextProvider, graph.activityLifecycleProvider, this.observerCallbackProvider));
        this.eventSubscriberProvider = ScopedProvider.provider(new EventSubscriberFactory(graph.eventSubscriptionProvider, this.activityProvider));
        this.traceProvider = ScopedProvider.provider(DefaultTraceProvider.INSTANCE);
        this.traceLoggerProvider = ScopedProvider.provider(new TraceLoggerProvider(this.loggerProvider));
        // The two trace recorders share loggerProvider. The lifecycle holder is left unscoped,
        // unlike its neighbours.
        this.lifecycleTraceHolder = new LifecycleTraceHolder(this.lifecycleSource);
        this.traceRecorderProvider = ScopedProvider.provider(new TraceRecorderProvider(this.loggerProvider));
        // fragmentProvider must exist before the next line reads it into the logging sink.
        this.fragmentProvider = new FragmentProvider(this.fragmentSource);
        this.screenLoggingSinkProvider = new ScreenLoggingSinkFactory(graph.accountProvider, this.fragmentProvider, parent.screenLoggingSource);
        // Takes screenContextProvider and screenStateOwnerProvider from the constructor and
        // screenStateSource from a field set elsewhere.
        this.screenStateProvider = ScopedProvider.provider(new ScreenStateProvider(this.screenContextProvider, this.screenStateSource, this.screenStateOwnerProvider));
        this.activityRefProvider = ScopedProvider.provider(new ActivityRefProvider(this.componentInstanceProvider));
        this.viewModelDepsProvider = ScopedProvider.provider(new ViewModelDependenciesFactory(this.viewModelOwnerProvider, this.viewModelStoreProvider, parent.viewModelFactorySource, parent.viewModelRegistrySource, graph.viewModelConfigProvider));
        this.nerAccessor = ScopedProvider.provider(new NerAccessor(this.messageProvider));
        this.hostContextProvider = ScopedProvider.provider(new HostContextProvider(this.hostContextSource));
        // NavigationHostFactory reads hostContextProvider from the line above, along with twelve
        // other fields and nerAccessor from two lines above. Reordering these lines would pass
        // null.
        this.navigationHostProvider = ScopedProvider.provider(new NavigationHostFactory(this.hostContextSource, this.nonceProvider, this.navigationHistoryProvider, this.imageLoader, this.mergeProvider, this.navigationContext, this.navigationModelProvider, this.nodeTracker, this.hostMenuSource, this.hostLayoutSource, this.nerAccessor, this.hostStateSource, this.hostContextProvider, this.nativeProvider));
        this.keyedStateProvider = Providers3.of(new KeyedStateProvider(this.keyProvider, parent.keyedStateSource));
        this.keyedStoreProvider = Providers3.of(new KeyedStoreProvider(this.keyProvider));
        // viewProvider becomes the value of the one-entry view map, and getClass on the next lines
        // is a null check that throws NullPointerException before a null provider can enter the
        // map.
        this.viewProvider = new ViewProvider(this.lookupProvider);
        final LinkedHashMap viewMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        final InjectProvider provider = this.viewProvider;
        provider.getClass();
        viewMap.put(MainActivity.class, provider);
        final ImmutableMapProvider activityViews = new ImmutableMapProvider(viewMap);
        this.activityViewMap = activityViews;
        this.activityViewMapProvider = ScopedProvider.provider(new ActivityViewMapProvider(this.componentInstanceProvider, activityViews));
        // Uses the empty resolver, so this provider gets no MainActivity entry.
        this.activityOptionalIntegerProvider = ScopedProvider.provider(new ActivityOptionalIntegerMapProvider(this.componentInstanceProvider, ProviderMapResolver.EMPTY));
        final LinkedHashMap enabledMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        enabledMap.put(MainActivity.class, ActivityEnabledHolder.INSTANCE);
        final ImmutableMapProvider activityEnabled = new ImmutableMapProvider(enabledMap);
        this.activityEnabledMap = activityEnabled;
        this.activityEnabledProvider = ScopedProvider.provider(new ActivityEnabledProvider(this.componentInstanceProvider, activityEnabled));
        final LinkedHashMap enabledCheckMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        enabledCheckMap.put(MainActivity.class, ActivityEnabledCheckHolder.INSTANCE);
        final ImmutableMapProvider activityEnabledChecks = new ImmutableMapProvider(enabledCheckMap);
        this.activityEnabledCheckMap = activityEnabledChecks;
        this.activityEnabledCheckProvider = ScopedProvider.provider(new ActivityEnabledCheckProvider(this.componentInstanceProvider, activityEnabledChecks));
    }

    /**
     * Binds the elements command handler and builds the renderer map, style interface map, flag
     * record map and descriptor converter. It needs elementsBindingProvider non-null, or getClass
     * throws NullPointerException, and elementsCommandHandlerProvider must be an unbound
     * DelegatingProvider, or the cast or the check fails. initializeHandlerBindings reads several
     * fields set here, so this must run first.
     */
    private final void initializeServiceBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        final LinkedHashMap bindingMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        final InjectProvider bindingProvider = this.elementsBindingProvider;
        bindingProvider.getClass();
        bindingMap.put(ElementsBindingKey.class, bindingProvider);
        // The resolver wraps the one-entry map keyed by ElementsBindingKey.class, and the observer
        // binder factory on the next line takes it.
        final ProviderMapResolver elementsBindings = new ProviderMapResolver(bindingMap);
        this.elementsBindingMapProvider = elementsBindings;
        this.observerBinderFactory = Providers3.of(new ObserverBinderFactory(elementsBindings, graph.elementsConfigProvider, this.elementsContextProvider, parent.commandResolverSource, this.elementsDispatcherProvider, this.observerRegistryProvider, parent.commandExecutorSource, parent.commandLoggerSource, parent.commandInterceptorSource));
        this.logContextProvider = Providers3.of(new LogContextProvider(this.anchorOrder));
        // Built from observerBinderFactory and logContextProvider, both assigned just above, so
        // those two lines must stay before this one.
        final InjectProvider commandHandler = Providers3.of(new ElementsCommandHandlerFactory(this.elementsContextProvider, this.observerBinderFactory, parent.elementsLoggerSource, parent.commandRouterSource, this.logContextProvider, this.elementsLoggerProvider));
        commandHandler.getClass();
        final DelegatingProvider commandHandlerDelegate = (DelegatingProvider) this.elementsCommandHandlerProvider;
        if (commandHandlerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, the factories below take elementsCommandHandlerProvider, the delegate now
        // bound to this handler, instead of commandHandler.
        commandHandlerDelegate.delegate = commandHandler;
        // The same object goes into textSpanAdjuster and straight into the two binders below.
        // Lines that later read textSpanAdjuster get this instance.
        final TextSpanAdjusterProvider spanAdjuster = new TextSpanAdjusterProvider(this.anchorOrder);
        this.textSpanAdjuster = spanAdjuster;
        this.touchActionBinderFactory = new TouchActionBinderFactory(this.elementsCommandHandlerProvider, this.touchTargetProvider, spanAdjuster);
        this.elementsBinderProvider = new ElementsTreeBinder(this.elementsCommandHandlerProvider, spanAdjuster, this.logContextProvider, parent.treeBinderConfigSource, parent.treeBinderExtensionsSource);
        this.touchFeedbackRendererProvider = new TouchFeedbackDrawableRendererFactory();
        final AnchorRendererFactory anchorRenderers = new AnchorRendererFactory(this.anchorOrder);
        this.anchorRendererFactory = anchorRenderers;
        this.anchorRendererProvider = new AnchorRendererProvider(anchorRenderers);
        // Two entries, TouchFeedbackDrawableRenderer and AnchorRendererKey. Both providers are
        // assigned on the lines above, so they must precede this map.
        final LinkedHashMap rendererMap = DaggerCollections.newLinkedHashMapWithExpectedSize(2);
        final InjectProvider touchFeedbackRenderers = this.touchFeedbackRendererProvider;
        touchFeedbackRenderers.getClass();
        rendererMap.put(TouchFeedbackDrawableRenderer.class, touchFeedbackRenderers);
        final InjectProvider anchorRendererProvider = this.anchorRendererProvider;
        anchorRendererProvider.getClass();
        rendererMap.put(AnchorRendererKey.class, anchorRendererProvider);
        // componentMapProvider must exist before FlatStylePropertiesConverterFactory reads it four
        // lines below.
        this.componentMapProvider = new ProviderMapResolver(rendererMap);
        final ContextRendererFactory contextRenderers = new ContextRendererFactory(graph.contextProvider);
        this.contextRendererFactory = contextRenderers;
        this.valueHolder = new FactoryBackedProvider(contextRenderers);
        // It gets the empty resolver as its first map and the two-entry renderer map as its
        // second.
        this.flatStyleConverterProvider = new FlatStylePropertiesConverterFactory(ProviderMapResolver.EMPTY, this.componentMapProvider, parent.styleResolverSource, this.valueHolder, parent.styleConfigSource, this.anchorOrder);
        // ConfigProviderPair and ConfigProviderPairFactory take the same two inputs. They are
        // wrapped by different delegates and end up under different keys in the style map.
        final ConfigProviderPair configPair = new ConfigProviderPair(this.elementsCommandHandlerProvider, this.textSpanAdjuster);
        this.configPairHolder = configPair;
        this.observerProvider = new ObserverProviderDelegate(configPair);
        final ConfigProviderPairFactory configPairs = new ConfigProviderPairFactory(this.elementsCommandHandlerProvider, this.textSpanAdjuster);
        this.configPairFactory = configPairs;
        this.observerFactoryProvider = new ObserverFactoryProviderDelegate(configPairs);
        final ProviderDelegateTarget delegateTarget = new ProviderDelegateTarget(this.elementsCommandHandlerProvider, this.textSpanAdjuster, parent.typeRegistrySource);
        this.delegateTargetFactory = delegateTarget;
        this.delegatingProvider = new TargetForwardingProvider(delegateTarget);
        // Three entries map HasFlagsAndSize, HasNestedStyle and HasRecord to the observer,
        // observer-factory and delegating providers built above.
        final LinkedHashMap styleMap = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        final InjectProvider observerProvider = this.observerProvider;
        observerProvider.getClass();
        styleMap.put(HasFlagsAndSize.class, observerProvider);
        final InjectProvider observerFactoryProvider = this.observerFactoryProvider;
        observerFactoryProvider.getClass();
        styleMap.put(HasNestedStyle.class, observerFactoryProvider);
        final InjectProvider delegatingProvider = this.delegatingProvider;
        delegatingProvider.getClass();
        styleMap.put(HasRecord.class, delegatingProvider);
        this.styleInterfaceMapProvider = new ProviderMapResolver(styleMap);
        // The flag record factory feeds both flagRecordProvider and, through its one-entry map,
        // flagRecordMapProvider, which initializeHandlerBindings passes to the logging properties
        // provider.
        final FlagRecordFactory flagRecords = new FlagRecordFactory(this.anchorOrder, graph.applicationContextProvider);
        this.flagRecordFactory = flagRecords;
        this.flagRecordProvider = new FlagRecordProvider(flagRecords);
        final LinkedHashMap flagRecordMap = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        final InjectProvider flagRecordProvider = this.flagRecordProvider;
        flagRecordProvider.getClass();
        flagRecordMap.put(FlagRecordHolder.class, flagRecordProvider);
        final ProviderMapResolver flagRecordBindings = new ProviderMapResolver(flagRecordMap);
        this.flagRecordMapProvider = flagRecordBindings;
        // Combines the style interface map and the flag record map built above, so this line must
        // stay last.
        this.descriptorConverterProvider = new DescriptorConverterFactory(this.styleInterfaceMapProvider, flagRecordBindings, this.anchorOrder, parent.descriptorConfigSource, parent.typeRegistrySource);
    }

    /**
     * Builds the eight-entry converter map, the seven-entry parser map, the view data holder and
     * the render context. It reads touchActionBinderFactory, elementsBinderProvider,
     * flatStyleConverterProvider and descriptorConverterProvider, which initializeServiceBindings
     * sets, and a null one makes its getClass check throw NullPointerException.
     */
    private final void initializeHandlerBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        // Its arguments include textSpanAdjuster, which has no getClass check, so running this
        // before initializeServiceBindings would pass null silently.
        this.anchorConverterProvider = new AnchorConverterFactory(this.elementsCommandHandlerProvider, this.textSpanAdjuster, this.anchorOrder, parent.treeBinderConfigSource);
        final LinkedHashMap converterMap = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
        final InjectProvider roleConverters = parent.accessibilityRoleConverterSource;
        // Providers taken from the parent graph get the same null check as local ones.
        // PassthroughConverterProvider.INSTANCE on the next line is put in without one.
        roleConverters.getClass();
        converterMap.put(AccessibilityRoleConverter.class, roleConverters);
        converterMap.put(PassthroughConverter.class, PassthroughConverterProvider.INSTANCE);
        final InjectProvider touchActionBinders = this.touchActionBinderFactory;
        touchActionBinders.getClass();
        converterMap.put(TouchActionBinder.class, touchActionBinders);
        final InjectProvider elementsBinders = this.elementsBinderProvider;
        elementsBinders.getClass();
        converterMap.put(ElementsTreeConverter.class, elementsBinders);
        final InjectProvider styleAppliers = parent.styleApplierSource;
        styleAppliers.getClass();
        converterMap.put(StyleApplier.class, styleAppliers);
        final InjectProvider flatStyleConverters = this.flatStyleConverterProvider;
        flatStyleConverters.getClass();
        converterMap.put(FlatStylePropertiesConverter.class, flatStyleConverters);
        final InjectProvider descriptorConverters = this.descriptorConverterProvider;
        descriptorConverters.getClass();
        converterMap.put(DescriptorConverter.class, descriptorConverters);
        final InjectProvider anchorConverters = this.anchorConverterProvider;
        anchorConverters.getClass();
        converterMap.put(AnchorConverter.class, anchorConverters);
        // The sorted and filtered list suppliers below both read this one resolver, so they share
        // the eight converters.
        final ProviderMapResolver converters = new ProviderMapResolver(converterMap);
        this.converterMapProvider = converters;
        this.sortedListProvider = new SortedListSupplier(converters);
        this.filteredListProvider = new FilteredListSupplier(converters);
        this.parserPairProvider = new ParserPairSupplier();
        final ParserRegistryFactory parserRegistries = new ParserRegistryFactory(graph.parserConfigProvider, this.parserSourceProvider, parent.parserRegistryConfigSource);
        this.parserRegistryFactory = parserRegistries;
        this.parserRegistryProvider = new ParserRegistryProvider(parserRegistries);
        // The two wrappers over the parent's primary and secondary flag sources exist only to be
        // passed, together with flagRecordMapProvider, to the logging properties provider.
        this.flagProviderA = new ProviderHolder13(parent.primaryFeatureFlagSource);
        this.flagProviderB = new ProviderHolder13(parent.secondaryFeatureFlagSource);
        this.loggingPropertiesProvider = new LoggingPropertiesConverterProvider(graph.loggingConfigProvider, graph.uiExecutorProvider, this.flagRecordMapProvider, this.anchorOrder, this.flagProviderA, this.flagProviderB);
        // The logging parser wraps loggingPropertiesProvider from the line above and becomes one
        // of the seven parser-map entries.
        this.loggingParserProvider = new LoggingPropertiesParserFactory(this.loggingPropertiesProvider, graph.contextProvider);
        this.pressFeedbackProvider = new PressFeedbackRendererFactory(graph.contextProvider);
        this.shimmerEffectProvider = new ShimmerEffectRendererFactory();
        this.rippleEffectProvider = new RippleEffectRendererFactory();
        this.anchorParserProvider = new AnchorParserFactory();
        // Seven entries, one for each parser or renderer provider assigned in the lines above.
        // Each value is null-checked before it is put.
        final LinkedHashMap parserMap = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        final InjectProvider parserPairProvider = this.parserPairProvider;
        parserPairProvider.getClass();
        parserMap.put(PairParser.class, parserPairProvider);
        final InjectProvider parserRegistryProvider = this.parserRegistryProvider;
        parserRegistryProvider.getClass();
        parserMap.put(RegistryParser.class, parserRegistryProvider);
        final InjectProvider loggingParserProvider = this.loggingParserProvider;
        loggingParserProvider.getClass();
        parserMap.put(LoggingPropertiesParser.class, loggingParserProvider);
        final InjectProvider pressFeedbackProvider = this.pressFeedbackProvider;
        pressFeedbackProvider.getClass();
        parserMap.put(PressFeedbackRenderer.class, pressFeedbackProvider);
        final InjectProvider shimmerEffectProvider = this.shimmerEffectProvider;
        shimmerEffectProvider.getClass();
        parserMap.put(ShimmerEffectRenderer.class, shimmerEffectProvider);
        final InjectProvider rippleEffectProvider = this.rippleEffectProvider;
        rippleEffectProvider.getClass();
        parserMap.put(RippleEffectRenderer.class, rippleEffectProvider);
        final InjectProvider anchorParserProvider = this.anchorParserProvider;
        anchorParserProvider.getClass();
        parserMap.put(AnchorParser.class, anchorParserProvider);
        final ProviderMapResolver parsers = new ProviderMapResolver(parserMap);
        this.parserMapProvider = parsers;
        // FilteredSetSupplier takes the parser resolver just built, and ViewDataFactory on the
        // next line takes its result.
        final FilteredSetSupplier filteredSet = new FilteredSetSupplier(parsers, bugw.a);
        this.filteredSetProvider = filteredSet;
        // The inner assignment keeps the raw ViewDataFactory in viewDataFactory while
        // viewDataHolder holds the Providers3 wrapper. The factory reads the sorted list, filtered
        // list and filtered set built above.
        this.viewDataHolder = Providers3.of(this.viewDataFactory = new ViewDataFactory(this.sortedListProvider, this.filteredListProvider, filteredSet, this.anchorOrder, parent.viewDataConfigSource, parent.elementsLoggerSource));
        this.compositeProvider = new CompositeProvider(parent.compositeConfigSource, this.anchorOrder);
        // The render context reads viewDataHolder and compositeProvider from the two lines above,
        // so those must be assigned first.
        this.renderContextProvider = new ElementsRenderContextFactory(parent.renderContextSource, this.viewDataHolder, this.elementsCommandHandlerProvider, this.compositeProvider, this.anchorOrder, parent.renderThemeSource, parent.renderFontSource, parent.renderImageSource, parent.renderMetricsSource);
        final ThemeContextFactory themeContexts = new ThemeContextFactory(parent.themeContextSource);
        this.themeContextFactory = themeContexts;
        // The same pattern as valueHolder in initializeServiceBindings: a FactoryBackedProvider
        // over a factory kept in its own field, here the theme contexts.
        this.valueHolder2 = new FactoryBackedProvider(themeContexts);
        this.mapProvider2 = new CustomElementsProvider(parent.customElementsSource);
    }
}
