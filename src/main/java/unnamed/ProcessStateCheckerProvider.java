package unnamed;

public final class ProcessStateCheckerProvider implements Provider2 {
    private final InjectProvider trackerProvider;
    private final InjectProvider appProvider;

    public ProcessStateCheckerProvider(final InjectProvider appProvider, final InjectProvider trackerProvider) {
        this.appProvider = appProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new checker. appProvider must be a bufy (application context provider).
        return new ProcessStateChecker(((bufy) appProvider).a.a, (AppVisibilityTracker)trackerProvider.get());
    }
}
