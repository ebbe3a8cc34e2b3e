/*
 * Assembles a new EngagementPanelDependencies on every get(). The view model, state calculator,
 * sheet source and feed state come from their providers' get() and are cast to the expected types.
 * The lifecycle is pulled out of a provider chain and wrapped in a new LifecycleBinder. The
 * scheduler, event bus and logger providers are cast to their concrete provider classes so that
 * their typed get() can be called directly.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

public final class EngagementPanelDependenciesFactory implements Provider2 {
    private final InjectProvider viewModelProvider;
    private final InjectProvider calculatorProvider;
    private final InjectProvider sheetSourceProvider;
    private final InjectProvider stateStoreProvider;
    private final InjectProvider lifecycleFactory;
    private final InjectProvider schedulerProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider loggerProvider;

    public EngagementPanelDependenciesFactory(
            InjectProvider panelStateProvider,
            InjectProvider layoutHelperProvider,
            InjectProvider heightCalculatorProvider,
            InjectProvider dependenciesProvider,
            InjectProvider lifecycleObserverProvider,
            InjectProvider schedulerProvider,
            InjectProvider eventBusProvider,
            InjectProvider loggerProvider) {
        this.viewModelProvider = panelStateProvider;
        this.calculatorProvider = layoutHelperProvider;
        this.sheetSourceProvider = heightCalculatorProvider;
        this.stateStoreProvider = dependenciesProvider;
        this.lifecycleFactory = lifecycleObserverProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventBusProvider = eventBusProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        PanelStateViewModel sharedState = (PanelStateViewModel) viewModelProvider.get();
        PanelStateCalculator layoutHelper = (PanelStateCalculator) calculatorProvider.get();
        SheetSource heightCalculator = (SheetSource) sheetSourceProvider.get();
        FeedStateHolder dependencies = (FeedStateHolder) stateStoreProvider.get();
        // lifecycleFactory must be a LifecycleFromHolderFactory whose provider is a
        // LifecycleProvider holding a LifecycleOwner; any other shape throws ClassCastException,
        // and the binder wraps that owner's current Lifecycle.
        Lifecycle lifecycle = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) lifecycleFactory).provider).holder.get()).getLifecycle();
        LifecycleBinder lifecycleObserver = new LifecycleBinder(lifecycle);
        // These three casts fix the concrete provider types, so wiring a different InjectProvider
        // implementation here fails at call time with ClassCastException.
        SchedulerSource scheduler = ((SchedulerSourceFactory) schedulerProvider).get();
        EventBusSource eventBus = ((EventBusSourceProvider) eventBusProvider).get();
        LoggerSource logger = ((ClientConfigProvider) loggerProvider).get();
        return new EngagementPanelDependencies(sharedState, layoutHelper, heightCalculator, dependencies, lifecycleObserver, scheduler, eventBus, logger);
    }
}
