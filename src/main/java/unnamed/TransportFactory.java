/*
 * Resolves the experiment flags and the clock on every get() call and returns whatever
 * MediaProviders.selectTransport chooses for them.
 */
package unnamed;

public final class TransportFactory implements Provider2 {
    public final InjectProvider flagsProvider;
    public final InjectProvider clockProvider;

    public TransportFactory(InjectProvider flagsProvider, InjectProvider clockProvider) {
        this.flagsProvider = flagsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        final ExperimentFlags flags =
                (ExperimentFlags) this.flagsProvider.get();
        return MediaProviders.selectTransport(flags, (TimeSource) this.clockProvider.get());
    }
}
