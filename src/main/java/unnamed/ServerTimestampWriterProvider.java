/*
 * Creates a new ServerTimestampWriter on each get() call, taking the data store and clock from
 * their providers. Both are cast, so a provider that returns another type throws
 * ClassCastException.
 */
package unnamed;

public final class ServerTimestampWriterProvider implements Provider2 {
    private final InjectProvider storeProvider;
    private final InjectProvider clockProvider;

    public ServerTimestampWriterProvider(InjectProvider storeProvider, InjectProvider clockProvider) {
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        DataStore store = (DataStore) storeProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();

        return new ServerTimestampWriter(store, clock);
    }
}
