/*
 * Builds a new ExitReportState on each get(). The ExitInfoEnvironment is resolved at once, and the
 * reporter provider is passed through unresolved, so the session is looked up only when a report
 * is made.
 */
package unnamed;

public final class ExitReportStateFactory implements Provider2 {
    private final InjectProvider reporterProvider;
    private final InjectProvider environmentProvider;

    public ExitReportStateFactory(InjectProvider environmentProvider, InjectProvider reporterProvider) {
        this.environmentProvider = environmentProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        return new ExitReportState((ExitInfoEnvironment) this.environmentProvider.get(), this.reporterProvider);
    }
}
