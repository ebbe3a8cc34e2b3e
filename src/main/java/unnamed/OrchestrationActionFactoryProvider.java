package unnamed;

import java.util.Map;

public final class OrchestrationActionFactoryProvider implements Provider2 {
    private final Provider controllersProvider;
    private final Provider clockProvider;

    public OrchestrationActionFactoryProvider(Provider controllersProvider, Provider clockProvider) {
        this.controllersProvider = controllersProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Each get() makes a new factory with its own insertion-time counters. controllersProvider
        // must be a MapProvider.
        Map controllers = ((MapProvider) this.controllersProvider).get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        return new OrchestrationActionFactory(controllers, clock);
    }
}
