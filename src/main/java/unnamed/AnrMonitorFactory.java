package unnamed;

/**
 * Builds a new AnrGuardContext from the two sources on every get call; nothing is cached.
 */
public final class AnrMonitorFactory implements InstanceFactory {
    private final InstanceSource contextSource;
    private final InstanceSource holderSource;

    public AnrMonitorFactory(InstanceSource contextSource, InstanceSource holderSource) {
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
