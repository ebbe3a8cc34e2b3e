package unnamed;

public final class ExitReporterFactory implements bugp {
    private final bugu stateProvider;
    private final bugu environmentProvider;

    public ExitReporterFactory(bugu environmentProvider, bugu stateProvider) {
        this.environmentProvider = environmentProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        // A new reporter is built per call. The state provider is resolved afresh on each
        // reportThrowable.
        return new ExitReporter((ExitInfoEnvironment) this.environmentProvider.get(), this.stateProvider);
    }
}
