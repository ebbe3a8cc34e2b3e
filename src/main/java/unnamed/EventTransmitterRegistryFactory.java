/*
 * Creates a new EventTransmitterRegistry on each get call and passes the injected event-state
 * provider through unresolved.
 */
package unnamed;

public final class EventTransmitterRegistryFactory implements Provider2 {

    private final InjectProvider eventStateProvider;

    public EventTransmitterRegistryFactory(InjectProvider provider) {
        this.eventStateProvider = provider;
    }

    @Override
    public final Object get() {
        // Instantiate the EventTransmitterRegistry directly with the provided dependency.
        return new EventTransmitterRegistry(eventStateProvider);
    }
}
