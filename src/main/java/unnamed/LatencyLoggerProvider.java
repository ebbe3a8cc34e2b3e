package unnamed;

/**
 * Builds a new LatencyLoggerImpl on every get(), reading the config and the active delegate at
 * call time rather than at construction.
 */
public final class LatencyLoggerProvider implements bugp {
    private final bugu actionLoggerSource;
    private final bugu logConfigSource;
    private final bugu clockSource;
    private final bugu sizerSource;
    private final bugu delegateHolder;
    private final bugu contextSource;

    public LatencyLoggerProvider(bugu actionLoggerSource, bugu logConfigSource, bugu clockSource, bugu sizerSource, bugu delegateHolder, bugu contextSource) {
        this.actionLoggerSource = actionLoggerSource;
        this.logConfigSource = logConfigSource;
        this.clockSource = clockSource;
        this.sizerSource = sizerSource;
        this.delegateHolder = delegateHolder;
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        LoggerConfig logConfig = (LoggerConfig) logConfigSource.get();
        new LatencySizer(((LatencySizerFactory) sizerSource).source);

        // The holder must be filled before the first get(); if it is still unset, get() throws
        // IllegalStateException.
        bugu activeExt = ((bugn) delegateHolder).a;
        if (activeExt == null) throw new IllegalStateException();

        return new LatencyLoggerImpl(
            actionLoggerSource,
            logConfig,
            clockSource,
            (LoggingDelegate) activeExt.get(),
            contextSource
        );
    }
}
