/*
 * Wires one activity's object graph. The constructor keeps the app component and eight activity
 * providers. Four private init methods then build factory objects from those inputs, from
 * appComponent and rootComponent values, and from each other's provider fields. Each binding is
 * stored either wrapped by Providers3.of or ScopedProvider.provider, or as built, as
 * primaryWrapper, hostScreenProvider and optionalOAuthClient are. Many player, dialog and sign-in
 * fields are read by the init methods yet assigned by none of them. Those that are public and
 * non-final can be assigned from other classes.
 */
package unnamed;

/**
 * Holds the activity-scoped bindings as provider fields, which the four init methods assign. Each
 * constructor call gets a field's value at the moment it runs. Assigning a field later does not
 * reach objects already built, and an unassigned field is passed as null. Call order therefore
 * matters: initSessionBindings, then initViewBindings, then initListenerBindings. initCoreBindings
 * reads only the final fields and its own assignments.
 */
public final class MembershipActivityBindings extends BaseComponent {
  /**
   * Holds the BindingFactoryProvider built from componentContext. The card, action item,
   * presenter, thumbnail, setting and player action converters in initCoreBindings all receive
   * this one object.
   */
  InjectProvider primaryWrapper;
  
  InjectProvider actionPairFactory;
  
  InjectProvider disabledElementConverter;
  
  InjectProvider actionItemConverterFactory;
  
  InjectProvider disabledActionItemConverter;
  
  InjectProvider presenterConverterFactory;
  
  InjectProvider presenterWithoutFlag;
  
  InjectProvider compactCardConverter;
  
  InjectProvider disabledComplexCardConverter;
  
  InjectProvider actionSheetConverter;
  
  InjectProvider thumbnailConverter;
  
  InjectProvider settingItemConverter;
  
  InjectProvider settingItemDependencyFactory;
  
  InjectProvider settingItemConverter2;
  
  InjectProvider providerHolderFactory;
  
  InjectProvider suggestionCardProvider;
  
  InjectProvider providerHolderFactory11;
  
  InjectProvider extensionViewConverter;
  
  InjectProvider resumeSubscriptionFactory;
  
  InjectProvider itemListConverter;
  
  InjectProvider playerActionsConverter;
  
  InjectProvider listConverter;
  
  InjectProvider cancellationFlowController;
  
  InjectProvider subscriptionHolder;
  
  InjectProvider pendingRequest;
  
  /**
   * Assigned by none of the init methods. initSessionBindings passes its current value to
   * PlayerPresenterFactory and reads nothing else from it.
   */
  public InjectProvider subtitlesController;
  
  public InjectProvider dialogPresenter;
  
  public InjectProvider fragmentNavigator;
  
  public InjectProvider loggingHelper;
  
  /**
   * Read by PlayerOverlayFactory, AudioControllerFactory and PlaybackActivityDelegateFactory, but
   * assigned by no init method, so those factories get whatever it holds when they are built.
   */
  InjectProvider playerContainer;
  
  InjectProvider signInController;
  
  InjectProvider offerParams;
  
  InjectProvider fragmentFactory;
  
  InjectProvider statusReporter;
  
  /**
   * Assigned by no init method. It feeds PlayerControlsFactory, PlaybackSessionFactory and
   * PlayerPresenterFactory in initSessionBindings, and PlayerComponentFactory in initViewBindings.
   */
  InjectProvider playerController;
  
  InjectProvider playerOverlay;
  
  /**
   * Assigned by no init method. It is read by ProviderFactory, PlayerPresenterFactory and
   * PlayerErrorSourceFactory.
   */
  InjectProvider playerState;
  
  InjectProvider playerViewSource;
  
  InjectProvider playerLayout;
  
  InjectProvider playerChrome;
  
  InjectProvider watchController;
  
  InjectProvider playerControls;
  
  InjectProvider actionHandler;
  
  InjectProvider accountSettings;
  
  /**
   * Assigned by no init method. SeekTapListItemCommandResolverFactory,
   * PlayerCommandHandlerProvider and VolumeKeysHandler all read it.
   */
  InjectProvider playerInterface;
  
  InjectProvider imageLoader;
  
  InjectProvider itemProvider;
  
  InjectProvider controllerPair;
  
  InjectProvider unpluggedSettingsCommandResolver;
  
