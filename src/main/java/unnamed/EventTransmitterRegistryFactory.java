package unnamed;

/**
 * Each get returns a new registry with an empty transmitter map.
 */
public final class EventTransmitterRegistryFactory implements bugp {

    private final bugu eventStateProvider;

    public EventTransmitterRegistryFactory(bugu provider) {
        this.eventStateProvider = provider;
    }

    @Override
    public final Object get() {
        // Instantiate the EventTransmitterRegistry directly with the provided dependency.
        return new EventTransmitterRegistry(eventStateProvider);
    }
}
