package unnamed;

public final class ForegroundListenerRegistryFactory implements Provider2 {
    public final SharedProvider flagReaderProvider;
    public final SharedProvider monitorProvider;

    public ForegroundListenerRegistryFactory(SharedProvider sharedProvider, SharedProvider sharedProvider2) {
        this.flagReaderProvider = sharedProvider;
        this.monitorProvider = sharedProvider2;
    }
    @Override
    public final Object get() {
        // The flag reader is resolved now, but the monitor provider is passed as is. The monitor
        // is therefore fetched only when a state is enabled.
        ForegroundListenerRegistry foregroundListenerRegistry = new ForegroundListenerRegistry(((FlagReaderProvider) this.flagReaderProvider).get(), this.monitorProvider);
        return foregroundListenerRegistry;
    }
}