  InjectProvider cancelSurveyResolver;
  
  InjectProvider clickTrackingSubscriber;
  
  InjectProvider getCancelSurveyCommandResolver;
  
  InjectProvider getCancelUpsellCommandResolver;
  
  InjectProvider offerParamsDecorator;
  
  InjectProvider handoffPromoCommandResolver;
  
  InjectProvider commandQueue;
  
  InjectProvider promoSession;
  
  InjectProvider interactionLoggedFragmentResolver;
  
  InjectProvider initiateInlinePurchaseCommandResolver;
  
  InjectProvider optionalOAuthClient;
  
  InjectProvider openIdSignInAuthenticator;
  
  InjectProvider seekTapListItemCommandResolver;
  
  InjectProvider plainSignInAuthenticator;
  
  InjectProvider playerComponentFactory;
  
  InjectProvider playerViewController;
  
  InjectProvider audioController;
  
  /**
   * Holds the scoped PlaybackActivityDelegateFactory binding. WatchPlaybackHandlerFactory reads
   * it, so it is assigned before that factory is built.
   */
  InjectProvider identityProvider;
  
  InjectProvider watchPlaybackHandler;
  
  InjectProvider extensionDispatcher;
  
  InjectProvider accountSettingsIntentHandler;
  
  InjectProvider singletonHolder;
  
  /**
   * Public and assigned by no init method. Only PlayerPresenterFactory reads it.
   */
  public InjectProvider audioTracksController;
  
  InjectProvider subtitleTrackMenuController;
  
  InjectProvider playerOverlayProvider;
  
  InjectProvider playerControlsProvider;
  
  InjectProvider hostScreenFactory;
  
  InjectProvider hostScreenProvider;
  
  InjectProvider elementsLambda;
  
  InjectProvider elementPresenterProvider;
  
  InjectProvider presenterParams;
  
  InjectProvider presenterFactory;
  
  InjectProvider componentParams;
  
  InjectProvider componentHolderFactory;
  
  InjectProvider counterHolder;
  
  InjectProvider interceptorProvider;
  
  InjectProvider playbackSession;
  
  /**
   * Holds the scoped ProviderFactory binding, which is assigned in initSessionBindings. It is
   * public so other classes can read it.
   */
  public InjectProvider iteratorProvider;
  
  InjectProvider resourceStringProvider;
  
  InjectProvider emptyStateStyle;
  
  InjectProvider emptyStateConfig;
  
  InjectProvider emptyStateRenderer;
  
  InjectProvider emptyStateSupplier;
  
  InjectProvider emptyStateController;
  
  /**
   * The one InjectProviderPair field. It bundles experimentFlags and animationConfig for
   * VisibilityAnimatorFactory.
   */
  InjectProviderPair dependencyPair;
  
  InjectProvider visibilityAnimator;
  
  InjectProvider browseCommandHandler;
  
  InjectProvider commandStatusHandler;
  
  InjectProvider fragmentCommand;
  
  InjectProvider unpluggedPurchaseDetailsCommandResolver;
  
  InjectProvider purchaseCommandHandler;
  
  InjectProvider delayedActionHandler;
  
  InjectProvider unpluggedCollectionHandler;
  
  InjectProvider serverTimestampWriter;
  
  InjectProvider playerCommandHandler;
  
  InjectProvider displayModeHandler;
  
  InjectProvider singleSelectionDialogHandler;
  
  InjectProvider spoilerModeCommandResolver;
  
  InjectProvider playerErrorSource;
  
  InjectProvider errorPresenter;
  
  InjectProvider spoilerModeController;
  
  InjectProvider spoilerModeResetter;
  
  InjectProvider updateLiveGuideOrderCommandResolver;
  
  InjectProvider liveGuideCommandResolver;
  
  InjectProvider commandResolver2;
  
  InjectProvider webEndpointCommandResolver;
  
  InjectProvider actionCommandResolver;
  
  InjectProvider volumeKeysHandler;
  
  InjectProvider volumeControlActionCommandResolver;
  
  InjectProvider playerCommandResolver;
  
  InjectProvider pushToTalkHandler;
  
  public final AppComponent appComponent;
  
  public final InjectProvider context;
  
  public final InjectProvider activityContext;
  
  final InjectProvider screen;
  
