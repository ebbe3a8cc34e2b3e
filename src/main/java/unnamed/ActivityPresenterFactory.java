/*
 * Builds a PanelController for the current activity from a large set of injected providers. The
 * constructor only stores the providers and null-checks most of them. createPresenter does all the
 * work on every call: it unwraps the activity and an interaction logger, resolves or bundles each
 * other dependency, builds a scroll tracker last, and passes everything positionally to the
 * PanelController constructor. Many fields are declared as plain Provider but are cast in
 * createPresenter to concrete holder classes whose inner bindings are read directly, so each
 * argument must have exactly that holder type or the call throws ClassCastException.
 */
package unnamed;

import android.app.Activity;

import j$.util.Optional;

import java.util.Set;

import javax.inject.Provider;
import dagger.Lazy;

public final class ActivityPresenterFactory {
    /**
     * Must be an ActivityBinding whose binding is an OptionalHolder2 holding the Activity; unlike
     * most fields, the constructor does not null-check it.
     */
    private final Provider activityProvider;
    private final Provider accountHolder;
    private final Provider presenterDeps;
    private final Provider dataProvider;
    private final Provider eventSource;
    private final Provider stateProvider;
    private final Provider stickyConfig;
    private final Provider setProvider;
    private final Provider interactionProvider;
    private final Provider visibilityProvidersFactory;
    private final Provider setHolderProvider;
    private final Provider eventBusProvider;
    /**
     * createPresenter casts this to DelegatingProvider and reads its delegate only then, so the
     * delegate may be unset when the factory is built but must be set before createPresenter runs.
     */
    private final Provider experimentProvider;
    private final Provider bufferProvider;
    private final Provider scrollControllerFactory;
    private final Provider flagStateProvider;
    private final Provider scrollConfigProvider;
    private final Provider configFlagsProvider;
    private final Provider watchConfigProvider;
    private final Provider controllerHolderProvider;
    private final Provider pageSessionFactory;
    private final Provider dataHolderFactory;
    private final Provider providerTripleFactory;
    private final Provider panelRegistryProvider;
    private final Provider elementsDependenciesFactory;
    private final Provider providerPairFactory;
    private final Provider panelDependenciesProvider;
    private final Provider bufferedProvider;
    private final Provider tokenProvider;
    private final Provider timerProvider;
    private final Provider clockProvider;
    private final Provider optionalProvider;
    private final Provider flagsFactory;
    private final Provider secondOptionalProvider;
    /**
     * Must be a ProviderWrapper2 whose binding createPresenter wraps with ScopedProvider.lazy;
     * ActivityPresenterFactoryProvider supplies it in that form.
     */
    private final Provider lazyBindingProvider;
    private final Provider overlayProvider;
    private final Provider featureFlagBinding;
    private final Provider secondSetProvider;
    private final Provider elementsConfigProvider;
    /**
     * Same requirement as lazyBindingProvider: a ProviderWrapper2, turned into the second Lazy
     * handed to PanelController.
     */
    private final Provider lastProvider;

