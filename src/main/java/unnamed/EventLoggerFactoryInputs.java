package unnamed;

/**
 * The provider of EventLoggerFactory: it keeps the factory's four providers (clock, config store,
 * scheduled executor, and the one passed through) so callers can read them and build the factory
 * themselves.
 */
public final class EventLoggerFactoryInputs implements Provider2 {
    public final InjectProvider providerA;
    public final InjectProvider providerB;
    public final InjectProvider providerC;
    public final InjectProvider providerD;

    public EventLoggerFactoryInputs(InjectProvider providerA, InjectProvider providerB,
                                    InjectProvider providerC, InjectProvider providerD) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    @Override
    public final Object get() {
        return new EventLoggerFactory(this.providerA, this.providerB, this.providerC, this.providerD);
    }
}
