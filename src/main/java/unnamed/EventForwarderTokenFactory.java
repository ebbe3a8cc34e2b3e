package unnamed;

/**
 * Returns a new token on every call. source must be a bufy.
 */
public final class EventForwarderTokenFactory implements Provider2 {
    public final InjectProvider source;

    public EventForwarderTokenFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AppContext context = ((bufy) this.source).a;
        return new EventForwarderToken();
    }
}