  public final InjectProvider activity;
  
  final InjectProvider interactionLogger;
  
  final InjectProvider fragmentHost;
  
  final InjectProvider activityHost;
  
  /**
   * Input to primaryWrapper, actionPairFactory, settingItemDependencyFactory and
   * providerHolderFactory. ProviderHolderFactory11 takes context instead.
   */
  final InjectProvider componentContext;
  
  /**
   * Non-final and assigned by no init method. ElementPresenterProvider reads it in
   * initSessionBindings.
   */
  InjectProvider elementsOptions;
  
  /**
   * Public and assigned by no init method. The seek tap list item and web endpoint resolvers read
   * it.
   */
  public InjectProvider dialogController;
  
  /**
   * Assigned by no init method. ElementsLambdaProvider receives its current value.
   */
  InjectProvider elementsRuntime;
  
  /**
   * Stores only the graph inputs. Every other provider field stays null until an init method or an
   * outside caller assigns it.
   */
  public MembershipActivityBindings(
      AppComponent appComponent,
      InjectProvider context,
      InjectProvider activityContext,
      InjectProvider screen,
      InjectProvider activity,
      InjectProvider interactionLogger,
      InjectProvider fragmentHost,
      InjectProvider activityHost,
      InjectProvider componentContext) {
    this.appComponent = appComponent;
    this.context = context;
    this.activityContext = activityContext;
    this.screen = screen;
    this.activity = activity;
    this.interactionLogger = interactionLogger;
    this.fragmentHost = fragmentHost;
    this.activityHost = activityHost;
    this.componentContext = componentContext;
  }

