/*
 * Builds a fresh PlaybackSources on each get. It resolves the clock and the session components
 * directly, then reaches through two delegating factories to NetworkComponent instances. The first
 * supplies the primary observable from receiverSupplier and the second supplies the secondary
 * observable from monitorSupplier. The scheduler comes straight from schedulerProvider.
 */
package unnamed;

public final class PlaybackSourcesProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;
    private final InjectProvider componentProvider;
    private final InjectProvider componentProviderB;
    private final InjectProvider schedulerProvider;

    public PlaybackSourcesProvider(InjectProvider clockProvider, InjectProvider configProvider,
                                   InjectProvider componentProvider, InjectProvider componentProviderB,
                                   InjectProvider schedulerProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.componentProvider = componentProvider;
        this.componentProviderB = componentProviderB;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final PlaybackSources get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        SessionComponents sessionComponents = (SessionComponents) this.configProvider.get();
        // componentProvider must be a SchedulerProvider whose factory is a DelegatingProvider; an
        // unset delegate raises IllegalStateException after the clock and components have already
        // been fetched.
        InjectProvider provider = ((DelegatingProvider) ((SchedulerProvider) this.componentProvider).factory).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        Observable2 observable2 = (Observable2) ((NetworkComponent) provider.get())
                .receiverSupplier.get();
        // getClass rejects a null observable with a NullPointerException, whatever DebugFlags
        // says.
        observable2.getClass();

        InjectProvider provider2 = ((DelegatingProvider) ((NetworkProvider) this.componentProviderB).factory).delegate;
        if (provider2 == null) {
            throw new IllegalStateException();
        }
        Observable2 observable22 = (Observable2) ((NetworkComponent) provider2.get())
                .monitorSupplier.get();
        observable22.getClass();

        return new PlaybackSources(clock, sessionComponents, observable2, observable22, (Scheduler2) this.schedulerProvider.get());
    }
}
