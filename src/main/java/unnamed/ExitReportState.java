/*
 * Holds the shared exit environment, the provider of the ExitSession used by ExitReporter, and a
 * volatile tag string that ExitReporter reads.
 */
package unnamed;

import javax.inject.Provider;

public final class ExitReportState {
    public final Provider reporterProvider;
    public final ExitInfoEnvironment environment;
    volatile String reportTag;

    public ExitReportState(ExitInfoEnvironment environment, Provider reporterProvider) {
        this.environment = environment;
        this.reporterProvider = reporterProvider;
    }
}