  // Wires the card, converter and subscription bindings.
  private final void initCoreBindings() {
    // primaryWrapper and actionPairFactory must be assigned first, because most converters below
    // read them.
    this.primaryWrapper = new BindingFactoryProvider(this.componentContext);
    this.actionPairFactory = new BoltActionPairFactory(this.componentContext);
    // Receives the two fields assigned just above, together with a style from rootComponent and a
    // config from appComponent.
    this.disabledElementConverter = Providers3.of(new DisabledElementConverterProvider(this.appComponent.rootComponent.disabledElementsStyle, this.primaryWrapper, this.actionPairFactory, this.appComponent.disabledElementsConfig));
    // Built in a local so that the field and DisabledActionItemConverterProvider share one
    // instance rather than receiving two built separately.
    ActionItemConverterDependencies actionItemConverterFactory = new ActionItemConverterDependencies(this.appComponent.deviceSettings, this.appComponent.rootComponent.actionItemStyle, this.primaryWrapper, this.actionPairFactory, this.appComponent.rootComponent.actionItemLogger);
    this.actionItemConverterFactory = actionItemConverterFactory;
    this.disabledActionItemConverter = Providers3.of(new DisabledActionItemConverterProvider(actionItemConverterFactory));
    // Same local-then-field step: presenterWithoutFlag wraps the very PresenterConverterFactory
    // stored in presenterConverterFactory.
    PresenterConverterFactory presenterConverterFactory = new PresenterConverterFactory(this.appComponent.deviceSettings, this.appComponent.rootComponent.converterRegistry, this.appComponent.rootComponent.presenterFlags, this.appComponent.rootComponent.presenterStyle, this.appComponent.rootComponent.presenterLogger, this.primaryWrapper, this.appComponent.actionSheetController, this.appComponent.eventBus);
    this.presenterConverterFactory = presenterConverterFactory;
    this.presenterWithoutFlag = Providers3.of(new PresenterWithoutFlagProvider(presenterConverterFactory));
    // These two converters take identical inputs, converterRegistry and primaryWrapper, and differ
    // only in the provider class that wraps them.
    this.compactCardConverter = Providers3.of(new CompactCardConverterProvider(this.appComponent.rootComponent.converterRegistry, this.primaryWrapper));
    this.disabledComplexCardConverter = Providers3.of(new DisabledComplexCardConverterProvider(this.appComponent.rootComponent.converterRegistry, this.primaryWrapper));
    this.actionSheetConverter = Providers3.of(new ActionSheetConverterFactory(this.appComponent.deviceSettings, this.primaryWrapper, this.appComponent.actionSheetController));
    this.thumbnailConverter = Providers3.of(new ThumbnailConverterFactory(this.primaryWrapper));
    this.settingItemConverter = Providers3.of(new SettingItemConverterFactory(this.appComponent.deviceSettings, this.primaryWrapper));
    // Same pattern: one instance is stored and also handed to SettingItemConverterFactory2.
    SettingItemDependencyFactory settingItemDependencyFactory = new SettingItemDependencyFactory(this.componentContext);
    this.settingItemDependencyFactory = settingItemDependencyFactory;
    this.settingItemConverter2 = Providers3.of(new SettingItemConverterFactory2(settingItemDependencyFactory));
    // Stored as built, with no wrapper. SuggestionCardConverterProvider reads the field on the
    // next line, so this assignment must come first.
    this.providerHolderFactory = new ProviderHolderFactory(this.componentContext);
    this.suggestionCardProvider = Providers3.of(new SuggestionCardConverterProvider(this.appComponent.suggestionsService, this.appComponent.networkHandler, this.providerHolderFactory));
    // Built from context, while providerHolderFactory uses componentContext. The two are separate
    // instances with separate inputs.
    ProviderHolderFactory11 providerHolderFactory11 = new ProviderHolderFactory11(this.context);
    this.providerHolderFactory11 = providerHolderFactory11;
    this.extensionViewConverter = Providers3.of(new ExtensionViewConverterProvider(this.appComponent.rootComponent.converterRegistry, providerHolderFactory11));
    // Stored as built. ItemListConverterProvider2 reads it next, so reordering these two lines
    // would pass null.
    this.resumeSubscriptionFactory = new ResumeSubscriptionFactory(this.context, this.activity);
    this.itemListConverter = Providers3.of(new ItemListConverterProvider2(this.appComponent.rootComponent.itemListConfig, this.appComponent.rootComponent.converterRegistry, this.resumeSubscriptionFactory));
    this.playerActionsConverter = Providers3.of(new PlayerActionsConverterProvider(this.appComponent.deviceSettings, this.primaryWrapper));
    // Reuses a static instance instead of constructing one, so every ActivityBindings points at
    // the object held there.
    this.listConverter = Providers3.of(ListConverterHolder.provider);
    // Starts a chain in which each step reads the one before. SubscriptionHolder takes this field,
    // and PendingRequestFactory then takes that holder.
    this.cancellationFlowController = ScopedProvider.provider(new CancellationFlowControllerFactory(this.appComponent.appWindow, this.appComponent.rootComponent.timeProvider, this.activity, this.context, this.appComponent.baseContext));
    SubscriptionHolder subscriptionHolder = new SubscriptionHolder(this.context, this.activity, this.cancellationFlowController, this.appComponent.subscriptionService, this.appComponent.commandExecutor);
    this.subscriptionHolder = subscriptionHolder;
    // Receives the local subscriptionHolder, the same object kept in the subscriptionHolder field.
    this.pendingRequest = ScopedProvider.provider(new PendingRequestFactory(subscriptionHolder));
  }
  
