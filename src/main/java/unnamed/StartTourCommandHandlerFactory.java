package unnamed;

public final class StartTourCommandHandlerFactory implements Provider2 {
    private final Provider3 providerA;
    private final Provider3 providerB;

    public StartTourCommandHandlerFactory(Provider3 providerA, Provider3 providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    @Override
    public final Object get() {
        // tabTracker is resolved on each get(). providerA is passed on unresolved for the handler
        // to read later.
        TabTracker tabTracker = (TabTracker) this.providerB.get();
        Provider3 provider = this.providerA;
        return new StartTourCommandHandler(provider, tabTracker);
    }
}
