package unnamed;

/**
 * Builds a new DialRequestDispatcher on each get(). The finder is passed wrapped, and the
 * dispatcher calls get() on it when needed.
 */
public final class DialRequestDispatcherFactory implements bugp {
    private final bugu dialDeviceFinderProvider;
    private final bugu startupStateManagerProvider;
    private final bugu flagsProvider;
    private final bugu scopeProvider;

    public DialRequestDispatcherFactory(bugu dialDeviceFinderProvider, bugu startupStateManagerProvider, bugu flagsProvider, bugu scopeProvider) {
        this.dialDeviceFinderProvider = dialDeviceFinderProvider;
        this.startupStateManagerProvider = startupStateManagerProvider;
        this.flagsProvider = flagsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        budf finderLazy = bugo.a(this.dialDeviceFinderProvider);
        bugu flagsDelegate = ((bugn) this.flagsProvider).a;
        // An unbound flags delegate fails here with IllegalStateException.
        if (flagsDelegate == null) {
            throw new IllegalStateException();
        }
        // The startup state provider is passed as is, so each check in the dispatcher reads the
        // current state.
        return new DialRequestDispatcher(finderLazy, this.startupStateManagerProvider, (FeatureFlags) flagsDelegate.get(), (bwwx) this.scopeProvider.get());
    }
}