  // Wires the session, presenter, empty-state and player presenter bindings.
  private final void initSessionBindings() {
    // loggingHelper, activity and the other non-appComponent fields read in this method are not
    // assigned here. They must already hold their values when this method runs.
    this.subtitleTrackMenuController = new SubtitleTrackMenuControllerProvider(this.appComponent.baseContext, this.loggingHelper, this.activity, this.appComponent.rootComponent.mainHandler, this.appComponent.accessibilityHelper);
    // playerContainer and playerController are read at this point, so they must already be set.
    this.playerOverlayProvider = ScopedProvider.provider(new PlayerOverlayFactory(this.playerContainer, this.appComponent.playerConfig, this.appComponent.overlayConfig));
    // It and playerOverlayProvider are read later by PlayerPresenterFactory here and by
    // WatchPlaybackHandlerFactory in initViewBindings.
    this.playerControlsProvider = ScopedProvider.provider(new PlayerControlsFactory(this.playerController, this.appComponent.playerConfig));
    // HostScreenProvider wraps this same factory instance. PlaybackSessionFactory, ProviderFactory
    // and PlayerPresenterFactory read hostScreenProvider further down, so it must be set before
    // them.
    HostScreenFactory hostScreenFactory = new HostScreenFactory(this.screen);
    this.hostScreenFactory = hostScreenFactory;
    this.hostScreenProvider = new HostScreenProvider(hostScreenFactory);
    // Reads elementsRuntime, which no init method assigns. ElementPresenterProvider then takes
    // this field on the next line.
    this.elementsLambda = Providers3.of(new ElementsLambdaProvider(this.elementsRuntime, this.appComponent.elementsRegistry));
    this.elementPresenterProvider = new ElementPresenterProvider(this.activityContext, this.elementsOptions, this.appComponent.elementsParser, this.appComponent.rootComponent.elementsFeatureFlags, this.appComponent.rootComponent.elementsLogger, this.appComponent.elementsCache, this.elementsLambda);
    // presenterParams and componentParams are built from the same three inputs but are separate
    // objects of different classes, feeding PresenterFactory2 and ComponentHolderFactory2.
    PresenterParams presenterParams = new PresenterParams(this.appComponent.rootComponent.presenterInflater, this.elementPresenterProvider, this.appComponent.rootComponent.mainHandler);
    this.presenterParams = presenterParams;
    this.presenterFactory = new PresenterFactory2(presenterParams);
    ComponentParams componentParams = new ComponentParams(this.appComponent.rootComponent.presenterInflater, this.elementPresenterProvider, this.appComponent.rootComponent.mainHandler);
    this.componentParams = componentParams;
    this.componentHolderFactory = new ComponentHolderFactory2(componentParams);
    // A fresh CounterProvider is built on each call, so counters are not shared between bindings
    // objects. AccountSessionProvider2 receives this holder.
    OptionalHolder2 counterHolder = new OptionalHolder2(new CounterProvider(0));
    this.counterHolder = counterHolder;
    this.interceptorProvider = ScopedProvider.provider(new AccountSessionProvider2(counterHolder, this.appComponent.accountManager, this.appComponent.rootComponent.backgroundExecutor));
    this.playbackSession = ScopedProvider.provider(new PlaybackSessionFactory(this.appComponent.rootComponent.applicationContext, this.playerController, this.appComponent.rootComponent.playbackPrefs, this.appComponent.sessionConfig, this.hostScreenProvider));
    // Reads presenterFactory, componentHolderFactory, interceptorProvider, hostScreenProvider and
    // playbackSession, all assigned earlier in this method, so it has to follow them. It also
    // passes the static DefaultOptionsHolder.defaultProvider.
    this.iteratorProvider = ScopedProvider.provider(new ProviderFactory(this.appComponent.rootComponent.networkStatus, this.playerState, this.presenterFactory, this.componentHolderFactory, this.appComponent.presenterRegistry, DefaultOptionsHolder.defaultProvider, this.appComponent.rootComponent.applicationContext, this.interceptorProvider, this.appComponent.executor, this.hostScreenProvider, this.appComponent.experimentFlags, this.appComponent.sessionStore, this.appComponent.sessionConfig, this.playbackSession));
    this.resourceStringProvider = new ResourceStringProviderProvider(this.activityContext, this.appComponent.stringResources, this.appComponent.localeProvider);
    // Uses a static factory constant, so the same object is shared wherever that constant is used.
    this.emptyStateStyle = ScopedProvider.provider(EmptyStateStyleFactory.FACTORY);
    EmptyStateConfigFactory emptyStateConfig = new EmptyStateConfigFactory(this.appComponent.experimentFlags, this.appComponent.themeConfig, this.appComponent.configOwner);
    this.emptyStateConfig = emptyStateConfig;
    // The empty-state chain runs from style to renderer to supplier to controller. Each step reads
    // the field assigned just before it, and PlayerPresenterFactory reads the last one.
    this.emptyStateRenderer = ScopedProvider.provider(new EmptyStateRendererFactory(this.context, this.emptyStateStyle, emptyStateConfig));
    this.emptyStateSupplier = ScopedProvider.provider(new EmptyStateSupplier(this.emptyStateRenderer));
    this.emptyStateController = ScopedProvider.provider(new EmptyStateControllerFactory(this.appComponent.reportJoin, this.resourceStringProvider, this.appComponent.keyRing, this.appComponent.scheduler, this.emptyStateSupplier, this.appComponent.accessibilityHelper));
    this.dependencyPair = new InjectProviderPair(this.appComponent.experimentFlags, this.appComponent.rootComponent.animationConfig);
    VisibilityAnimatorFactory visibilityAnimatorFactory = new VisibilityAnimatorFactory(this.dependencyPair);
    // Wrapped in OptionalHolder2, as counterHolder is, rather than in Providers3 or
    // ScopedProvider.
    this.visibilityAnimator = new OptionalHolder2(visibilityAnimatorFactory);
    // The imageLoader field holds the PlayerPresenterFactory binding. It reads almost every field
    // assigned earlier in this method, so it must stay last. It also reads player fields that are
    // assigned elsewhere.
    this.imageLoader = ScopedProvider.provider(new PlayerPresenterFactory(this.playerState, this.playerLayout, this.appComponent.rootComponent.imageManager, this.appComponent.rootComponent.playerTracker, this.playerChrome, this.playerOverlay, this.appComponent.rootComponent.playbackService, this.appComponent.eventBus, this.subtitlesController, this.playerControls, this.activity, this.appComponent.rootComponent.audioManager, this.audioTracksController, this.activityHost, this.context, this.subtitleTrackMenuController, this.loggingHelper, this.appComponent.deviceSettings, this.playerOverlayProvider, this.playerControlsProvider, this.hostScreenProvider, this.iteratorProvider, this.appComponent.rootComponent.mainHandler, this.appComponent.pageDefaultsProvider, this.playerController, this.appComponent.playerPreferences, this.appComponent.commandExecutor, this.emptyStateController, this.appComponent.experimentFlags, this.visibilityAnimator));
  }
  
