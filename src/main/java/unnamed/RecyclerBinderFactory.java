/*
 * Provider2 that assembles a new ViewFactory on each get() from seven injected providers. It
 * unwraps the root provider twice to reach a delegate that supplies the ElementsViewModel and
 * wraps it in a ConfiguredContext. It reads the view config, event logger and view controller from
 * the next three providers. The fifth provider is never called; it is cast to ObserverProviders,
 * whose eight member providers build a TransitionSpecFactory. The last two providers go to
 * ViewFactory unresolved.
 */
package unnamed;

public final class RecyclerBinderFactory implements Provider2 {
    private final InjectProvider rootProvider;
    private final InjectProvider secondProvider;
    private final InjectProvider thirdProvider;
    private final InjectProvider fourthProvider;
    private final InjectProvider fifthProvider;
    private final InjectProvider sixthProvider;
    private final InjectProvider seventhProvider;

    public RecyclerBinderFactory(InjectProvider rootProvider, InjectProvider secondProvider, InjectProvider thirdProvider, InjectProvider fourthProvider, InjectProvider fifthProvider, InjectProvider sixthProvider, InjectProvider seventhProvider) {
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
        InjectProvider container = ((DelegatingProvider) ((ConfiguredContextProvider) rootProvider).provider).delegate;
        // An unset delegate throws IllegalStateException before any other provider is read.
        if (container == null) throw new IllegalStateException();
        ElementsViewModel viewModel = (ElementsViewModel) container.get();
        ConfiguredContext configuredContext = new ConfiguredContext(viewModel);
        InjectProvider configProvider = secondProvider;
        ViewConfig viewConfig = ((ViewConfigProvider) configProvider).get();
        InjectProvider eventLoggerProvider = thirdProvider;
        EventLogger2 eventLogger = (EventLogger2) eventLoggerProvider.get();
        InjectProvider providerRef4 = fourthProvider;
        ElementsViewController elementsViewController = (ElementsViewController) providerRef4.get();
        // Throws ClassCastException if the fifth provider is not an ObserverProviders.
        ObserverProviders observers = (ObserverProviders) fifthProvider;
        InjectProvider providerRef6 = sixthProvider;
        InjectProvider providerRef7 = seventhProvider;
        return new ViewFactory(configuredContext, viewConfig, eventLogger, elementsViewController, new TransitionSpecFactory(observers.contextProvider, observers.runtimeProvider, observers.loggerProvider, observers.clockProvider, observers.metricsProvider, observers.stateProvider, observers.scopeProvider, observers.extraProvider), providerRef6, providerRef7);
    }
}
