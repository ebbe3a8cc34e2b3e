package unnamed;

/**
 * Resolves a store and a clock from the providers and builds a new ServerTimestampWriter on every
 * get().
 */
public final class ServerTimestampWriterProvider implements Provider2 {
    private final Provider3 storeProvider;
    private final Provider3 clockProvider;

    public ServerTimestampWriterProvider(Provider3 storeProvider, Provider3 clockProvider) {
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        DataStore store = (DataStore) storeProvider.get();
        Clock3 clock = (Clock3) this.clockProvider.get();

        return new ServerTimestampWriter(store, clock);
    }
}