  // Wires the command resolvers, sign-in and playback bindings.
  private final void initViewBindings() {
    // Reads imageLoader, so initSessionBindings must run before this method. Otherwise null is
    // passed here.
    this.itemProvider = ScopedProvider.provider(new PlayerViewFactory(this.playerViewSource, this.imageLoader));
    // Combines playerOverlay, which no init method assigns, with the itemProvider just set. The
    // settings resolver reads it here, and three listener bindings read it later.
    ControllerPairProvider controllerPair = new ControllerPairProvider(this.playerOverlay, this.itemProvider);
    this.controllerPair = controllerPair;
    this.unpluggedSettingsCommandResolver = Providers3.of(new UnpluggedSettingsCommandResolverFactory(controllerPair));
    // The four resolvers here share commandContext, dialogPresenter, activity and
    // backgroundExecutor. The cancel survey resolver alone also takes context, and the click
    // tracking one takes clickTracker in place of commandExecutor and subscriptionService.
    this.cancelSurveyResolver = Providers3.of(new CancelSurveyResolverFactory(this.appComponent.commandContext, this.appComponent.commandExecutor, this.appComponent.subscriptionService, this.dialogPresenter, this.activity, this.appComponent.rootComponent.backgroundExecutor, this.context));
    this.clickTrackingSubscriber = Providers3.of(new ClickTrackingSubscriberFactory(this.appComponent.commandContext, this.dialogPresenter, this.activity, this.appComponent.rootComponent.clickTracker, this.appComponent.rootComponent.backgroundExecutor));
    this.getCancelSurveyCommandResolver = Providers3.of(new GetCancelSurveyCommandResolverFactory(this.appComponent.commandContext, this.appComponent.commandExecutor, this.appComponent.subscriptionService, this.dialogPresenter, this.activity, this.appComponent.rootComponent.backgroundExecutor));
    this.getCancelUpsellCommandResolver = Providers3.of(new GetCancelUpsellCommandResolverFactory(this.appComponent.commandContext, this.appComponent.commandExecutor, this.appComponent.subscriptionService, this.dialogPresenter, this.activity, this.appComponent.rootComponent.backgroundExecutor));
    // offerParams is assigned by no init method, so the decorator gets its value at this moment.
    this.offerParamsDecorator = Providers3.of(new OfferParamsDecoratorFactory(this.offerParams));
    this.handoffPromoCommandResolver = new HandoffPromoCommandResolverProvider(this.activity, this.appComponent.handoffService, this.appComponent.promoStore, this.appComponent.baseContext, this.appComponent.rootComponent.backgroundExecutor);
    // commandQueue must be assigned before PromoSessionProvider reads it on the next line.
    this.commandQueue = Providers3.of(new CommandQueueHolder(this.appComponent.appWindow));
    this.promoSession = Providers3.of(new PromoSessionProvider(this.commandQueue));
    this.interactionLoggedFragmentResolver = Providers3.of(new InteractionLoggedFragmentResolverProvider(this.activity, this.interactionLogger));
    this.initiateInlinePurchaseCommandResolver = Providers3.of(new InitiateInlinePurchaseCommandResolverFactory(this.appComponent.commandContext, this.activity, this.context, this.appComponent.commandExecutor, this.loggingHelper, this.appComponent.rootComponent.backgroundExecutor, this.appComponent.rootComponent.purchaseService));
    // Stored as built and shared by both sign-in authenticators. Only the OpenID one also takes
    // signInController and activity.
    this.optionalOAuthClient = new OptionalOAuthClientFactory(this.activityContext);
    this.openIdSignInAuthenticator = Providers3.of(new OpenIdSignInAuthenticatorFactory(this.appComponent.configOwner, this.appComponent.authConfig, this.optionalOAuthClient, this.context, this.signInController, this.activity));
    this.seekTapListItemCommandResolver = Providers3.of(new SeekTapListItemCommandResolverFactory(this.appComponent.rootComponent.seekController, this.playerInterface, this.dialogController, this.appComponent.rootComponent.mainHandler));
    this.plainSignInAuthenticator = Providers3.of(new PlainSignInAuthenticatorFactory(this.appComponent.configOwner, this.appComponent.authConfig, this.optionalOAuthClient, this.context));
    // playerComponentFactory, playerViewController and audioController are each read by
    // PlaybackActivityDelegateFactory, so all three precede it.
    this.playerComponentFactory = new PlayerComponentFactory(this.playerController);
    this.playerViewController = ScopedProvider.provider(new PlayerViewControllerFactory(this.activityContext, this.appComponent.playerViewConfig));
    this.audioController = new AudioControllerFactory(this.appComponent.rootComponent.audioFocusManager, this.playerContainer, this.appComponent.rootComponent.playbackService, this.appComponent.networkHandler);
    this.identityProvider = ScopedProvider.provider(new PlaybackActivityDelegateFactory(this.activityContext, this.playerContainer, this.playerComponentFactory, this.appComponent.rootComponent.playbackService, this.appComponent.appWindow, this.context, this.playerViewController, this.appComponent.playbackConfig, this.audioController, this.appComponent.serverClock, this.appComponent.hitIndex));
    // Reads identityProvider from just above, the two session-method providers
    // playerOverlayProvider and playerControlsProvider, and watchController, which no init method
    // assigns.
    WatchPlaybackHandlerFactory watchPlaybackHandler = new WatchPlaybackHandlerFactory(this.appComponent.baseContext, this.activity, this.identityProvider, this.appComponent.pageStatsProvider, this.appComponent.rootComponent.playbackService, this.watchController, this.playerOverlayProvider, this.playerControlsProvider, this.appComponent.commandExecutor);
    this.watchPlaybackHandler = watchPlaybackHandler;
    // Receives the local, the same instance kept in the watchPlaybackHandler field.
    this.extensionDispatcher = Providers3.of(new ExtensionDispatcherFactory(watchPlaybackHandler));
    this.accountSettingsIntentHandler = Providers3.of(new AccountSettingsIntentHandlerFactory(this.accountSettings));
    // Like listConverter, this wraps a static instance, so the same object is used by every
    // bindings object.
    this.singletonHolder = Providers3.of(SingletonHolder2.instance);
  }
  
