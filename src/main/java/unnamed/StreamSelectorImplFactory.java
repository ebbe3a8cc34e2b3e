package unnamed;

/**
 * Builds a new StreamSelectorImpl on every get, resolving both providers at that time rather than
 * at construction.
 */
public final class StreamSelectorImplFactory implements bugp {

    private final bugu componentsProvider;
    private final bugu clockProvider;

    public StreamSelectorImplFactory(bugu componentsProvider, bugu clockProvider) {
        this.componentsProvider = componentsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        PlayerComponents components = (PlayerComponents) componentsProvider.get();
        Clock clock = (Clock) clockProvider.get();
        return new StreamSelectorImpl(components, clock);
    }
}
