package unnamed;

public final class ProcessStateCheckerProvider implements BindingFactory {
    private final BindingProvider trackerProvider;
    private final BindingProvider appProvider;

    public ProcessStateCheckerProvider(final BindingProvider appProvider, final BindingProvider trackerProvider) {
        this.appProvider = appProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new checker. appProvider must be a ContextBinding.
        return new ProcessStateChecker(((ContextBinding)appProvider).module.context, (AppVisibilityTracker)trackerProvider.get());
    }
}