  // Wires the command handlers and listener bindings.
  private final void initListenerBindings() {
    // This method reads controllerPair and watchPlaybackHandler, which initViewBindings assigns,
    // so it must run after that method.
    this.browseCommandHandler = Providers3.of(new BrowseCommandHandlerProvider(this.activity));
    // statusReporter is assigned by no init method.
    this.commandStatusHandler = Providers3.of(new CommandStatusHandlerFactory(this.statusReporter));
    // Of its ten inputs, fragmentFactory, fragmentNavigator and loggingHelper come from fields
    // that no init method assigns.
    this.fragmentCommand = Providers3.of(new FragmentCommandFactory(this.activity, this.appComponent.commandExecutor, this.fragmentHost, this.context, this.fragmentFactory, this.appComponent.networkHandler, this.activityHost, this.fragmentNavigator, this.appComponent.rootComponent.fragmentRegistry, this.loggingHelper));
    this.unpluggedPurchaseDetailsCommandResolver = Providers3.of(new UnpluggedPurchaseDetailsCommandResolverFactory(this.appComponent.rootComponent.purchaseService));
    this.purchaseCommandHandler = Providers3.of(new PurchaseCommandHandlerFactory(this.appComponent.commandExecutor, this.activity, this.appComponent.commandContext));
    this.delayedActionHandler = Providers3.of(new DelayedActionHandlerFactory(this.controllerPair));
    // Stored as built, like playerCommandHandler below, while the handlers around it go through
    // Providers3.of.
    this.unpluggedCollectionHandler = new UnpluggedCollectionHandlerProvider(this.appComponent.commandExecutor);
    this.serverTimestampWriter = Providers3.of(new ServerTimestampWriterProvider(this.appComponent.remoteConnection, this.appComponent.serverClock));
    this.playerCommandHandler = new PlayerCommandHandlerProvider(this.playerInterface);
    this.displayModeHandler = Providers3.of(new DisplayModeHandlerProvider(this.controllerPair));
    this.singleSelectionDialogHandler = Providers3.of(new SingleSelectionDialogHandlerProvider(this.activity));
    this.spoilerModeCommandResolver = Providers3.of(new SpoilerModeCommandResolverFactory(this.appComponent.commandContext, this.appComponent.rootComponent.spoilerStore, this.appComponent.spoilerSettings, this.context));
    // playerErrorSource feeds errorPresenter, which also takes dialogPresenter, and errorPresenter
    // feeds the menu spoiler mode controller. Each must be assigned before the next.
    this.playerErrorSource = ScopedProvider.provider(new PlayerErrorSourceFactory(this.playerState));
    this.errorPresenter = ScopedProvider.provider(new ErrorPresenterProvider(this.playerErrorSource, this.dialogPresenter));
    this.spoilerModeController = Providers3.of(new MenuSpoilerModeControllerFactory(this.errorPresenter, this.appComponent.commandExecutor));
    this.spoilerModeResetter = Providers3.of(new SpoilerModeResetterFactory(this.controllerPair));
    // The two live guide resolvers share baseContext, commandContext, timeProvider and
    // commandExecutor. The update variant adds appWindow, while the other adds context.
    this.updateLiveGuideOrderCommandResolver = Providers3.of(new UpdateLiveGuideOrderCommandResolverFactory(this.appComponent.baseContext, this.appComponent.commandContext, this.appComponent.rootComponent.timeProvider, this.appComponent.appWindow, this.appComponent.commandExecutor));
    this.liveGuideCommandResolver = Providers3.of(new LiveGuideCommandResolverFactory(this.appComponent.baseContext, this.context, this.appComponent.commandContext, this.appComponent.rootComponent.timeProvider, this.appComponent.commandExecutor));
    this.commandResolver2 = Providers3.of(new CommandResolverFactory2(this.appComponent.commandContext, this.context, this.appComponent.baseContext));
    this.webEndpointCommandResolver = Providers3.of(new WebEndpointCommandResolverFactory(this.activityContext, this.appComponent.networkHandler, this.activity, this.dialogController, this.signInController, this.context));
    this.actionCommandResolver = Providers3.of(new ActionCommandResolverFactory(this.actionHandler));
    // VolumeKeysHandler is handed straight to ScopedProvider.provider. The volume control resolver
    // on the next line reads this field.
    this.volumeKeysHandler = ScopedProvider.provider(new VolumeKeysHandler(this.playerInterface, this.appComponent.eventBus));
    this.volumeControlActionCommandResolver = Providers3.of(new VolumeControlActionCommandResolverFactory(this.volumeKeysHandler));
    // Reads watchPlaybackHandler from initViewBindings.
    this.playerCommandResolver = Providers3.of(new PlayerCommandResolverFactory(this.watchPlaybackHandler));
    // Shares remoteConnection with serverTimestampWriter, and networkHandler with several earlier
    // bindings.
    this.pushToTalkHandler = Providers3.of(new PushToTalkHandlerProvider(this.appComponent.remoteConnection, this.appComponent.networkHandler));
  }
}
