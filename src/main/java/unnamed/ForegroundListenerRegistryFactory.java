/*
 * Builds a new ForegroundListenerRegistry on every get(), so the flags are read again and each
 * instance registers itself when a flag is on.
 */
package unnamed;

public final class ForegroundListenerRegistryFactory implements Provider2 {
    public final InjectProvider flagReaderProvider;
    public final InjectProvider monitorProvider;

    public ForegroundListenerRegistryFactory(InjectProvider sharedProvider, InjectProvider sharedProvider2) {
        this.flagReaderProvider = sharedProvider;
        this.monitorProvider = sharedProvider2;
    }
    @Override
    public final Object get() {
        // flagReaderProvider must be a FlagReaderProvider; monitorProvider is passed unevaluated,
        // so the registry fetches the monitor only when it needs it.
        ForegroundListenerRegistry foregroundListenerRegistry = new ForegroundListenerRegistry(((FlagReaderProvider) this.flagReaderProvider).get(), this.monitorProvider);
        return foregroundListenerRegistry;
    }
}
