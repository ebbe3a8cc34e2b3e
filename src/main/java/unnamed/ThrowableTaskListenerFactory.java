/*
 * Creates a new ThrowableTaskListener on each get() and hands it the ExitReporter provider
 * unresolved, so the reporter is resolved when each failure occurs.
 */
package unnamed;

public final class ThrowableTaskListenerFactory implements Provider2 {
    private final InjectProvider reporterProvider;

    public ThrowableTaskListenerFactory(InjectProvider exitInfoReporterProvider) {
        this.reporterProvider = exitInfoReporterProvider;
    }

    @Override
    public final Object get() {
        return new ThrowableTaskListener(this.reporterProvider);
    }
}
