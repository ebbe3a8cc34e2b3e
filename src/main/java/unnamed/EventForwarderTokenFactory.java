package unnamed;

/**
 * Returns a new token on every call. source must be an AppContextHolder.
 */
public final class EventForwarderTokenFactory implements Provider2 {
    public final InjectProvider source;

    public EventForwarderTokenFactory(InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        AppContext context = ((AppContextHolder) this.source).context;
        return new EventForwarderToken();
    }
}
