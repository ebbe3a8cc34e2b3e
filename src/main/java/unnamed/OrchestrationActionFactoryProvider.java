/*
 * Creates a new OrchestrationActionFactory on each get(), from the resolved controller map and
 * clock.
 */
package unnamed;

import java.util.Map;

public final class OrchestrationActionFactoryProvider implements Provider2 {
    private final InjectProvider controllersProvider;
    private final InjectProvider clockProvider;

    public OrchestrationActionFactoryProvider(InjectProvider controllersProvider, InjectProvider clockProvider) {
        this.controllersProvider = controllersProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // controllersProvider must be a ProviderMapResolver, or the cast throws
        // ClassCastException.
        Map controllers = ((ProviderMapResolver) this.controllersProvider).get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        return new OrchestrationActionFactory(controllers, clock);
    }
}
