package unnamed;

public final class RecyclerBinderFactory implements Provider2 {
    private final ProviderRef rootProvider;
    private final ProviderRef secondProvider;
    private final ProviderRef thirdProvider;
    private final ProviderRef fourthProvider;
    private final ProviderRef fifthProvider;
    private final ProviderRef sixthProvider;
    private final ProviderRef seventhProvider;

    public RecyclerBinderFactory(ProviderRef rootProvider, ProviderRef secondProvider, ProviderRef thirdProvider, ProviderRef fourthProvider, ProviderRef fifthProvider, ProviderRef sixthProvider, ProviderRef seventhProvider) {
        this.rootProvider = rootProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final ViewFactory get() {
        ProviderRef container = ((DelegateProvider) ((ConfiguredContextProvider) rootProvider).provider).delegate;
        if (container == null) throw new IllegalStateException();
        ElementsViewModel viewModel = (ElementsViewModel) container.get();
        ConfiguredContext configuredContext = new ConfiguredContext(viewModel);
        ProviderRef configProvider = secondProvider;
        ViewConfig viewConfig = ((ViewConfigProvider) configProvider).get();
        ProviderRef eventLoggerProvider = thirdProvider;
        EventLogger2 eventLogger = (EventLogger2) eventLoggerProvider.get();
        ProviderRef providerRef4 = fourthProvider;
        ElementsViewController elementsViewController = (ElementsViewController) providerRef4.get();
        // The fifth provider must be an ObserverProviders. Its eight providers go to
        // TransitionSpecFactory.
        ObserverProviders observers = (ObserverProviders) fifthProvider;
        ProviderRef providerRef6 = sixthProvider;
        ProviderRef providerRef7 = seventhProvider;
        // The sixth and seventh providers are passed on unresolved.
        return new ViewFactory(configuredContext, viewConfig, eventLogger, elementsViewController, new TransitionSpecFactory(observers.contextProvider, observers.runtimeProvider, observers.loggerProvider, observers.clockProvider, observers.metricsProvider, observers.stateProvider, observers.scopeProvider, observers.extraProvider), providerRef6, providerRef7);
    }
}
