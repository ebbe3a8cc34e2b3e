package unnamed;

public final class NetworkRequestSenderFactory implements Provider2 {
    private final Dependency delegatingProvider;
    private final Dependency pingSenderProvider;
    private final Dependency clockProvider;
    private final Dependency executorProvider;

    public NetworkRequestSenderFactory(Dependency delegatingProvider, Dependency pingSenderProvider, Dependency clockProvider, Dependency executorProvider) {
        this.delegatingProvider = delegatingProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // A missing delegate fails here, before the other providers are touched.
        Dependency dependency = ((DelegatingProvider) this.delegatingProvider).delegate;
        if (dependency == null) {
            throw new IllegalStateException();
        }
        HttpPingSender sender = (HttpPingSender) dependency.get();
        HttpPingSender pingSender = (HttpPingSender) this.pingSenderProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        TaskRunner executor = (TaskRunner) this.executorProvider.get();
        // The first sender comes from the delegating provider and the second from
        // pingSenderProvider, in that argument order.
        return new RequestScheduler(sender, pingSender, clock, executor);
    }
}
