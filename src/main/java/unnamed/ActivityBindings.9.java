package unnamed;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import java.util.LinkedHashMap;

/**
 * Activity-scope binding holder. Each initialize method passes the current value of fields into
 * constructors, and a field read before it is assigned passes null. So initializeCoreBindings must
 * run before initializeFeatureBindings, and initializeServiceBindings before
 * initializeHandlerBindings.
 */
public final class ActivityBindings extends BaseTooltipHost {
    bugu auxiliaryProvider;
    bugu secondaryAuxiliaryProvider;
    public bugu viewModelOwnerProvider;
    bugu elementsCommandHandlerProvider;
    bugu touchTargetProvider;
    bugu anchorRendererFactory;
    bugu anchorRendererProvider;
    bugu componentMapProvider;
    bugu contextRendererFactory;
    bugu valueHolder;
    bugu flatStyleConverterProvider;
    bugu configPairHolder;
    bugu observerProvider;
    bugu configPairFactory;
    bugu observerFactoryProvider;
    bugu delegateTargetFactory;
    bugu delegatingProvider;
    bugu styleInterfaceMapProvider;
    bugu flagRecordFactory;
    bugu flagRecordProvider;
    bugu flagRecordMapProvider;
    bugu descriptorConverterProvider;
    bugu anchorConverterProvider;
    bugu converterMapProvider;
    bugu sortedListProvider;
    bugu filteredListProvider;
    bugu parserPairProvider;
    bugu parserRegistryFactory;
    bugu parserRegistryProvider;
    bugu flagProviderA;
    bugu flagProviderB;
    bugu elementsBindingMapProvider;
    bugu observerBinderFactory;
    bugu logContextProvider;
    bugu textSpanAdjuster;
    bugu touchActionBinderFactory;
    bugu elementsBinderProvider;
    bugu touchFeedbackRendererProvider;
    bugu loggingPropertiesProvider;
    bugu loggingParserProvider;
    bugu pressFeedbackProvider;
    bugu shimmerEffectProvider;
    bugu rippleEffectProvider;
    bugu anchorParserProvider;
    bugu parserMapProvider;
    bugu filteredSetProvider;
    bugu viewDataFactory;
    bugu viewDataHolder;
    bugu compositeProvider;
    bugu renderContextProvider;
    bugu themeContextFactory;
    bugu valueHolder2;
    bugu mapProvider2;
    public bugu fragmentSource;
    bugu hostContextSource;
    bugu hostStateSource;
    bugu hostLayoutSource;
    bugu screenStateSource;
    bugu imageLoader;
    bugu handoffHelperProvider;
    bugu navigationHistoryProvider;
    bugu keyProvider;
    bugu loggerProvider;
    bugu lifecycleSource;
    bugu lookupProvider;
    bugu messageProvider;
    bugu hostMenuSource;
    bugu mergeProvider;
    bugu componentStateProvider;
    bugu navigationModelProvider;
    bugu nativeProvider;
    bugu nonceProvider;
    bugu navigationContext;
    bugu nodeTracker;
    bugu viewHierarchyProvider;
    bugu activityHolder;
    bugu activityFlagMap;
    bugu activityFlagProvider;
    bugu activityNegatedFlagMap;
    bugu activityNegatedFlagProvider;
    bugu primaryComponentProvider;
    bugu secondaryComponentProvider;
    bugu panelProviderHolder;
    bugu activityOptionalMap;
    bugu activityOptionalProvider;
    bugu optionalHelperProvider;
    bugu viewComponentProvider;
    bugu sessionObserverFactory;
    bugu eventBusFactory;
    bugu eventBusHolder;
    bugu activityViewMap;
    bugu activityViewMapProvider;
    bugu activityOptionalIntegerProvider;
    bugu activityEnabledMap;
    bugu activityEnabledProvider;
    bugu activityEnabledCheckMap;
    bugu activityEnabledCheckProvider;
    bugu handoffServiceHolder;
    bugu constantsProvider;
    bugu handoffControllerProvider;
    bugu handoffSettingsProvider;
    bugu wrappedProvider;
    bugu handoffManagerDelegate;
    bugu handoffSessionProvider;
    bugu handoffCoordinatorDelegate;
    bugu handoffListenerProvider;
    bugu activityObserverHolder;
    bugu eventSubscriberProvider;
    bugu traceProvider;
    bugu traceLoggerProvider;
    bugu lifecycleTraceHolder;
    bugu traceRecorderProvider;
    bugu fragmentProvider;
    public bugu screenLoggingSinkProvider;
    public bugu screenStateProvider;
    public bugu activityRefProvider;
    bugu viewModelDepsProvider;
    bugu nerAccessor;
    bugu hostContextProvider;
    bugu navigationHostProvider;
    bugu keyedStateProvider;
    bugu keyedStoreProvider;
    bugu viewProvider;
    public final ServiceGraph serviceGraph;
    public final bugu activityProvider;
    public final bugu componentInstanceProvider;
    final bugu activityContextProvider;
    public final bugu screenContextProvider;
    final bugu screenStateOwnerProvider;
    final bugu lateBoundProvider;
    final bugu secondaryLateBoundProvider;
    final bugu viewModelStoreProvider;
    final bugu observerRegistryProvider;
    bugu anchorOrder;
    bugu viewScopeProvider;
    bugu parserSourceProvider;
    bugu componentSource;
    bugu componentOptionsProvider;
    public bugu observerCallbackProvider;
    bugu elementsDispatcherProvider;
    bugu elementsLoggerProvider;
    bugu elementsContextProvider;
    bugu elementsBindingProvider;

