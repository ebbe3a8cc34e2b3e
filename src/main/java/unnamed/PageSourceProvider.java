/*
 * Builds a new PageSource on each get. The store context, page loader and schedules are resolved
 * directly from their providers, and the clock through a DelegatingProvider's delegate, in that
 * order.
 */
package unnamed;

public final class PageSourceProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider eventLogProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider lockProvider;

    public PageSourceProvider(InjectProvider contextProvider, InjectProvider eventLogProvider, InjectProvider lockProvider, InjectProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.eventLogProvider = eventLogProvider;
        this.lockProvider = lockProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        StoreContext context = (StoreContext) this.contextProvider.get();
        PageLoader eventLog = (PageLoader) eventLogProvider.get();
        // The schedules object becomes PageSource's lock field, but PageSource checks locking
        // through the clock's isLockHeld.
        DelayedEventSchedules tierIndexer = (DelayedEventSchedules) lockProvider.get();
        // The clock source must be a DelegatingProvider with its delegate already bound; an unbound
        // delegate throws IllegalStateException.
        InjectProvider clockSource = ((DelegatingProvider) clockProvider).delegate;
        if (clockSource == null) {
            throw new IllegalStateException();
        }
        DelayedEventEnvironment clock = (DelayedEventEnvironment) clockSource.get();
        return new PageSource(context, eventLog, tierIndexer, clock);
    }
}
