package unnamed;

public final class SamplingLimiterFactory implements bugp {
    private final bugu loggerProvider;
    private final bugu dependencyProvider;
    private final bugu environmentProvider;
    private final bugu executorProvider;

    public SamplingLimiterFactory(bugu environmentProvider,
                                  bugu dependencyProvider,
                                  bugu executorProvider,
                                  bugu loggerProvider) {
        this.environmentProvider = environmentProvider;
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        ExitInfoEnvironment exitInfoEnvironment = (ExitInfoEnvironment) this.environmentProvider.get();
        // An unbound holder throws IllegalStateException, even though the flag set is not passed
        // on.
        bugu providerRef = ((bugn) this.loggerProvider).a;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        FlagSet flagSet = (FlagSet) providerRef.get();
        // Arguments are positional. dependencyProvider becomes the limiter's clockProvider,
        // resolved as a StartupTracker, and executorProvider becomes its dependencyProvider.
        return new SamplingLimiter(this.dependencyProvider, this.executorProvider);
    }
}