    /**
     * Builds the per-activity maps and the handoff session and manager. It must run before
     * initializeFeatureBindings, which reads handoffCoordinatorDelegate, handoffManagerDelegate,
     * handoffListenerProvider, handoffServiceHolder and eventBusHolder from here.
     */
    private final void initializeCoreBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        this.activityHolder = bugo.b(new ActivityLazyProvider(this.componentInstanceProvider, bugs.b));
        // The argument to bugm.a matches the number of entries put into the map after it: 1 here,
        // and 2, 3, 7 and 8 for the larger maps further on. Keep it in step when adding or
        // removing entries.
        final LinkedHashMap flagMap = new LinkedHashMap<>(bugm.a(1));
        // Only MainActivity.class is keyed in each per-activity map in this class. A second entry
        // needs a different class, since putting a repeated Class key replaces the earlier value.
        flagMap.put(MainActivity.class, ActivityFlagHolder.INSTANCE);
        final bugt activityFlags = new bugt(flagMap);
        this.activityFlagMap = activityFlags;
        this.activityFlagProvider = bugo.b(new ActivityFlagProvider(this.componentInstanceProvider, activityFlags));
        final LinkedHashMap negatedFlagMap = new LinkedHashMap<>(bugm.a(1));
        negatedFlagMap.put(MainActivity.class, ActivityNegatedHolder.INSTANCE);
        final bugt activityNegatedFlags = new bugt(negatedFlagMap);
        this.activityNegatedFlagMap = activityNegatedFlags;
        this.activityNegatedFlagProvider = bugo.b(new ActivityNegatedFlagProvider(this.componentInstanceProvider, activityNegatedFlags));
        this.primaryComponentProvider = bugo.b(new PrimaryComponentProvider(this.componentSource));
        this.secondaryComponentProvider = bugo.b(new SecondaryComponentProvider(this.componentSource));
        this.panelProviderHolder = new PanelProviderHolderFactory(graph.panelSource);
        final LinkedHashMap optionalMap = new LinkedHashMap<>(bugm.a(1));
        optionalMap.put(MainActivity.class, ActivityOptionalHolder.INSTANCE);
        final bugt activityOptionals = new bugt(optionalMap);
        this.activityOptionalMap = activityOptionals;
        this.activityOptionalProvider = bugo.b(new ActivityOptionalFeatureProvider(this.componentInstanceProvider, activityOptionals));
        this.optionalHelperProvider = bugo.b(new ActivityOptionalHelperProvider(this.componentInstanceProvider, bugs.b));
        // Every argument is read now, so each of these providers must already be assigned. The
        // holder, flag, optional and panel providers are set in the lines just above, and the rest
        // before this method runs.
        this.viewComponentProvider = bugo.b(new ViewComponentProvider(this.viewHierarchyProvider, this.activityHolder, this.componentStateProvider, this.activityFlagProvider, this.activityNegatedFlagProvider, this.componentOptionsProvider, this.primaryComponentProvider, this.secondaryComponentProvider, this.panelProviderHolder, this.activityOptionalProvider, this.optionalHelperProvider, this.viewScopeProvider, this.activityContextProvider, parent.viewComponentConfig));
        this.sessionObserverFactory = bugo.b(new SessionLifecycleObserverFactory(this.viewComponentProvider));
        // Both the unwrapped factory (eventBusFactory) and its bugo.b form (eventBusHolder) are
        // kept.
        this.eventBusHolder = bugo.b(this.eventBusFactory = new EventBusAndContextFactory(graph.eventBusSource, graph.contextProvider));
        this.handoffServiceHolder = new HandoffServiceHolderProvider(parent.handoffServiceSource);
        this.constantsProvider = HandoffDefaults.DEFAULT_PROVIDER;
        this.handoffControllerProvider = bugo.b(new HandoffControllerFactory(this.activityProvider, graph.accountProvider, graph.executorProvider, this.constantsProvider, graph.handoffFlagsProvider));
        this.handoffSettingsProvider = new HandoffSettingsProvider(graph.settingsStoreProvider, graph.networkClientProvider, graph.handoffFlagsProvider, graph.deviceInfoProvider);
        this.wrappedProvider = new ProviderWrapper(parent.wrappedProviderSource);
        // Created empty so that handoffSessionProvider can take it before the manager exists. The
        // manager needs handoffSessionProvider, and the session needs the manager, so the delegate
        // is filled only after the manager is built.
        final bugn managerDelegate = new bugn();
        this.handoffManagerDelegate = managerDelegate;
        this.handoffSessionProvider = bugo.b(new HandoffSessionFactory(this.activityContextProvider, managerDelegate));
        // Must be built after handoffSessionProvider, which it takes as its last argument.
        final bugu manager = bugo.b(new HandoffManagerFactory(graph.handoffFlagsProvider, parent.backgroundScheduler, this.handoffControllerProvider, this.handoffServiceHolder, this.activityProvider, graph.castSessionProvider, graph.backgroundExecutorProvider, this.handoffHelperProvider, this.activityContextProvider, graph.contextProvider, this.handoffSettingsProvider, this.wrappedProvider, graph.uiExecutorProvider, this.handoffSessionProvider));
        // A delegate may be bound only once.
        if (managerDelegate.a != null) {
            throw new IllegalStateException();
        }
        // initializeFeatureBindings passes this same delegate to the coordinator, so the manager
        // has to be in place before that method runs.
        managerDelegate.a = manager;
        // Left unset on return. handoffListenerProvider takes it now, and
        // initializeFeatureBindings fills it with the coordinator, which in turn takes
        // handoffListenerProvider. If that method ran first, the field would still be null and the
        // .a check there would throw NullPointerException.
        final bugn coordinatorDelegate = new bugn();
        this.handoffCoordinatorDelegate = coordinatorDelegate;
        this.handoffListenerProvider = bugo.b(new HandoffListenerFactory(this.activityContextProvider, coordinatorDelegate));
    }

    private final void initializeFeatureBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        // Closes the cycle opened in initializeCoreBindings: this coordinator takes
        // handoffListenerProvider, which holds coordinatorDelegate.
        final bugu coordinator = bugo.b(new HandoffCoordinatorFactory(graph.playbackServiceProvider, graph.executorProvider, graph.identityProvider, graph.storageProvider, graph.lightweightExecutorProvider, graph.blockingExecutorProvider, graph.preferencesProvider, graph.parentGraph.handoffStateSource, this.activityContextProvider, this.eventBusHolder, graph.connectivityProvider, graph.eventLoggerProvider, bugw.a, graph.uiExecutorProvider, graph.networkClientProvider, graph.handoffFlagsProvider, this.handoffServiceHolder, this.activityProvider, graph.remoteControlProvider, parent.backgroundScheduler, this.handoffHelperProvider, this.handoffManagerDelegate, this.handoffListenerProvider));
        // The field is typed bugu but must still hold the bugn created in initializeCoreBindings.
        // Any other type fails the cast, and a bugn whose a is already set throws
        // IllegalStateException.
        final bugn coordinatorDelegate = (bugn) this.handoffCoordinatorDelegate;
        if (coordinatorDelegate.a != null) {
            throw new IllegalStateException();
        }
        coordinatorDelegate.a = coordinator;
        this.activityObserverHolder = bugo.b(new ActivityObserverHolderFactory(this.activityContextProvider, graph.activityLifecycleProvider, this.observerCallbackProvider));
        this.eventSubscriberProvider = bugo.b(new EventSubscriberFactory(graph.eventSubscriptionProvider, this.activityProvider));
        this.traceProvider = bugo.b(DefaultTraceProvider.INSTANCE);
        this.traceLoggerProvider = bugo.b(new TraceLoggerProvider(this.loggerProvider));
        this.lifecycleTraceHolder = new LifecycleTraceHolder(this.lifecycleSource);
        this.traceRecorderProvider = bugo.b(new TraceRecorderProvider(this.loggerProvider));
        // Assigned before screenLoggingSinkProvider, which takes fragmentProvider.
        this.fragmentProvider = new FragmentProvider(this.fragmentSource);
        this.screenLoggingSinkProvider = new ScreenLoggingSinkFactory(graph.accountProvider, this.fragmentProvider, parent.screenLoggingSource);
        this.screenStateProvider = bugo.b(new ScreenStateProvider(this.screenContextProvider, this.screenStateSource, this.screenStateOwnerProvider));
        this.activityRefProvider = bugo.b(new ActivityRefProvider(this.componentInstanceProvider));
        this.viewModelDepsProvider = bugo.b(new ViewModelDependenciesFactory(this.viewModelOwnerProvider, this.viewModelStoreProvider, parent.viewModelFactorySource, parent.viewModelRegistrySource, graph.viewModelConfigProvider));
        // nerAccessor and hostContextProvider are assigned first because navigationHostProvider
        // takes both.
        this.nerAccessor = bugo.b(new NerAccessor(this.messageProvider));
        this.hostContextProvider = bugo.b(new HostContextProvider(this.hostContextSource));
        this.navigationHostProvider = bugo.b(new NavigationHostFactory(this.hostContextSource, this.nonceProvider, this.navigationHistoryProvider, this.imageLoader, this.mergeProvider, this.navigationContext, this.navigationModelProvider, this.nodeTracker, this.hostMenuSource, this.hostLayoutSource, this.nerAccessor, this.hostStateSource, this.hostContextProvider, this.nativeProvider));
        this.keyedStateProvider = bugx.a(new KeyedStateProvider(this.keyProvider, parent.keyedStateSource));
        this.keyedStoreProvider = bugx.a(new KeyedStoreProvider(this.keyProvider));
        this.viewProvider = new ViewProvider(this.lookupProvider);
        final LinkedHashMap viewMap = new LinkedHashMap<>(bugm.a(1));
        // Calling getClass() on a null reference throws NullPointerException, so a null provider
        // fails here instead of being stored in the map. The same pattern comes before every put
        // of a field value below.
        final bugu provider = this.viewProvider;
        provider.getClass();
        viewMap.put(MainActivity.class, provider);
        final bugt activityViews = new bugt(viewMap);
        this.activityViewMap = activityViews;
        this.activityViewMapProvider = bugo.b(new ActivityViewMapProvider(this.componentInstanceProvider, activityViews));
        this.activityOptionalIntegerProvider = bugo.b(new ActivityOptionalIntegerMapProvider(this.componentInstanceProvider, bugs.b));
        final LinkedHashMap enabledMap = new LinkedHashMap<>(bugm.a(1));
        enabledMap.put(MainActivity.class, ActivityEnabledHolder.INSTANCE);
        final bugt activityEnabled = new bugt(enabledMap);
        this.activityEnabledMap = activityEnabled;
        this.activityEnabledProvider = bugo.b(new ActivityEnabledProvider(this.componentInstanceProvider, activityEnabled));
        final LinkedHashMap enabledCheckMap = new LinkedHashMap<>(bugm.a(1));
        enabledCheckMap.put(MainActivity.class, ActivityEnabledCheckHolder.INSTANCE);
        final bugt activityEnabledChecks = new bugt(enabledCheckMap);
        this.activityEnabledCheckMap = activityEnabledChecks;
        this.activityEnabledCheckProvider = bugo.b(new ActivityEnabledCheckProvider(this.componentInstanceProvider, activityEnabledChecks));
    }

    /**
     * Builds the Elements command handler, the span adjuster, and the renderer, style and flag
     * record maps. It must run before initializeHandlerBindings, which reads textSpanAdjuster,
     * touchActionBinderFactory, elementsBinderProvider, flatStyleConverterProvider,
     * descriptorConverterProvider and flagRecordMapProvider from here.
     */
    private final void initializeServiceBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        final LinkedHashMap bindingMap = new LinkedHashMap<>(bugm.a(1));
        final bugu bindingProvider = this.elementsBindingProvider;
        bindingProvider.getClass();
        bindingMap.put(ElementsBindingKey.class, bindingProvider);
        final bugs elementsBindings = new bugs(bindingMap);
        this.elementsBindingMapProvider = elementsBindings;
        // Built before commandHandler, which takes observerBinderFactory and logContextProvider.
        this.observerBinderFactory = bugx.a(new ObserverBinderFactory(elementsBindings, graph.elementsConfigProvider, this.elementsContextProvider, parent.commandResolverSource, this.elementsDispatcherProvider, this.observerRegistryProvider, parent.commandExecutorSource, parent.commandLoggerSource, parent.commandInterceptorSource));
        this.logContextProvider = bugx.a(new LogContextProvider(this.anchorOrder));
        final bugu commandHandler = bugx.a(new ElementsCommandHandlerFactory(this.elementsContextProvider, this.observerBinderFactory, parent.elementsLoggerSource, parent.commandRouterSource, this.logContextProvider, this.elementsLoggerProvider));
        commandHandler.getClass();
        // elementsCommandHandlerProvider must already hold an unset bugn when this runs. The cast
        // fails for any other type, and a null field throws NullPointerException at the .a check.
        // The binders and converters below receive this delegate, not commandHandler itself.
        final bugn commandHandlerDelegate = (bugn) this.elementsCommandHandlerProvider;
        if (commandHandlerDelegate.a != null) {
            throw new IllegalStateException();
        }
        commandHandlerDelegate.a = commandHandler;
        // One adjuster instance is shared by the touch binder and the tree binder. Through
        // textSpanAdjuster it is also shared by the config pairs, the delegate target and the
        // anchor converter.
        final TextSpanAdjusterProvider spanAdjuster = new TextSpanAdjusterProvider(this.anchorOrder);
        this.textSpanAdjuster = spanAdjuster;
        this.touchActionBinderFactory = new TouchActionBinderFactory(this.elementsCommandHandlerProvider, this.touchTargetProvider, spanAdjuster);
        this.elementsBinderProvider = new ElementsTreeBinder(this.elementsCommandHandlerProvider, spanAdjuster, this.logContextProvider, parent.treeBinderConfigSource, parent.treeBinderExtensionsSource);
        this.touchFeedbackRendererProvider = new TouchFeedbackDrawableRendererFactory();
        final AnchorRendererFactory anchorRenderers = new AnchorRendererFactory(this.anchorOrder);
        this.anchorRendererFactory = anchorRenderers;
        this.anchorRendererProvider = new AnchorRendererProvider(anchorRenderers);
        // Two entries, keyed by TouchFeedbackDrawableRenderer.class and AnchorRendererKey.class.
        // The map is stored in componentMapProvider before flatStyleConverterProvider takes it.
        final LinkedHashMap rendererMap = new LinkedHashMap<>(bugm.a(2));
        final bugu touchFeedbackRenderers = this.touchFeedbackRendererProvider;
        touchFeedbackRenderers.getClass();
        rendererMap.put(TouchFeedbackDrawableRenderer.class, touchFeedbackRenderers);
        final bugu anchorRendererProvider = this.anchorRendererProvider;
        anchorRendererProvider.getClass();
        rendererMap.put(AnchorRendererKey.class, anchorRendererProvider);
        this.componentMapProvider = new bugs(rendererMap);
        final ContextRendererFactory contextRenderers = new ContextRendererFactory(graph.contextProvider);
        this.contextRendererFactory = contextRenderers;
        this.valueHolder = new FactoryBackedProvider(contextRenderers);
        this.flatStyleConverterProvider = new FlatStylePropertiesConverterFactory(bugs.b, this.componentMapProvider, parent.styleResolverSource, this.valueHolder, parent.styleConfigSource, this.anchorOrder);
        final ConfigProviderPair configPair = new ConfigProviderPair(this.elementsCommandHandlerProvider, this.textSpanAdjuster);
        this.configPairHolder = configPair;
        this.observerProvider = new ObserverProviderDelegate(configPair);
        final ConfigProviderPairFactory configPairs = new ConfigProviderPairFactory(this.elementsCommandHandlerProvider, this.textSpanAdjuster);
        this.configPairFactory = configPairs;
        this.observerFactoryProvider = new ObserverFactoryProviderDelegate(configPairs);
        final ProviderDelegateTarget delegateTarget = new ProviderDelegateTarget(this.elementsCommandHandlerProvider, this.textSpanAdjuster, parent.typeRegistrySource);
        this.delegateTargetFactory = delegateTarget;
        this.delegatingProvider = new DelegatingProvider(delegateTarget);
        // Three entries, one per style interface, each mapped to the provider built just above.
        // styleInterfaceMapProvider must exist before descriptorConverterProvider takes it.
        final LinkedHashMap styleMap = new LinkedHashMap<>(bugm.a(3));
        final bugu observerProvider = this.observerProvider;
        observerProvider.getClass();
        styleMap.put(HasFlagsAndSize.class, observerProvider);
        final bugu observerFactoryProvider = this.observerFactoryProvider;
        observerFactoryProvider.getClass();
        styleMap.put(HasNestedStyle.class, observerFactoryProvider);
        final bugu delegatingProvider = this.delegatingProvider;
        delegatingProvider.getClass();
        styleMap.put(HasRecord.class, delegatingProvider);
        this.styleInterfaceMapProvider = new bugs(styleMap);
        final FlagRecordFactory flagRecords = new FlagRecordFactory(this.anchorOrder, graph.applicationContextProvider);
        this.flagRecordFactory = flagRecords;
        this.flagRecordProvider = new FlagRecordProvider(flagRecords);
        final LinkedHashMap flagRecordMap = new LinkedHashMap<>(bugm.a(1));
        final bugu flagRecordProvider = this.flagRecordProvider;
        flagRecordProvider.getClass();
        flagRecordMap.put(FlagRecordHolder.class, flagRecordProvider);
        // Kept in flagRecordMapProvider because loggingPropertiesProvider in
        // initializeHandlerBindings takes the same map.
        final bugs flagRecordBindings = new bugs(flagRecordMap);
        this.flagRecordMapProvider = flagRecordBindings;
        this.descriptorConverterProvider = new DescriptorConverterFactory(this.styleInterfaceMapProvider, flagRecordBindings, this.anchorOrder, parent.descriptorConfigSource, parent.typeRegistrySource);
    }

    /**
     * Builds the converter and parser maps, then the view data and render context providers, from
     * bindings made in initializeServiceBindings.
     */
    private final void initializeHandlerBindings() {
        final ServiceGraph graph = this.serviceGraph;
        final ApplicationGraph parent = graph.parentGraph;
        this.anchorConverterProvider = new AnchorConverterFactory(this.elementsCommandHandlerProvider, this.textSpanAdjuster, this.anchorOrder, parent.treeBinderConfigSource);
        // Eight entries. LinkedHashMap keeps insertion order, so anything iterating this map sees
        // the converters in the order they are put below, and reordering the puts changes that
        // order. The role converter and style applier values come from the parent graph, not from
        // fields.
        final LinkedHashMap converterMap = new LinkedHashMap<>(bugm.a(8));
        final bugu roleConverters = parent.accessibilityRoleConverterSource;
        roleConverters.getClass();
        converterMap.put(AccessibilityRoleConverter.class, roleConverters);
        converterMap.put(PassthroughConverter.class, PassthroughConverterProvider.INSTANCE);
        final bugu touchActionBinders = this.touchActionBinderFactory;
        touchActionBinders.getClass();
        converterMap.put(TouchActionBinder.class, touchActionBinders);
        final bugu elementsBinders = this.elementsBinderProvider;
        elementsBinders.getClass();
        converterMap.put(ElementsTreeConverter.class, elementsBinders);
        final bugu styleAppliers = parent.styleApplierSource;
        styleAppliers.getClass();
        converterMap.put(StyleApplier.class, styleAppliers);
        final bugu flatStyleConverters = this.flatStyleConverterProvider;
        flatStyleConverters.getClass();
        converterMap.put(FlatStylePropertiesConverter.class, flatStyleConverters);
        final bugu descriptorConverters = this.descriptorConverterProvider;
        descriptorConverters.getClass();
        converterMap.put(DescriptorConverter.class, descriptorConverters);
        final bugu anchorConverters = this.anchorConverterProvider;
        anchorConverters.getClass();
        converterMap.put(AnchorConverter.class, anchorConverters);
        // The same map backs both sortedListProvider and filteredListProvider.
        final bugs converters = new bugs(converterMap);
        this.converterMapProvider = converters;
        this.sortedListProvider = new SortedListSupplier(converters);
        this.filteredListProvider = new FilteredListSupplier(converters);
        this.parserPairProvider = new ParserPairSupplier();
        final ParserRegistryFactory parserRegistries = new ParserRegistryFactory(graph.parserConfigProvider, this.parserSourceProvider, parent.parserRegistryConfigSource);
        this.parserRegistryFactory = parserRegistries;
        this.parserRegistryProvider = new ParserRegistryProvider(parserRegistries);
        // Both flag providers must be set before loggingPropertiesProvider, which takes them after
        // anchorOrder.
        this.flagProviderA = new FeatureFlagBinding(parent.primaryFeatureFlagSource);
        this.flagProviderB = new FeatureFlagBinding(parent.secondaryFeatureFlagSource);
        this.loggingPropertiesProvider = new LoggingPropertiesConverterProvider(graph.loggingConfigProvider, graph.uiExecutorProvider, this.flagRecordMapProvider, this.anchorOrder, this.flagProviderA, this.flagProviderB);
        this.loggingParserProvider = new LoggingPropertiesParserFactory(this.loggingPropertiesProvider, graph.contextProvider);
        this.pressFeedbackProvider = new PressFeedbackRendererFactory(graph.contextProvider);
        this.shimmerEffectProvider = new ShimmerEffectRendererFactory();
        this.rippleEffectProvider = new RippleEffectRendererFactory();
        this.anchorParserProvider = new AnchorParserFactory();
        // Seven entries. As with the converter map, put order is the map's iteration order.
        final LinkedHashMap parserMap = new LinkedHashMap<>(bugm.a(7));
        final bugu parserPairProvider = this.parserPairProvider;
        parserPairProvider.getClass();
        parserMap.put(PairParser.class, parserPairProvider);
        final bugu parserRegistryProvider = this.parserRegistryProvider;
        parserRegistryProvider.getClass();
        parserMap.put(RegistryParser.class, parserRegistryProvider);
        final bugu loggingParserProvider = this.loggingParserProvider;
        loggingParserProvider.getClass();
        parserMap.put(LoggingPropertiesParser.class, loggingParserProvider);
        final bugu pressFeedbackProvider = this.pressFeedbackProvider;
        pressFeedbackProvider.getClass();
        parserMap.put(PressFeedbackRenderer.class, pressFeedbackProvider);
        final bugu shimmerEffectProvider = this.shimmerEffectProvider;
        shimmerEffectProvider.getClass();
        parserMap.put(ShimmerEffectRenderer.class, shimmerEffectProvider);
        final bugu rippleEffectProvider = this.rippleEffectProvider;
        rippleEffectProvider.getClass();
        parserMap.put(RippleEffectRenderer.class, rippleEffectProvider);
        final bugu anchorParserProvider = this.anchorParserProvider;
        anchorParserProvider.getClass();
        parserMap.put(AnchorParser.class, anchorParserProvider);
        final bugs parsers = new bugs(parserMap);
        this.parserMapProvider = parsers;
        final FilteredSetSupplier filteredSet = new FilteredSetSupplier(parsers, bugw.a);
        this.filteredSetProvider = filteredSet;
        // viewDataHolder is built before renderContextProvider, which takes it; viewDataFactory
        // keeps the unwrapped factory.
        this.viewDataHolder = bugx.a(this.viewDataFactory = new ViewDataFactory(this.sortedListProvider, this.filteredListProvider, filteredSet, this.anchorOrder, parent.viewDataConfigSource, parent.elementsLoggerSource));
        this.compositeProvider = new CompositeProvider(parent.compositeConfigSource, this.anchorOrder);
        this.renderContextProvider = new ElementsRenderContextFactory(parent.renderContextSource, this.viewDataHolder, this.elementsCommandHandlerProvider, this.compositeProvider, this.anchorOrder, parent.renderThemeSource, parent.renderFontSource, parent.renderImageSource, parent.renderMetricsSource);
        final ThemeContextFactory themeContexts = new ThemeContextFactory(parent.themeContextSource);
        this.themeContextFactory = themeContexts;
        this.valueHolder2 = new FactoryBackedProvider(themeContexts);
        this.mapProvider2 = new CustomElementsProvider(parent.customElementsSource);
    }
}
