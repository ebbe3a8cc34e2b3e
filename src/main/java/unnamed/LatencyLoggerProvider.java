/*
 * Provider that assembles a LatencyLoggerImpl on each get. The log config and the logging delegate
 * are resolved right away; the action logger, clock and context sources are passed on as
 * providers.
 */
package unnamed;

public final class LatencyLoggerProvider implements Provider2 {
    private final InjectProvider actionLoggerSource;
    private final InjectProvider logConfigSource;
    private final InjectProvider clockSource;
    private final InjectProvider sizerSource;
    private final InjectProvider delegateHolder;
    private final InjectProvider contextSource;

    public LatencyLoggerProvider(InjectProvider actionLoggerSource, InjectProvider logConfigSource, InjectProvider clockSource, InjectProvider sizerSource, InjectProvider delegateHolder, InjectProvider contextSource) {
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

        // The delegate holder must have its delegate set before get is called; otherwise get
        // throws IllegalStateException.
        InjectProvider activeExt = ((DelegatingProvider) delegateHolder).delegate;
        if (activeExt == null) throw new IllegalStateException();

        // Each call returns a new logger instance, and only the config and delegate are fixed at
        // this point.
        return new LatencyLoggerImpl(
            actionLoggerSource,
            logConfig,
            clockSource,
            (LoggingDelegate) activeExt.get(),
            contextSource
        );
    }
}
