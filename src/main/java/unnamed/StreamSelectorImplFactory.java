/*
 * Builds a new StreamSelectorImpl on each get(), taking the components and clock from their
 * providers at that moment, so instances share no selector state such as lastVideoId.
 */
package unnamed;

public final class StreamSelectorImplFactory implements Provider2 {

    private final InjectProvider componentsProvider;
    private final InjectProvider clockProvider;

    public StreamSelectorImplFactory(InjectProvider componentsProvider, InjectProvider clockProvider) {
        this.componentsProvider = componentsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        PlayerComponents components = (PlayerComponents) componentsProvider.get();
        TimeSource clock = (TimeSource) clockProvider.get();
        return new StreamSelectorImpl(components, clock);
    }
}
