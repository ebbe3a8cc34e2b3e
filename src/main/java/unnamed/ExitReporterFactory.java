/*
 * Builds a new ExitReporter on each get(). It resolves the ExitInfoEnvironment immediately and
 * passes the ExitReportState provider through, so state is resolved per report.
 */
package unnamed;

public final class ExitReporterFactory implements Provider2 {
    private final InjectProvider stateProvider;
    private final InjectProvider environmentProvider;

    public ExitReporterFactory(InjectProvider environmentProvider, InjectProvider stateProvider) {
        this.environmentProvider = environmentProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new ExitReporter((ExitInfoEnvironment) this.environmentProvider.get(), this.stateProvider);
    }
}
