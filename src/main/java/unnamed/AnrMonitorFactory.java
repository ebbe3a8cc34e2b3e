/*
 * Provider that builds a new AnrGuardContext on every get, resolving the environment and the
 * report holder from its two injected providers at that moment.
 */
package unnamed;

public final class AnrMonitorFactory implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider holderSource;

    public AnrMonitorFactory(InjectProvider contextSource, InjectProvider holderSource) {
        this.contextSource = contextSource;
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        ExitInfoEnvironment anrContext = (ExitInfoEnvironment) contextSource.get();
        AnrReportHolder reportHolder = (AnrReportHolder) holderSource.get();
        return new AnrGuardContext(anrContext, reportHolder);
    }
}