    /**
     * Stores each provider. getClass() on a null parameter throws NullPointerException, so
     * construction fails at once for every provider except activityProvider, experimentProvider,
     * lazyBindingProvider and lastProvider, which are stored unchecked. No provider is invoked
     * here, so building the factory resolves nothing.
     */
    public ActivityPresenterFactory(Provider activityProvider, Provider accountHolder, Provider presenterDeps, Provider dataProvider, Provider eventSource, Provider stateProvider, Provider stickyConfig, Provider setProvider, Provider interactionProvider, Provider visibilityProvidersFactory, Provider setHolderProvider, Provider eventBusProvider, Provider experimentProvider, Provider bufferProvider, Provider scrollControllerFactory, Provider flagStateProvider, Provider scrollConfigProvider, Provider configFlagsProvider, Provider watchConfigProvider, Provider controllerHolderProvider, Provider pageSessionFactory, Provider dataHolderFactory, Provider providerTripleFactory, Provider panelRegistryProvider, Provider elementsDependenciesFactory, Provider providerPairFactory, Provider panelDependenciesProvider, Provider bufferedProvider, Provider tokenProvider, Provider timerProvider, Provider clockProvider, Provider optionalProvider, Provider flagsFactory, Provider secondOptionalProvider, Provider lazyBindingProvider, Provider overlayProvider, Provider featureFlagBinding, Provider secondSetProvider, Provider elementsConfigProvider, Provider lastProvider) {
        this.activityProvider = activityProvider;
        accountHolder.getClass();
        this.accountHolder = accountHolder;
        presenterDeps.getClass();
        this.presenterDeps = presenterDeps;
        dataProvider.getClass();
        this.dataProvider = dataProvider;
        eventSource.getClass();
        this.eventSource = eventSource;
        stateProvider.getClass();
        this.stateProvider = stateProvider;
        stickyConfig.getClass();
        this.stickyConfig = stickyConfig;
        setProvider.getClass();
        this.setProvider = setProvider;
        interactionProvider.getClass();
        this.interactionProvider = interactionProvider;
        visibilityProvidersFactory.getClass();
        this.visibilityProvidersFactory = visibilityProvidersFactory;
        setHolderProvider.getClass();
        this.setHolderProvider = setHolderProvider;
        eventBusProvider.getClass();
        this.eventBusProvider = eventBusProvider;
        this.experimentProvider = experimentProvider;
        bufferProvider.getClass();
        this.bufferProvider = bufferProvider;
        scrollControllerFactory.getClass();
        this.scrollControllerFactory = scrollControllerFactory;
        flagStateProvider.getClass();
        this.flagStateProvider = flagStateProvider;
        scrollConfigProvider.getClass();
        this.scrollConfigProvider = scrollConfigProvider;
        configFlagsProvider.getClass();
        this.configFlagsProvider = configFlagsProvider;
        watchConfigProvider.getClass();
        this.watchConfigProvider = watchConfigProvider;
        controllerHolderProvider.getClass();
        this.controllerHolderProvider = controllerHolderProvider;
        pageSessionFactory.getClass();
        this.pageSessionFactory = pageSessionFactory;
        dataHolderFactory.getClass();
        this.dataHolderFactory = dataHolderFactory;
        providerTripleFactory.getClass();
        this.providerTripleFactory = providerTripleFactory;
        panelRegistryProvider.getClass();
        this.panelRegistryProvider = panelRegistryProvider;
        elementsDependenciesFactory.getClass();
        this.elementsDependenciesFactory = elementsDependenciesFactory;
        providerPairFactory.getClass();
        this.providerPairFactory = providerPairFactory;
        panelDependenciesProvider.getClass();
        this.panelDependenciesProvider = panelDependenciesProvider;
        bufferedProvider.getClass();
        this.bufferedProvider = bufferedProvider;
        tokenProvider.getClass();
        this.tokenProvider = tokenProvider;
        timerProvider.getClass();
        this.timerProvider = timerProvider;
        clockProvider.getClass();
        this.clockProvider = clockProvider;
        optionalProvider.getClass();
        this.optionalProvider = optionalProvider;
        flagsFactory.getClass();
        this.flagsFactory = flagsFactory;
        secondOptionalProvider.getClass();
        this.secondOptionalProvider = secondOptionalProvider;
        this.lazyBindingProvider = lazyBindingProvider;
        overlayProvider.getClass();
        this.overlayProvider = overlayProvider;
        featureFlagBinding.getClass();
        this.featureFlagBinding = featureFlagBinding;
        secondSetProvider.getClass();
        this.secondSetProvider = secondSetProvider;
        elementsConfigProvider.getClass();
        this.elementsConfigProvider = elementsConfigProvider;
        this.lastProvider = lastProvider;
    }

