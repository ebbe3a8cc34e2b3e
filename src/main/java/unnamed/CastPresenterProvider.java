/*
 * Dagger-style factory that builds a new CastPresenter on each get. It resolves the activity,
 * event bus and several services eagerly, wraps others in Lazy through ScopedProvider.lazy, and
 * passes selectorProvider and sessionProvider through unresolved. Two inputs are read from
 * DelegatingProvider delegates, and a null delegate ends in IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;

public final class CastPresenterProvider
    implements Provider2
{

    /**
     * Field names do not match the roles the values take. The constructor call in get shows the
     * mapping; for example, routeStateProvider becomes the eligibility Lazy and
     * routeFilterProvider the session-state Lazy.
     */
    private final InjectProvider activityProvider;
    private final InjectProvider eventBusProvider;
    /**
     * Handed to the presenter as a Provider, so refreshVisibility fetches the selector anew each
     * time.
     */
    private final InjectProvider selectorProvider;
    private final InjectProvider routeStateProvider;
    private final InjectProvider routeFilterProvider;
    private final InjectProvider interactionProvider;
    private final InjectProvider loggingProvider;
    private final InjectProvider configHolder;
    private final InjectProvider routeSourceProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider loggingStateProvider;
    private final InjectProvider loggingSourceProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider eventProvider;
    private final InjectProvider snapshotProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider accumulatorProvider;

    public CastPresenterProvider(InjectProvider activityProvider, InjectProvider eventBusProvider, InjectProvider selectorProvider, InjectProvider routeStateProvider, InjectProvider routeFilterProvider, InjectProvider interactionProvider, InjectProvider loggingProvider, InjectProvider configHolder, InjectProvider routeSourceProvider, InjectProvider loggerProvider, 
            InjectProvider loggingStateProvider, InjectProvider loggingSourceProvider, InjectProvider sessionProvider, InjectProvider schedulerProvider, InjectProvider dispatcherProvider, InjectProvider eventProvider, InjectProvider snapshotProvider, InjectProvider clockProvider, InjectProvider accumulatorProvider)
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
        FragmentActivity activity = (FragmentActivity)activityProvider.get();
        EventBus eventBus = (EventBus)eventBusProvider.get();
        // Lazy wrappers defer creating these services until the presenter or its handler asks,
        // unless the presenter's accumulator check forces them.
        Lazy eligibilityLazy = ScopedProvider.lazy(routeStateProvider);
        Lazy sessionStateLazy = ScopedProvider.lazy(routeFilterProvider);
        SessionHelper sessionHelper = (SessionHelper)interactionProvider.get();
        Lazy dependenciesLazy = ScopedProvider.lazy(loggingProvider);
        // configHolder must be a DelegatingProvider or the cast fails; a delegate that is still
        // null skips to the IllegalStateException.
        InjectProvider configDelegate = ((DelegatingProvider)configHolder).delegate;
        if(configDelegate != null)
        {
            FlagSnapshot flagSnapshot = (FlagSnapshot)configDelegate.get();
            ConfigSource configSource = (ConfigSource)routeSourceProvider.get();
            // Each presenter gets its own ElementsPlaceholder.
            ElementsPlaceholder placeholder = new ElementsPlaceholder();
            Lazy configsLazy = ScopedProvider.lazy(loggerProvider);
            // These casts require the concrete provider types; any other provider fails with
            // ClassCastException.
            FlagValues flagsHolder = ((FlagsHolderProvider)loggingStateProvider).get();
            LoggingContextSource loggingContextSource = ((LoggingContextSourceProvider)loggingSourceProvider).get();
            Scheduler2 scheduler = (Scheduler2)schedulerProvider.get();
            EventDispatcher eventDispatcher = (EventDispatcher)dispatcherProvider.get();
            Lazy sessionsLazy = ScopedProvider.lazy(eventProvider);
            Lazy consumerLazy = ScopedProvider.lazy(snapshotProvider);
            Lazy consumerHelperLazy = ScopedProvider.lazy(clockProvider);
            InjectProvider accumulatorDelegate = ((DelegatingProvider)accumulatorProvider).delegate;
            if(accumulatorDelegate != null)
            {
                Accumulator accumulator = (Accumulator)accumulatorDelegate.get();
                return new CastPresenter(activity, eventBus, selectorProvider, eligibilityLazy, sessionStateLazy, sessionHelper, dependenciesLazy, flagSnapshot, configSource, placeholder, configsLazy, flagsHolder, loggingContextSource, sessionProvider, scheduler, eventDispatcher, sessionsLazy, consumerLazy, consumerHelperLazy, accumulator);
            }
        }
        // Reached when either the config delegate or the accumulator delegate is null.
        throw new IllegalStateException();
    }
}
