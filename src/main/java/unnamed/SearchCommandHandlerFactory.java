package unnamed;

public final class SearchCommandHandlerFactory implements Provider2 {
    private final Provider3 providerA;
    private final Provider3 providerB;
    private final Provider3 providerC;

    public SearchCommandHandlerFactory(Provider3 providerA, Provider3 providerB, Provider3 providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @Override
    public final Object get() {
        // Each get() makes a new bus lookup, mode and MainActivityController. providerC must be a
        // MainActivityControllerFactory, whose providers are read directly, or the cast throws
        // ClassCastException.
        EventBus3 bus = (EventBus3) this.providerB.get();
        MainActivityControllerFactory provider = (MainActivityControllerFactory) this.providerC;
        PlayerEventSource mode = (PlayerEventSource) provider.modeProvider.get();
        return new SearchCommandHandler(this.providerA, bus, new MainActivityController(provider.activityProvider, mode));
    }
}