    /**
     * Each call resolves the dependencies afresh and returns a new PanelController. sender and
     * flag pass straight through, placed between bannerController and the scroll tracker in the
     * argument list. An IllegalStateException or NullPointerException below aborts construction,
     * but providers called earlier in the method have already run.
     */
    public final PanelController createPresenter(RequestSender2 sender, boolean flag) {
        // The activity sits two holders deep: the ActivityBinding's binding is an OptionalHolder2
        // whose value may be null, which the next check turns into an IllegalStateException.
        Activity activity = (Activity) ((OptionalHolder2) ((ActivityBinding) this.activityProvider).binding).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        // The logger factory is unwrapped the same way from accountHolder and asked for a new
        // logger with false. That one instance goes both to PanelController and into the scroll
        // tracker.
        InteractionLoggerImpl interactionLogger = ((InteractionLoggerFactory) ((OptionalHolder2) ((LoggerFactoryBinding) this.accountHolder).binding).value).create(false);

        PresenterDeps presenterDeps = (PresenterDeps) this.presenterDeps;
        // Built from five of PresenterDeps' bindings without invoking any of them.
        ItemPresenterFactoryProvider itemFactoryProvider = new ItemPresenterFactoryProvider(presenterDeps.firstBinding, presenterDeps.secondBinding, presenterDeps.fourthBinding, presenterDeps.fifthBinding, presenterDeps.sixthBinding);

        // The data and event providers are handed over unresolved, so PanelController decides when
        // to call them.
        Provider dataSource = this.dataProvider;
        Provider eventSource = this.eventSource;

        ProviderSet stickyProviders = (ProviderSet) this.stickyConfig;
        // Resolved now but cast to PanelState only at the final constructor call, so a wrongly
        // typed value is detected only after all the other providers have run.
        Object stateFlags = this.stateProvider.get();
        StickyConfig stickyConfig = new StickyConfig(stickyProviders.firstBinding, stickyProviders.secondBinding, stickyProviders.thirdBinding, stickyProviders.fourthBinding, stickyProviders.fifthBinding);

        // Read straight from the OptionalHolder2 value instead of through get(); the set must be
        // non-null.
        Set impressionTrackers = (Set) ((OptionalHolder2) this.setProvider).value;
        impressionTrackers.getClass();

        Provider interactionProvider = this.interactionProvider;

        AccessibilityProviders accessibilityProviders = (AccessibilityProviders) this.visibilityProvidersFactory;
        VisibilityProviders providers = new VisibilityProviders(accessibilityProviders.firstBinding, accessibilityProviders.secondBinding, accessibilityProviders.thirdBinding, accessibilityProviders.fourthBinding, accessibilityProviders.fifthBinding, accessibilityProviders.sixthBinding);

        SetHolder setHolder = (SetHolder) this.setHolderProvider.get();
        setHolder.getClass();

        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        eventBus.getClass();

        // The experiment settings come from a delegate that must already be assigned. A null
        // delegate raises IllegalStateException, and a null result from it raises
        // NullPointerException at the check that follows.
        InjectProvider experimentBinding = ((DelegatingProvider) this.experimentProvider).delegate;
        if (experimentBinding == null) {
            throw new IllegalStateException();
        }
        ExperimentSettings experiments = (ExperimentSettings) experimentBinding.get();
        experiments.getClass();

        Object syncParams = this.bufferProvider.get();
        // The scroll controller's config comes through the factory's delegate and is separate from
        // the scrollConfig read from scrollConfigProvider below. Each call creates a new
        // ScrollPanelController.
        ScrollConfig controllerScrollConfig = ((ScrollConfigFactory) ((ScrollPanelControllerFactory) this.scrollControllerFactory).delegate).get();
        ScrollPanelController scrollController = new ScrollPanelController(controllerScrollConfig);

        ((FlagState) this.flagStateProvider.get()).getClass();

        ControllerHolder controllerHolder = (ControllerHolder) this.controllerHolderProvider;
        ScrollConfig scrollConfig = ((ScrollConfigFactory) this.scrollConfigProvider).get();
        ConfigFlags configFlags = ((ConfigFlagsProvider) this.configFlagsProvider).get();
        WatchUiClientGlobalConfig watchConfig = ((WatchUiClientGlobalConfigProvider) this.watchConfigProvider).get();
        // The banner pair is built from the ControllerHolder's two sources. controllerSource
        // yields the BannerPresenter, and pillSource yields a WatchUiClientGlobalConfig distinct
        // from the watchConfig read just above.
        BannerPresenter bannerPresenter = ((BannerPresenterFactory) controllerHolder.controllerSource).get();
        WatchUiClientGlobalConfig bannerWatchConfig = ((WatchUiClientGlobalConfigProvider) controllerHolder.pillSource).get();
        ProviderFactoryProvider2 bannerController = new ProviderFactoryProvider2(bannerPresenter, bannerWatchConfig);

        PageSessionFactory sessionFactory = (PageSessionFactory) this.pageSessionFactory;
        WatchPanelHost panelHost = (WatchPanelHost) sessionFactory.pageControllerProvider.get();
        BackPressHandler2 backPressHandler = (BackPressHandler2) sessionFactory.eventTrackerProvider.get();
        // Both PageSession parts come from the PageSessionFactory's providers, each called once
        // per createPresenter call.
        PageSession pageSession = new PageSession(panelHost, backPressHandler);

        // The data binding is two holders deep and is wrapped in DataProviderHolder and then in
        // ProviderHolder14 without being called.
        InjectProvider dataBinding = ((DataProviderHolderFactory) ((ProviderHolderFactory7) this.dataHolderFactory).provider).provider;
        DataProviderHolder dataProviderHolder = new DataProviderHolder(dataBinding);
        ProviderHolder14 dataHolder = new ProviderHolder14(dataProviderHolder);

        ProviderTripleFactory tripleFactory = (ProviderTripleFactory) this.providerTripleFactory;
        // Only the factory's second, third and fourth bindings go into the triple. They are used
        // as first, second and third when the scroll tracker is built further down.
        ProviderTriple triple = new ProviderTriple(tripleFactory.secondBinding, tripleFactory.thirdBinding, tripleFactory.fourthBinding);

        ProviderSet2 elementsProviders = (ProviderSet2) this.elementsDependenciesFactory;
        Object panelRegistry = this.panelRegistryProvider.get();
        // ElementsDependencies wraps seven bindings without invoking them, while the panel
        // registry is resolved here and cast only at construction.
        ElementsDependencies elementsDependencies = new ElementsDependencies(elementsProviders.firstBinding, elementsProviders.secondBinding, elementsProviders.thirdBinding, elementsProviders.fourthBinding, elementsProviders.fifthBinding, elementsProviders.sixthBinding, elementsProviders.seventhBinding);

        ProviderPairHolder pairHolder = (ProviderPairHolder) this.providerPairFactory;
        ProviderPair providerPair = new ProviderPair(pairHolder.firstBinding, pairHolder.secondBinding);

        // The token source is taken out of its SourceHolder and rewrapped in a ProviderWrapper
        // without being invoked.
        InjectProvider tokenSource = ((SourceHolder) this.tokenProvider).source;
        Object panelDependencies = this.panelDependenciesProvider.get();
        Object presenterDependencies = this.bufferedProvider.get();
        ProviderWrapper tokenWrapper = new ProviderWrapper(tokenSource);

        this.timerProvider.get();
        Object navigator = this.clockProvider.get();
        // getClass() only proves that the Optional object exists; an empty Optional is still
        // accepted.
        Optional firstOptional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        firstOptional.getClass();

        PanelFlags panelFlags = ((PanelFlagsFactory) this.flagsFactory).get();
        Optional secondOptional = (Optional) ((OptionalHolder2) this.secondOptionalProvider).value;
        secondOptional.getClass();

        // ScopedProvider.lazy wraps the binding as a dagger Lazy instead of calling it, so
        // createPresenter itself does not produce this value.
        Lazy lazyValue = ScopedProvider.lazy(((ProviderWrapper2) this.lazyBindingProvider).binding);
        lazyValue.getClass();

        PanelOverlay overlay = (PanelOverlay) this.overlayProvider.get();
        overlay.getClass();

        // Optional.of needs a non-null value, so a provider that returns null throws
        // NullPointerException here.
        Optional featureFlag = Optional.of(((ProviderHolder13) this.featureFlagBinding).provider.get());

        Set secondSet = (Set) ((OptionalHolder2) this.secondSetProvider).value;
        secondSet.getClass();

        ((ElementsConfig) ((OptionalHolder2) this.elementsConfigProvider).value).getClass();

        Lazy lastLazyValue = ScopedProvider.lazy(((ProviderWrapper2) this.lastProvider).binding);
        lastLazyValue.getClass();

        // sender is checked only after every provider above has been called, so a null sender
        // still lets those calls happen before the method fails.
        sender.getClass();

        // The scroll tracker combines the triple's render config, its own global config and scroll
        // metrics with the logger created at the top. A missing metrics delegate raises
        // IllegalStateException, as with the experiment settings.
        RenderConfig renderConfig = ((RenderConfigFactory) triple.first).get();
        WatchUiClientGlobalConfig scrollWatchConfig = ((WatchUiClientGlobalConfigProvider) triple.second).get();
        InjectProvider metricsBinding = ((DelegatingProvider) triple.third).delegate;
        if (metricsBinding == null) {
            throw new IllegalStateException();
        }
        ScrollMetrics scrollMetrics = (ScrollMetrics) metricsBinding.get();
        scrollMetrics.getClass();
        PanelScrollTracker scrollTracker = new PanelScrollTracker(renderConfig, scrollWatchConfig, scrollMetrics, interactionLogger);

        // featureFlag was built with Optional.of, so it is present and this yields the provider's
        // own value. The unboxing cast throws ClassCastException for a non-Boolean value.
        boolean featureEnabled = (Boolean) featureFlag.orElse(Boolean.FALSE);

        // Arguments are positional. The Object values obtained from get() are cast to PanelState,
        // PanelSyncParams, PanelRegistry, PanelDependencies, PresenterDependencies and
        // PanelNavigator only here.
        return new PanelController(
                activity, interactionLogger, itemFactoryProvider,
                dataSource, eventSource,
                (PanelState) stateFlags, stickyConfig, impressionTrackers, interactionProvider, providers,
                setHolder, eventBus, experiments, (PanelSyncParams) syncParams,
                scrollController, scrollConfig, configFlags, watchConfig, bannerController,
                sender,
                flag,
                scrollTracker,
                pageSession,
                dataHolder,
                (PanelRegistry) panelRegistry,
                elementsDependencies,
                providerPair,
                (PanelDependencies) panelDependencies,
                (PresenterDependencies) presenterDependencies,
                tokenWrapper,
                (PanelNavigator) navigator,
                firstOptional,
                panelFlags,
                secondOptional,
                lazyValue,
                overlay,
                featureEnabled,
                secondSet,
                lastLazyValue);
    }
}
