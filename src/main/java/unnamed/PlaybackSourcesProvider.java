package unnamed;

public final class PlaybackSourcesProvider implements Provider2 {
    private final ProviderRef clockProvider;
    private final ProviderRef configProvider;
    private final ProviderRef componentProvider;
    private final ProviderRef componentProviderB;
    private final ProviderRef schedulerProvider;

    public PlaybackSourcesProvider(ProviderRef clockProvider, ProviderRef configProvider,
                                   ProviderRef componentProvider, ProviderRef componentProviderB,
                                   ProviderRef schedulerProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.componentProvider = componentProvider;
        this.componentProviderB = componentProviderB;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final PlaybackSources get() {
        Clock3 clock = (Clock3) this.clockProvider.get();
        SessionComponents sessionComponents = (SessionComponents) this.configProvider.get();
        // Both observables come through delegates that must be bound; an unbound delegate throws
        // IllegalStateException.
        ProviderRef provider = ((DelegatingProvider) ((SchedulerProvider) this.componentProvider).factory).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        Observable2 observable2 = (Observable2) ((NetworkComponent) provider.get())
                .receiverSupplier.get();
        // getClass() works as a null check on the supplied observable.
        observable2.getClass();

        ProviderRef provider2 = ((DelegatingProvider) ((NetworkProvider) this.componentProviderB).factory).delegate;
        if (provider2 == null) {
            throw new IllegalStateException();
        }
        Observable2 observable22 = (Observable2) ((NetworkComponent) provider2.get())
                .monitorSupplier.get();
        observable22.getClass();

        // The receiver observable becomes the primary source and the monitor observable the
        // secondary one.
        return new PlaybackSources(clock, sessionComponents, observable2, observable22, (Scheduler2) this.schedulerProvider.get());
    }
}
