package unnamed;

/**
 * Builds a new AppStateRegistry on every get().
 */
public final class AppStateRegistryProvider implements bugp {
    private final bugu contextProvider;
    private final bugu taskRunnerProvider;
    private final bugu ioTaskRunnerProvider;
    private final bugu clockProvider;
    private final bugu lifecycleProvider;
    private final bugu analyticsProvider;
    private final bugu configProvider;

    public AppStateRegistryProvider(bugu contextProvider,
                                   bugu taskRunnerProvider,
                                   bugu ioTaskRunnerProvider,
                                   bugu clockProvider,
                                   bugu lifecycleProvider,
                                   bugu analyticsProvider,
                                   bugu configProvider) {
        this.contextProvider = contextProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.ioTaskRunnerProvider = ioTaskRunnerProvider;
        this.clockProvider = clockProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The first four providers are resolved here and cast, and a cast throws
        // ClassCastException if a provider yields another type. The last three are passed on as
        // providers, unresolved.
        return new AppStateRegistry(
            (bwwx) contextProvider.get(),
            (bwoi) taskRunnerProvider.get(),
            (bwoi) ioTaskRunnerProvider.get(),
            (Clock3) clockProvider.get(),
            lifecycleProvider,
            analyticsProvider,
            configProvider
        );
    }
}
