package unnamed;

/**
 * Builds a CastPresenter for each get(). Most dependencies are passed as lazy providers and are
 * only created when used, unless the presenter's constructor resolves them.
 */
public final class CastPresenterProvider
    implements Provider2
{

    private final ProviderRef activityProvider;
    private final ProviderRef eventBusProvider;
    private final ProviderRef selectorProvider;
    private final ProviderRef routeStateProvider;
    private final ProviderRef routeFilterProvider;
    private final ProviderRef interactionProvider;
    private final ProviderRef loggingProvider;
    private final ProviderRef configHolder;
    private final ProviderRef routeSourceProvider;
    private final ProviderRef loggerProvider;
    private final ProviderRef loggingStateProvider;
    private final ProviderRef loggingSourceProvider;
    private final ProviderRef sessionProvider;
    private final ProviderRef schedulerProvider;
    private final ProviderRef dispatcherProvider;
    private final ProviderRef eventProvider;
    private final ProviderRef snapshotProvider;
    private final ProviderRef clockProvider;
    private final ProviderRef accumulatorProvider;

    public CastPresenterProvider(ProviderRef activityProvider, ProviderRef eventBusProvider, ProviderRef selectorProvider, ProviderRef routeStateProvider, ProviderRef routeFilterProvider, ProviderRef interactionProvider, ProviderRef loggingProvider, ProviderRef configHolder, ProviderRef routeSourceProvider, ProviderRef loggerProvider, 
            ProviderRef loggingStateProvider, ProviderRef loggingSourceProvider, ProviderRef sessionProvider, ProviderRef schedulerProvider, ProviderRef dispatcherProvider, ProviderRef eventProvider, ProviderRef snapshotProvider, ProviderRef clockProvider, ProviderRef accumulatorProvider)
    {
        this.activityProvider = activityProvider;
        this.eventBusProvider = eventBusProvider;
        this.selectorProvider = selectorProvider;
        this.routeStateProvider = routeStateProvider;
        this.routeFilterProvider = routeFilterProvider;
        this.interactionProvider = interactionProvider;
        this.loggingProvider = loggingProvider;
        this.configHolder = configHolder;
        this.routeSourceProvider = routeSourceProvider;
        this.loggerProvider = loggerProvider;
        this.loggingStateProvider = loggingStateProvider;
        this.loggingSourceProvider = loggingSourceProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.eventProvider = eventProvider;
        this.snapshotProvider = snapshotProvider;
        this.clockProvider = clockProvider;
        this.accumulatorProvider = accumulatorProvider;
    }

    @Override
    public final Object get()
    {
        ElementsActivity activity = (ElementsActivity)activityProvider.get();
        EventBus eventBus = (EventBus)eventBusProvider.get();
        // Names differ from the presenter's: routeStateProvider feeds eligibility,
        // routeFilterProvider feeds session state and loggingProvider feeds dependencies.
        LazyProvider eligibilityLazy = ProviderUtils.lazy(routeStateProvider);
        LazyProvider sessionStateLazy = ProviderUtils.lazy(routeFilterProvider);
        SessionHelper sessionHelper = (SessionHelper)interactionProvider.get();
        LazyProvider dependenciesLazy = ProviderUtils.lazy(loggingProvider);
        // configHolder must be a DelegateFactory. If its delegate has not been set, the
        // IllegalStateException below is thrown and no presenter is built.
        ProviderRef configDelegate = ((DelegateFactory)configHolder).delegate;
        if(configDelegate != null)
        {
            FlagSnapshot flagSnapshot = (FlagSnapshot)configDelegate.get();
            ConfigSource configSource = (ConfigSource)routeSourceProvider.get();
            // A fresh placeholder on every call, so presenters never share one.
            ElementsPlaceholder placeholder = new ElementsPlaceholder();
            LazyProvider configsLazy = ProviderUtils.lazy(loggerProvider);
            // These casts assume the concrete provider types. Any other type throws
            // ClassCastException.
            FlagsHolder flagsHolder = ((FlagsHolderProvider)loggingStateProvider).get();
            LoggingContextSource loggingContextSource = ((LoggingContextSourceProvider)loggingSourceProvider).get();
            Scheduler2 scheduler = (Scheduler2)schedulerProvider.get();
            EventDispatcher eventDispatcher = (EventDispatcher)dispatcherProvider.get();
            LazyProvider sessionsLazy = ProviderUtils.lazy(eventProvider);
            LazyProvider consumerLazy = ProviderUtils.lazy(snapshotProvider);
            LazyProvider consumerHelperLazy = ProviderUtils.lazy(clockProvider);
            ProviderRef accumulatorDelegate = ((DelegateFactory)accumulatorProvider).delegate;
            if(accumulatorDelegate != null)
            {
                Accumulator accumulator = (Accumulator)accumulatorDelegate.get();
                // selectorProvider and sessionProvider go in unresolved, so the presenter reads
                // the selector anew on each refresh.
                return new CastPresenter(activity, eventBus, selectorProvider, eligibilityLazy, sessionStateLazy, sessionHelper, dependenciesLazy, flagSnapshot, configSource, placeholder, configsLazy, flagsHolder, loggingContextSource, sessionProvider, scheduler, eventDispatcher, sessionsLazy, consumerLazy, consumerHelperLazy, accumulator);
            }
        }
        throw new IllegalStateException();
    }
}
