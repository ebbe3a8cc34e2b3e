package unnamed;

public final class ExitReportStateFactory implements bugp {
    private final bugu reporterProvider;
    private final bugu environmentProvider;

    public ExitReportStateFactory(bugu environmentProvider, bugu reporterProvider) {
        this.environmentProvider = environmentProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        // The environment is resolved per call. The reporter provider is resolved only when a
        // report is built.
        return new ExitReportState((ExitInfoEnvironment) this.environmentProvider.get(), this.reporterProvider);
    }
}
