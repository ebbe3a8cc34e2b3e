/*
 * Wires the account-flow activity's provider graph: the constructor keeps the app component and
 * four activity-level providers, and three private init methods build factories from those, from
 * the app component's providers and from its AppState, storing each in a provider field. A factory
 * keeps the references its inputs hold when it is built, so assignment order matters.
 * initFeatureProviders reads listenerRegistryProvider and commerceActionClientProvider, and
 * initSettingsProviders reads listenerRegistryProvider, all set by initCoreProviders, so that
 * method must run first. The settings method also builds two class-keyed maps whose providers feed
 * the command and action resolver factories.
 */
package unnamed;

import dagger.internal.DaggerCollections;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class AccountFlowActivityBindings extends BaseComponent {
  /**
   * Read by the toggle, card and complex-card converter factories in initSettingsProviders; it
   * must hold its provider before that method runs, because each factory keeps the reference it
   * was given, null included.
   */
  InjectProvider primaryWrapperProvider;
  /**
   * Read only by the toggle command converter factory in initSettingsProviders, so it must be set
   * before that method runs.
   */
  InjectProvider locationSettingsModelProvider;
  /**
   * Read only by the enabled action item converter factory in initSettingsProviders; set it before
   * that method runs.
   */
  InjectProvider actionItemSourceProvider;
  /**
   * Read only by the presenter-with-flag factory in initSettingsProviders; set it before that
   * method runs.
   */
  InjectProvider flagPresenterSourceProvider;
  InjectProvider layoutBindingProvider;
  /**
   * Read only by the view action converter factory in initSettingsProviders; set it before that
   * method runs.
   */
  InjectProvider viewActionSourceProvider;
  InjectProvider navigationBindingProvider;
  /**
   * Read by the subscription event handler, subscription resume resolver and lifecycle request
   * handler factories in initCoreProviders, so it must be set before that method runs.
   */
  InjectProvider subscriptionEventSourceProvider;
  /**
   * Paired with commandResolverProvider in the request pair factory that initSettingsProviders
   * builds; set it before that method runs.
   */
  public InjectProvider requestPairSourceProvider;
  /**
   * Read only by the command interaction factory in initCoreProviders.
   */
  InjectProvider moreViewBinderProvider;
  /**
   * Read by the flow handler and lifecycle request handler factories in initCoreProviders and by
   * the transaction starter factory in initSettingsProviders, so it must be set before both.
   */
  InjectProvider foregroundPauseSubscriberProvider;
  /**
   * Read only by the commerce action handler factory in initFeatureProviders.
   */
  InjectProvider windowContextWrapperProvider;
  /**
   * Read only by the flow handler factory in initCoreProviders; set it before that method runs.
   */
  InjectProvider watchTimeProvider;
  /**
   * Read by the purchase response handler and alternative billing controller factories in
   * initFeatureProviders.
   */
  InjectProvider fragmentContextProvider;
  /**
   * Read only by the subscription event handler factory in initCoreProviders.
   */
  InjectProvider accountProviderProvider;
  /**
   * Read only by the close dialog command resolver factory in initFeatureProviders.
   */
  InjectProvider closeDialogSourceProvider;
  /**
   * Read only by the handler factory at the top of initCoreProviders; set it before that method
   * runs.
   */
  InjectProvider handlerSourceProvider;
  /**
   * Read by the handoff coordinator, screen session and session command factories in
   * initFeatureProviders, so it must be set before that method runs.
   */
  InjectProvider interactionLoggerProvider;
  InjectProvider accountDropdownUseCaseProvider;
  InjectProvider handlerProvider;
  InjectProvider flowContextFactoryProvider;
  InjectProvider flowHandlerFactoryProvider;
  InjectProvider subscriptionEventHandlerFactoryProvider;
  InjectProvider keyedListenerRegistryProvider;
  InjectProvider pauseSubscriptionClientProvider;
  InjectProvider pauseSubscriptionCommandResolverProvider;
  InjectProvider resumeSubscriptionClientProvider;
  InjectProvider resumeSubscriptionCommandResolverProvider;
  InjectProvider subscriptionRequestsFactoryProvider;
  InjectProvider reviewRecurrenceCommandResolverProvider;
  InjectProvider lifecycleRequestHandlerProvider;
  InjectProvider accountUnlinkResolverProvider;
  InjectProvider accountLinkingClientProvider;
  InjectProvider accountLinkerProvider;
  InjectProvider errorResponseHandlerFactoryProvider;
  InjectProvider commandInteractionProvider;
  InjectProvider dataSourceProvider;
  /**
   * Holds the unwrapped commerce action client factory built in initCoreProviders;
   * initFeatureProviders reads this field for the purchase context factory, so it must already be
   * assigned there.
   */
  InjectProvider commerceActionClientProvider;
  InjectProvider actionHandlerFactoryProvider;
  InjectProvider accountSessionProvider;
  InjectProvider flowStateProvider;
  /**
   * Set at the end of initCoreProviders and read by four factories in the other two methods: flow
   * state listener, background flow state listener, flow response handler and reply response
   * handler.
   */
  InjectProvider listenerRegistryProvider;
  InjectProvider flowStateListenerProvider;
  InjectProvider backgroundFlowStateListenerProvider;
  InjectProvider aboutAndHelpUseCaseProvider;
  InjectProvider scheduledProviderFactoryProvider;
  InjectProvider toggleCommandConverterProvider;
  InjectProvider actionItemConverterProvider;
  InjectProvider flagPresenterProvider;
  InjectProvider cardConverterProvider;
  InjectProvider complexCardConverterProvider;
  InjectProvider viewActionConverterProvider;
  /**
   * The class-keyed converter map built in initSettingsProviders; its only reader there is the
   * command resolver factory.
   */
  InjectProvider commandConverterMapProvider;
  InjectProvider commandResolverProvider;
  InjectProvider requestPairProvider;
  InjectProvider annotationUpdateHandlerFactoryProvider;
  /**
   * The annotation command map; read only by the action resolver factory built right after it.
   */
  InjectProvider annotationCommandMapProvider;
  InjectProvider actionResolverFactoryProvider;
  InjectProvider replyResponseHandlerFactoryProvider;
  /**
   * Holds the unwrapped component source factory; the same object is handed to the transaction
   * starter factory, so both refer to one instance.
   */
  InjectProvider componentSourceFactory;
  InjectProvider transactionStarterFactoryProvider;
  InjectProvider sessionFactoryProvider;
  InjectProvider eventLoggerProvider;
  InjectProvider sessionIdentityProvider;
  /**
   * Ends up holding AbstractSettingsManagerModule_ProUserProviderFactory.INSTANCE, the same object
   * that settingsManagerBindingProvider holds.
   */
  InjectProvider proUserProvider;
  InjectProvider batchProvider;
  /**
   * Not the same field as settingsManagerProvider: this one is assigned the pro-user factory
   * instance, while settingsManagerProvider is what the purchase request and component source
   * factories read.
   */
  InjectProvider settingsManagerBindingProvider;
  InjectProvider commerceActionHandlerFactoryProvider;
  InjectProvider purchaseRequestFactoryProvider;
  InjectProvider contextHolderProvider;
  InjectProvider flowResponseHandlerFactoryProvider;
  InjectProvider purchaseContextFactoryProvider;
  InjectProvider purchaseResponseHandlerFactoryProvider;
  InjectProvider playlistHeaderRendererProvider;
  InjectProvider handoffCoordinatorProvider;
  InjectProvider controllerProviderFactoryProvider;
  InjectProvider presenterProviderHolderProvider;
  InjectProvider cacheIndexBindingProvider;
  InjectProvider initializerProvider;
  InjectProvider transactionFlowHandlerProvider;
  InjectProvider transactionFailureHandlerProvider;
  InjectProvider flowEventDispatcherProvider;
  InjectProvider snackbarPresenterFactoryProvider;
  InjectProvider activitySnackbarPresenterMapProvider;
  InjectProvider stubLoggerRegistryProvider;
  InjectProvider screenSessionFactoryProvider;
  InjectProvider sessionCommandFactoryProvider;
  InjectProvider closeDialogCommandResolverProvider;
  InjectProvider alternativeBillingControllerProvider;
  InjectProvider alternativeBillingListenerFactoryProvider;
  /**
   * The concrete factory is kept here as well as in its OptionalHolder2-wrapped form in
   * hierarchyListenerFactoryProvider. Both refer to the same instance.
   */
  ActivityModule_HierarchyListenerFactory hierarchyListenerFactory;
  InjectProvider hierarchyListenerFactoryProvider;
  InjectProvider commandDispatcherFactoryProvider;
  public final AppComponent appComponent;
  /**
   * Fixed at construction and passed to most factories in all three init methods, so it is present
   * before any of them runs.
   */
  public final InjectProvider backgroundSchedulerProvider;
  public final InjectProvider activityProvider;
  final InjectProvider presenterRegistryProvider;
  public final InjectProvider lookupHelperProvider;
  /**
   * Read only by the purchase request factory in initFeatureProviders.
   */
  public InjectProvider deviceSettingsProvider;
  /**
   * Read by the pause and resume subscription client factories, the purchase response handler, the
   * alternative billing controller and listener factories and the transaction starter factory; it
   * must be set before the init methods that build them.
   */
  InjectProvider veProviderRegistryProvider;
  /**
   * Read only by the command dispatcher factory in initSettingsProviders.
   */
  InjectProvider contextWrapperProvider;
  /**
   * Read by the purchase request factory in initFeatureProviders and the component source factory
   * in initSettingsProviders; set it before both.
   */
  InjectProvider settingsManagerProvider;
  /**
   * Read only by the purchase request factory in initFeatureProviders.
   */
  InjectProvider errorWrapperProvider;
  /**
   * Read only by the hierarchy listener factory at the top of initSettingsProviders.
   */
  InjectProvider appPackageNameProvider;

  /**
   * Only stores its five inputs and builds no factory, so every other provider field keeps null
   * until an init method assigns it.
   */
  public AccountFlowActivityBindings(
      AppComponent appComponent,
      InjectProvider backgroundSchedulerProvider,
      InjectProvider activityProvider,
      InjectProvider presenterRegistryProvider,
      InjectProvider lookupHelperProvider) {
    this.appComponent = appComponent;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.activityProvider = activityProvider;
    this.presenterRegistryProvider = presenterRegistryProvider;
    this.lookupHelperProvider = lookupHelperProvider;
  }

  /**
   * Builds the handler, flow, subscription, account linking, commerce and session factories; the
   * listener registry it assigns last is read by the two later init methods.
   */
  private final void initCoreProviders() {
    AppComponent appComponent = this.appComponent;
    // The app component's AppState, read once here and used for the request headers, clock,
    // session state and service providers below.
    AppState state = appComponent.state;
    this.aboutAndHelpUseCaseProvider =
        Providers3.of(
            new UserAuthModule_AboutAndHelpUseCaseFactory(
                appComponent.networkHandlerProvider,
                this.backgroundSchedulerProvider,
                state.requestHeadersProvider));
    this.accountDropdownUseCaseProvider =
        Providers3.of(
            new UserAuthModule_LeanbackAccountDropdownUseCaseFactory(
                appComponent.baseContextProvider, state.requestHeadersProvider));
    // Takes handlerSourceProvider as it stands now; a later assignment to that field is not seen
    // by this factory.
    this.handlerProvider = Providers3.of(new ActivityBindingModule_HandlerFactory(this.handlerSourceProvider));
    ActivityModule_FlowContextFactoryFactory flowContextFactory =
        new ActivityModule_FlowContextFactoryFactory(
            appComponent.cacheProvider,
            appComponent.cacheIndexProvider,
            this.backgroundSchedulerProvider);
    // Stored unwrapped; the same object is passed straight to the flow handler factory below
    // rather than read back from this field.
    this.flowContextFactoryProvider = flowContextFactory;
    this.flowHandlerFactoryProvider =
        Providers3.of(
            new ActivityModule_FlowHandlerFactoryFactory(
                this.presenterRegistryProvider,
                flowContextFactory,
                appComponent.eventBusProvider,
                appComponent.configOwnerProvider,
                this.foregroundPauseSubscriberProvider,
                state.sessionStateProvider,
                state.clockProvider,
                appComponent.userAgentProvider,
                this.backgroundSchedulerProvider,
                this.watchTimeProvider));

    ChannelModule_SubscriptionEventHandlerFactoryFactory subscriptionEventHandlerFactory =
        new ChannelModule_SubscriptionEventHandlerFactoryFactory(
            this.subscriptionEventSourceProvider,
            this.lookupHelperProvider,
            this.backgroundSchedulerProvider,
            this.accountProviderProvider);
    this.subscriptionEventHandlerFactoryProvider = subscriptionEventHandlerFactory;
    // Combines the wrapped flow handler factory assigned just above with the unwrapped
    // subscription event handler factory, so flowHandlerFactoryProvider must be assigned before
    // this line.
    this.keyedListenerRegistryProvider =
        Providers3.of(
            new ActivityModule_KeyedListenerRegistryProviderFactory(
                this.flowHandlerFactoryProvider, subscriptionEventHandlerFactory));

    ChannelModule_PauseSubscriptionClientProviderFactory pauseSubscriptionClientFactory =
        new ChannelModule_PauseSubscriptionClientProviderFactory(
            appComponent.lifecycleHolderProvider,
            appComponent.mainContextProvider,
            appComponent.configOwnerProvider,
            this.veProviderRegistryProvider,
            appComponent.scopedStateHolderProvider,
            appComponent.veCreationManagerProvider,
            appComponent.userAgentProvider);
    // The same client factory object goes into the pause resolver below, so the field and the
    // resolver share one instance.
    this.pauseSubscriptionClientProvider = pauseSubscriptionClientFactory;
    // Stored unwrapped, like its client factory, unlike the Providers3.of-wrapped factories around
    // it.
    this.pauseSubscriptionCommandResolverProvider =
        new ChannelModule_PauseSubscriptionCommandResolverFactoryFactory(
            pauseSubscriptionClientFactory,
            appComponent.appWindowProvider,
            appComponent.snackbarManagerProvider,
            appComponent.cacheIndexProvider,
            this.lookupHelperProvider,
            appComponent.commandBindersProvider,
            this.backgroundSchedulerProvider,
            this.presenterRegistryProvider);

    ChannelModule_ResumeSubscriptionClientProviderFactory resumeSubscriptionClientFactory =
        new ChannelModule_ResumeSubscriptionClientProviderFactory(
            appComponent.lifecycleHolderProvider,
            appComponent.mainContextProvider,
            appComponent.configOwnerProvider,
            this.veProviderRegistryProvider,
            appComponent.scopedStateHolderProvider,
            appComponent.veCreationManagerProvider);
    // As with pause, the resume resolver below gets this same client factory object.
    this.resumeSubscriptionClientProvider = resumeSubscriptionClientFactory;
    this.resumeSubscriptionCommandResolverProvider =
        new ChannelModule_SubscriptionResumeCommandResolverFactoryFactory(
            resumeSubscriptionClientFactory,
            appComponent.appWindowProvider,
            appComponent.snackbarManagerProvider,
            appComponent.cacheIndexProvider,
            this.lookupHelperProvider,
            appComponent.commandBindersProvider,
            this.backgroundSchedulerProvider,
            this.subscriptionEventSourceProvider,
            this.presenterRegistryProvider,
            appComponent.userAgentProvider);

    ChannelModule_SubscriptionRequestsFactoryFactory subscriptionRequestsFactory =
        new ChannelModule_SubscriptionRequestsFactoryFactory(
            appComponent.lifecycleHolderProvider,
            appComponent.mainContextProvider,
            appComponent.configOwnerProvider,
            appComponent.requestContextProvider);
    // The review recurrence resolver below receives this same requests factory object.
    this.subscriptionRequestsFactoryProvider = subscriptionRequestsFactory;
    this.reviewRecurrenceCommandResolverProvider =
        Providers3.of(
            new ChannelModule_ReviewRecurrenceUpdateEndpointCommandResolverFactoryFactory(
                appComponent.baseContextProvider,
                subscriptionRequestsFactory,
                appComponent.snackbarManagerProvider,
                this.backgroundSchedulerProvider,
                this.lookupHelperProvider,
                state.recurrenceConfigProvider));
    this.lifecycleRequestHandlerProvider =
        Providers3.of(
            new ChannelModule_LifecycleRequestHandlerProviderFactory(
                this.backgroundSchedulerProvider,
                this.foregroundPauseSubscriberProvider,
                appComponent.cacheIndexProvider,
                this.subscriptionEventSourceProvider,
                this.subscriptionEventSourceProvider,
                this.presenterRegistryProvider,
                appComponent.userAgentProvider));
    this.accountUnlinkResolverProvider =
        new UserAuthModule_AccountUnlinkResolverProvider(
            this.presenterRegistryProvider,
            state.accountUnlinkServiceProvider,
            this.backgroundSchedulerProvider);
    // The account linker factory below is built on this same client factory object.
    UserAuthModule_AccountLinkingClientProviderFactory accountLinkingClientFactory =
        new UserAuthModule_AccountLinkingClientProviderFactory(
            this.activityProvider,
            appComponent.dataViewProvider,
            state.accountLinkingServiceProvider);
    this.accountLinkingClientProvider = accountLinkingClientFactory;
    this.accountLinkerProvider =
        new UserAuthModule_AccountLinkerProvider(
            this.presenterRegistryProvider,
            accountLinkingClientFactory,
            appComponent.identityProvider,
            appComponent.configOwnerProvider,
            this.backgroundSchedulerProvider);
    this.errorResponseHandlerFactoryProvider =
        Providers3.of(
            new ChannelModule_ErrorResponseHandlerFactoryFactory(
                appComponent.baseContextProvider, appComponent.appWindowProvider));
    this.commandInteractionProvider =
        Providers3.of(
            new Base1Module_CommandInteractionProviderFactory(
                this.moreViewBinderProvider, state.clockProvider));
    this.dataSourceProvider =
        Providers3.of(new Base1Module_DataSourceProviderFactory(this.backgroundSchedulerProvider));
    ChannelModule_CommerceActionClientProviderFactory commerceActionClientFactory =
        new ChannelModule_CommerceActionClientProviderFactory(
            appComponent.lifecycleHolderProvider,
            appComponent.mainContextProvider,
            appComponent.configOwnerProvider,
            appComponent.scopedStateHolderProvider,
            appComponent.veCreationManagerProvider);
    // The action handler factory below receives this same client factory object;
    // initFeatureProviders later reads it back through the field.
    this.commerceActionClientProvider = commerceActionClientFactory;
    this.actionHandlerFactoryProvider =
        Providers3.of(
            new ActivityModule_ActionHandlerFactoryFactory(
                this.presenterRegistryProvider,
                this.backgroundSchedulerProvider,
                commerceActionClientFactory,
                appComponent.eventBusProvider,
                appComponent.cacheProvider,
                state.clockProvider,
                appComponent.userAgentProvider));
    this.accountSessionProvider =
        Providers3.of(
            new ActivityModule_AccountSessionProviderFactory(
                appComponent.eventBusProvider,
                appComponent.configOwnerProvider,
                appComponent.accountStateProvider,
                this.backgroundSchedulerProvider));
    ActivityModule_FlowStateProviderFactory flowStateFactory =
        new ActivityModule_FlowStateProviderFactory(
            this.backgroundSchedulerProvider,
            appComponent.eventBusProvider,
            appComponent.accountStateProvider);
    // Kept unwrapped and passed as the first input of the listener registry factory.
    this.flowStateProvider = flowStateFactory;
    // Wrapped with ScopedProvider.provider rather than Providers3.of; this is the provider the
    // flow state, flow response and reply response factories in the other methods receive.
    this.listenerRegistryProvider =
        ScopedProvider.provider(
            new ActivityBindingModule_ListenerRegistryFactory(
                flowStateFactory, appComponent.configOwnerProvider));
  }

  /**
   * Builds the flow state listeners, commerce and purchase factories, handoff and screen session
   * factories and the alternative billing pair; it reads listenerRegistryProvider and
   * commerceActionClientProvider, so initCoreProviders must have run.
   */
  private final void initFeatureProviders() {
    AppComponent appComponent = this.appComponent;
    AppState state = appComponent.state;
    // Reads listenerRegistryProvider from initCoreProviders; if that method has not run, the
    // factory receives null.
    this.flowStateListenerProvider =
        Providers3.of(
            new ActivityModule_FlowStateListenerFactory(
                appComponent.eventBusProvider,
                appComponent.configOwnerProvider,
                appComponent.accountStateProvider,
                this.listenerRegistryProvider));
    this.backgroundFlowStateListenerProvider =
        Providers3.of(
            new ActivityModule_BackgroundFlowStateListenerFactory(
                appComponent.eventBusProvider,
                appComponent.configOwnerProvider,
                appComponent.accountStateProvider,
                this.listenerRegistryProvider,
                this.backgroundSchedulerProvider));
    this.commerceActionHandlerFactoryProvider =
        Providers3.of(
            new ActivityBindingModule_CommerceActionHandlerFactoryFactory(
                this.backgroundSchedulerProvider, this.windowContextWrapperProvider));
    // Stored unwrapped; its settings manager, error wrapper and device settings inputs are fields
    // that must be set before this method runs.
    this.purchaseRequestFactoryProvider =
        new ContextInteractionModule_PurchaseRequestFactoryFactory(
            this.activityProvider,
            appComponent.purchaseClientProvider,
            this.backgroundSchedulerProvider,
            appComponent.reportingProvider,
            appComponent.billingConfigProvider,
            this.errorWrapperProvider,
            this.settingsManagerProvider,
            this.deviceSettingsProvider);
    ActivityBindingModule_ContextHolderProviderFactory contextHolderFactory =
        new ActivityBindingModule_ContextHolderProviderFactory(
            appComponent.baseContextProvider, appComponent.ownerContextProvider);
    // The flow response handler factory below gets this same context holder object.
    this.contextHolderProvider = contextHolderFactory;
    this.flowResponseHandlerFactoryProvider =
        Providers3.of(
            new ActivityModule_FlowResponseHandlerFactoryFactory(
                this.listenerRegistryProvider,
                contextHolderFactory,
                appComponent.configOwnerProvider,
                this.backgroundSchedulerProvider,
                appComponent.userAgentProvider,
                appComponent.eventBusProvider,
                appComponent.responseQueueProvider));
    ContextInteractionModule_PurchaseContextFactoryFactory purchaseContextFactory =
        new ContextInteractionModule_PurchaseContextFactoryFactory(
            this.presenterRegistryProvider,
            this.backgroundSchedulerProvider,
            this.commerceActionClientProvider,
            state.clockProvider,
            appComponent.userAgentProvider);
    // The purchase response handler factory below receives this same purchase context factory
    // object.
    this.purchaseContextFactoryProvider = purchaseContextFactory;
    this.purchaseResponseHandlerFactoryProvider =
        new ContextInteractionModule_PurchaseResponseHandlerFactoryFactory(
            this.fragmentContextProvider,
            appComponent.configOwnerProvider,
            purchaseContextFactory,
            this.backgroundSchedulerProvider,
            this.veProviderRegistryProvider,
            appComponent.cacheProvider,
            appComponent.userAgentProvider);
    this.playlistHeaderRendererProvider =
        Providers3.of(
            new AbstractSettingsManagerModule_ChangePlaylistHeaderRendererFactory(
                state.playlistHeaderProvider));
    this.handoffCoordinatorProvider =
        Providers3.of(
            new ChannelModule_HandoffCoordinatorProviderFactory(
                appComponent.handoffTimeoutWorkerProvider,
                this.activityProvider,
                appComponent.handoffResultProvider,
                appComponent.handoffSentResponseProvider,
                appComponent.handoffServiceProvider,
                this.backgroundSchedulerProvider,
                appComponent.handoffReceivedResultProvider,
                appComponent.handoffRequestProvider,
                this.interactionLoggerProvider,
                appComponent.experimentFlagsProvider,
                appComponent.accountStateProvider,
                appComponent.asyncErrorCallbackProvider,
                state.handoffConfigProvider));
    ActivityModule_ControllerProviderFactoryFactory controllerProviderFactory =
        new ActivityModule_ControllerProviderFactoryFactory(
            this.backgroundSchedulerProvider,
            appComponent.keyRingProvider,
            state.controllerRegistryProvider,
            this.presenterRegistryProvider);
    // The presenter provider holder below wraps this same controller provider factory object.
    this.controllerProviderFactoryProvider = controllerProviderFactory;
    this.presenterProviderHolderProvider =
        Providers3.of(new PresenterProviderHolder_Factory(controllerProviderFactory));
    // Stored unwrapped, unlike the neighbouring Providers3.of-wrapped providers.
    this.cacheIndexBindingProvider = new CacheIndexHolder_Factory(appComponent.cacheIndexProvider);
    this.initializerProvider =
        Providers3.of(new InitializerProvider_Factory(appComponent.appInitializerProvider));
    this.transactionFlowHandlerProvider =
        Providers3.of(
            new TransactionFlowEventModule_ProvideFlowHandlerFactory(
                appComponent.cacheIndexProvider));
    this.transactionFailureHandlerProvider =
        Providers3.of(
            new TransactionFlowFailureModule_ProvidesFailureHandlerFactory(
                appComponent.cacheIndexProvider));
    this.flowEventDispatcherProvider =
        Providers3.of(new FlowEventDispatcherProvider_Factory(appComponent.cacheIndexProvider));
    // Assigned before the map below is filled, since the map puts the value this field holds at
    // that moment.
    this.snackbarPresenterFactoryProvider =
        ScopedProvider.provider(
            new UnpluggedSnackbarPresenterModule_ProvideUnpluggedSnackbarPresenterFactoryFactory(
                this.activityProvider, appComponent.snackbarManagerProvider));
    // Single-entry map keyed by MainActivity.class. An activity of any other class finds no
    // snackbar presenter factory in it. The newLinkedHashMapWithExpectedSize argument matches the entry count of 1.
    LinkedHashMap<Class<?>, InjectProvider> snackbarPresenters = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
    InjectProvider snackbarPresenterFactoryProvider = this.snackbarPresenterFactoryProvider;
    // Throws NullPointerException here if the field is null, so a missing snackbar presenter
    // provider fails while the graph is built.
    Objects.requireNonNull(snackbarPresenterFactoryProvider);
    snackbarPresenters.put(MainActivity.class, snackbarPresenterFactoryProvider);
    ImmutableMapProvider snackbarPresenterMap = new ImmutableMapProvider(snackbarPresenters);
    this.activitySnackbarPresenterMapProvider = snackbarPresenterMap;
    // Takes the snackbar presenter map just built, so the map must exist before this line.
    this.stubLoggerRegistryProvider =
        ScopedProvider.provider(new ActivityModule_StubLoggerRegistryFactory(this.activityProvider, snackbarPresenterMap));
    // Depends on stubLoggerRegistryProvider, which is assigned just above; moving this statement
    // earlier would hand the factory null.
    this.screenSessionFactoryProvider =
        Providers3.of(
            new Base1Module_ScreenSessionFactoryFactory(
                appComponent.handoffResultProvider,
                appComponent.screenTrackerProvider,
                appComponent.handoffServiceProvider,
                appComponent.screenStateProvider,
                this.backgroundSchedulerProvider,
                this.activityProvider,
                appComponent.handoffServiceProvider,
                appComponent.userAgentProvider,
                appComponent.accountStateProvider,
                appComponent.asyncErrorCallbackProvider,
                appComponent.screenHistoryProvider,
                appComponent.screenMetricsProvider,
                this.stubLoggerRegistryProvider,
                this.interactionLoggerProvider,
                appComponent.sessionLoggerProvider));
    this.sessionCommandFactoryProvider =
        new Base1Module_SessionCommandFactoryFactory(
            appComponent.handoffServiceProvider,
            this.backgroundSchedulerProvider,
            appComponent.accountStateProvider,
            this.interactionLoggerProvider,
            appComponent.screenMetricsProvider);
    this.closeDialogCommandResolverProvider =
        Providers3.of(new Base1Module_CloseDialogCommandResolverFactoryFactory(this.closeDialogSourceProvider));
    // Assigned before the listener factory below, which is built on this field's value.
    this.alternativeBillingControllerProvider =
        ScopedProvider.provider(
            new Base1Module_AlternativeBillingControllerProviderFactory(
                this.presenterRegistryProvider,
                this.fragmentContextProvider,
                appComponent.configOwnerProvider,
                this.backgroundSchedulerProvider,
                appComponent.hitIndexProvider,
                appComponent.cacheIndexProvider,
                this.veProviderRegistryProvider));
    // Stored unwrapped; its controller input is the ScopedProvider-wrapped provider assigned just
    // above.
    this.alternativeBillingListenerFactoryProvider =
        new Base1Module_AlternativeBillingListenerFactoryFactory(
            this.alternativeBillingControllerProvider, this.veProviderRegistryProvider);
  }

  /**
   * Builds the hierarchy listener and command dispatcher, the command converters and their
   * class-keyed map, the command and action resolver chain, and the session, batch and pro-user
   * providers; it reads listenerRegistryProvider from initCoreProviders.
   */
  private final void initSettingsProviders() {
    AppComponent appComponent = this.appComponent;
    AppState state = appComponent.state;
    // The chained assignment keeps the same factory object in both the field and the local used on
    // the next line.
    ActivityModule_HierarchyListenerFactory hierarchyListenerFactory =
        this.hierarchyListenerFactory =
            new ActivityModule_HierarchyListenerFactory(
                this.appPackageNameProvider, state.viewHierarchyProvider);
    OptionalHolder2 hierarchyListenerFactoryInstance =
        new OptionalHolder2(new ActivityModule_HierarchyListenerFactory_Impl(hierarchyListenerFactory));
    this.hierarchyListenerFactoryProvider = hierarchyListenerFactoryInstance;
    // Takes the OptionalHolder2-wrapped form, not the raw factory kept in
    // hierarchyListenerFactory.
    this.commandDispatcherFactoryProvider =
        Providers3.of(
            new ActivityModule_CommandDispatcherFactoryFactory(
                this.presenterRegistryProvider,
                this.contextWrapperProvider,
                hierarchyListenerFactoryInstance));
    this.scheduledProviderFactoryProvider =
        Providers3.of(
            new Base1Module_ScheduledProviderFactoryFactory(
                this.backgroundSchedulerProvider, appComponent.scheduledExecutorProvider));
    // These six converter providers are assigned before the map below is filled; the map puts each
    // field's current value, so moving them after the map would store null or fail the null
    // checks.
    this.toggleCommandConverterProvider =
        Providers3.of(
            new Base1Module_ToggleCommandConverterProviderFactory(
                state.enabledFlagProvider,
                this.primaryWrapperProvider,
                this.locationSettingsModelProvider,
                appComponent.featureTogglesProvider));
    this.actionItemConverterProvider =
        Providers3.of(new Base1Module_EnabledActionItemConverterProviderFactory(this.actionItemSourceProvider));
    this.flagPresenterProvider =
        Providers3.of(new Base1Module_PresenterWithFlagProviderFactory(this.flagPresenterSourceProvider));
    this.cardConverterProvider =
        Providers3.of(
            new Base1Module_CardConverterProviderFactory(
                state.cardConverterConfigProvider, this.primaryWrapperProvider));
    this.complexCardConverterProvider =
        Providers3.of(
            new Base1Module_EnabledComplexCardConverterProviderFactory(
                state.cardConverterConfigProvider, this.primaryWrapperProvider));
    this.viewActionConverterProvider =
        Providers3.of(
            new Base1Module_ViewActionConverterFactoryFactory(
                appComponent.viewActionSettingsProvider, this.viewActionSourceProvider));

    // Eighteen entries, matching the newLinkedHashMapWithExpectedSize(18) argument. Keep the argument equal to the entry
    // count when adding or removing converters. The keys are command classes. A second put with
    // the same class replaces the earlier provider without error, and LinkedHashMap keeps
    // insertion order.
    LinkedHashMap<Class<?>, InjectProvider> commandConverters = DaggerCollections.newLinkedHashMapWithExpectedSize(18);
    // The map holds 12 providers read from appComponent.state and then 6 from this component's own
    // fields (toggle, action item, flag presenter, card, complex card, view action), 12 + 6 = 18
    // entries.
    InjectProvider browseCommandConverterProvider = appComponent.state.browseCommandConverterProvider;
    // Each requireNonNull throws NullPointerException while the graph is built if a provider is
    // null, so no null value reaches the map.
    Objects.requireNonNull(browseCommandConverterProvider);
    commandConverters.put(BrowseCommand.class, browseCommandConverterProvider);
    InjectProvider clearCommandConverterProvider = appComponent.state.clearCommandConverterProvider;
    Objects.requireNonNull(clearCommandConverterProvider);
    commandConverters.put(ClearCommand.class, clearCommandConverterProvider);
    InjectProvider feedbackCommandConverterProvider = appComponent.state.feedbackCommandConverterProvider;
    Objects.requireNonNull(feedbackCommandConverterProvider);
    commandConverters.put(FeedbackCommand.class, feedbackCommandConverterProvider);
    InjectProvider showDialogCommandConverterProvider = appComponent.state.showDialogCommandConverterProvider;
    Objects.requireNonNull(showDialogCommandConverterProvider);
    commandConverters.put(ShowDialogCommand.class, showDialogCommandConverterProvider);
    InjectProvider hideDialogCommandConverterProvider = appComponent.state.hideDialogCommandConverterProvider;
    Objects.requireNonNull(hideDialogCommandConverterProvider);
    commandConverters.put(HideDialogCommand.class, hideDialogCommandConverterProvider);
    InjectProvider showToastCommandConverterProvider = appComponent.state.showToastCommandConverterProvider;
    Objects.requireNonNull(showToastCommandConverterProvider);
    commandConverters.put(ShowToastCommand.class, showToastCommandConverterProvider);
    InjectProvider showSheetCommandConverterProvider = appComponent.state.showSheetCommandConverterProvider;
    Objects.requireNonNull(showSheetCommandConverterProvider);
    commandConverters.put(ShowSheetCommand.class, showSheetCommandConverterProvider);
    InjectProvider logEventCommandConverterProvider = appComponent.state.logEventCommandConverterProvider;
    Objects.requireNonNull(logEventCommandConverterProvider);
    commandConverters.put(LogEventCommand.class, logEventCommandConverterProvider);
    InjectProvider playbackCommandConverterProvider = appComponent.state.playbackCommandConverterProvider;
    Objects.requireNonNull(playbackCommandConverterProvider);
    commandConverters.put(PlaybackCommand.class, playbackCommandConverterProvider);
    InjectProvider playbackStartCommandConverterProvider =
        appComponent.state.playbackStartCommandConverterProvider;
    Objects.requireNonNull(playbackStartCommandConverterProvider);
    commandConverters.put(PlaybackStartCommand.class, playbackStartCommandConverterProvider);
    InjectProvider playbackStopCommandConverterProvider =
        appComponent.state.playbackStopCommandConverterProvider;
    Objects.requireNonNull(playbackStopCommandConverterProvider);
    commandConverters.put(PlaybackStopCommand.class, playbackStopCommandConverterProvider);
    InjectProvider updateCommandConverterProvider = appComponent.state.updateCommandConverterProvider;
    Objects.requireNonNull(updateCommandConverterProvider);
    commandConverters.put(UpdateCommand.class, updateCommandConverterProvider);
    // From here on the values come from fields assigned earlier in this method instead of from
    // AppState.
    InjectProvider toggleCommandConverterProvider = this.toggleCommandConverterProvider;
    Objects.requireNonNull(toggleCommandConverterProvider);
    commandConverters.put(ToggleCommand.class, toggleCommandConverterProvider);
    InjectProvider actionItemConverterProvider = this.actionItemConverterProvider;
    Objects.requireNonNull(actionItemConverterProvider);
    commandConverters.put(ActionItemCommand.class, actionItemConverterProvider);
    InjectProvider flagPresenterProvider = this.flagPresenterProvider;
    Objects.requireNonNull(flagPresenterProvider);
    commandConverters.put(PresenterFlagCommand.class, flagPresenterProvider);
    InjectProvider cardConverterProvider = this.cardConverterProvider;
    Objects.requireNonNull(cardConverterProvider);
    commandConverters.put(CardCommand.class, cardConverterProvider);
    InjectProvider complexCardConverterProvider = this.complexCardConverterProvider;
    Objects.requireNonNull(complexCardConverterProvider);
    commandConverters.put(ComplexCardCommand.class, complexCardConverterProvider);
    InjectProvider viewActionConverterProvider = this.viewActionConverterProvider;
    Objects.requireNonNull(viewActionConverterProvider);
    commandConverters.put(ViewActionCommand.class, viewActionConverterProvider);
    // Consumed only by the command resolver factory below.
    this.commandConverterMapProvider = new ImmutableMapProvider(commandConverters);

    // Another local name for appComponent.state, the same object as state above.
    AppState resolverState = appComponent.state;
    // Starts a chain whose order is fixed: converter map, then command resolver, then request
    // pair, then annotation update handler, then annotation command map, then action resolver;
    // each step reads the field the step before it assigned.
    this.commandResolverProvider =
        Providers3.of(
            new Base1Module_NoOpExperimentsProviderFactory(
                resolverState.commandResolverConfigProvider, this.commandConverterMapProvider));
    // Stored unwrapped; requestPairSourceProvider must be set before this method runs.
    this.requestPairProvider =
        new ActivityBindingModule_RequestPairProviderFactory(
            this.requestPairSourceProvider, this.commandResolverProvider);
    // Takes requestPairProvider assigned just above.
    this.annotationUpdateHandlerFactoryProvider =
        Providers3.of(
            new Base1Module_AnnotationUpdateHandlerFactoryFactory(
                resolverState.annotationRegistryProvider,
                resolverState.annotationLoggerProvider,
                this.requestPairProvider));
    InjectProvider emptyMapFactory = ProviderMapResolver.EMPTY;

    // Six entries, matching newLinkedHashMapWithExpectedSize(6). Unlike the converter map, this one is wrapped in ProviderMapResolver
    // rather than ImmutableMapProvider. Duplicate class keys replace earlier entries here as well.
    LinkedHashMap<Class<?>, InjectProvider> annotationCommands = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
    // Five of the six values come from AppState; the annotation update handler provider built
    // above is the one value from this component.
    InjectProvider elementCommandProvider = appComponent.state.elementCommandProvider;
    Objects.requireNonNull(elementCommandProvider);
    annotationCommands.put(ElementCommand.class, elementCommandProvider);
    // Must already be assigned above, or the null check throws NullPointerException.
    InjectProvider annotationUpdateHandlerFactoryProvider = this.annotationUpdateHandlerFactoryProvider;
    Objects.requireNonNull(annotationUpdateHandlerFactoryProvider);
    annotationCommands.put(AnnotationUpdateCommand.class, annotationUpdateHandlerFactoryProvider);
    InjectProvider reloadCommandProvider = appComponent.state.reloadCommandProvider;
    Objects.requireNonNull(reloadCommandProvider);
    annotationCommands.put(ReloadCommand.class, reloadCommandProvider);
    InjectProvider scrollCommandProvider = appComponent.state.scrollCommandProvider;
    Objects.requireNonNull(scrollCommandProvider);
    annotationCommands.put(ScrollCommand.class, scrollCommandProvider);
    InjectProvider selectCommandProvider = appComponent.state.selectCommandProvider;
    Objects.requireNonNull(selectCommandProvider);
    annotationCommands.put(SelectCommand.class, selectCommandProvider);
    InjectProvider setValueCommandProvider = appComponent.state.setValueCommandProvider;
    Objects.requireNonNull(setValueCommandProvider);
    annotationCommands.put(SetValueCommand.class, setValueCommandProvider);
    // Read by the action resolver factory below.
    this.annotationCommandMapProvider = new ProviderMapResolver(annotationCommands);

    // Again the same object as state; used for the action resolver inputs and the session state
    // below.
    AppState actionState = appComponent.state;
    this.actionResolverFactoryProvider =
        Providers3.of(
            new Base1Module_ActionResolverImplFactoryFactory(
                actionState.annotationRegistryProvider,
                actionState.annotationLoggerProvider,
                this.annotationCommandMapProvider,
                actionState.actionResolverConfigProvider));
    // Reads listenerRegistryProvider from initCoreProviders.
    this.replyResponseHandlerFactoryProvider =
        Providers3.of(
            new ActivityModule_ReplyResponseHandlerFactoryFactory(
                this.listenerRegistryProvider, this.backgroundSchedulerProvider));
    ComponentSourceFactory componentSource =
        new ComponentSourceFactory(
            appComponent.cacheIndexProvider,
            appComponent.cacheProvider,
            actionState.sessionStateProvider,
            this.backgroundSchedulerProvider,
            appComponent.reportingProvider,
            this.settingsManagerProvider);
    // The transaction starter factory below receives this same component source object.
    this.componentSourceFactory = componentSource;
    this.transactionStarterFactoryProvider =
        Providers3.of(
            new AbstractSettingsManagerModule_TransactionStarterFactoryFactory(
                this.foregroundPauseSubscriberProvider,
                this.presenterRegistryProvider,
                componentSource,
                appComponent.userAgentProvider,
                this.backgroundSchedulerProvider,
                this.veProviderRegistryProvider));
    this.sessionFactoryProvider =
        Providers3.of(new Base1Module_SessionFactoryFactory(actionState.sessionStateProvider));
    this.eventLoggerProvider =
        Providers3.of(new Base1Module_EventLoggerProviderFactory(appComponent.pageKeyProvider));
    this.sessionIdentityProvider =
        Providers3.of(
            new AbstractSettingsManagerModule_SessionIdentityProviderFactory(
                appComponent.sessionIdentitySourceProvider, appComponent.configOwnerProvider));
    // The chained assignment puts the singleton factory into both the field and the local that is
    // later copied into settingsManagerBindingProvider.
    InjectProvider proUserProvider = this.proUserProvider = AbstractSettingsManagerModule_ProUserProviderFactory.INSTANCE;
    this.batchProvider =
        new BatchProvider_Factory(
            appComponent.batchHostProvider,
            appComponent.batchConfigProvider,
            appComponent.apiKeyQueryParamProvider);
    // After this line settingsManagerBindingProvider and proUserProvider refer to the same
    // instance.
    this.settingsManagerBindingProvider = proUserProvider;
  }
}
