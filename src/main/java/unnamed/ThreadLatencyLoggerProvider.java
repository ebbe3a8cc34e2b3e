package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new ThreadLatencyLogger, with a new LoggerState, on every get() call.
 */
public final class ThreadLatencyLoggerProvider implements DependencyFactory {
    private final DependencyProvider clientProvider;
    private final DependencyProvider sharedProvider;
    private final DependencyProvider latencyStateProvider;
    private final DependencyProvider loggerConfigProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider tickProvider;
    private final DependencyProvider configReaderProvider;
    private final DependencyProvider loggerStateProvider;

    public ThreadLatencyLoggerProvider(DependencyProvider clientProvider, DependencyProvider sharedProvider, DependencyProvider latencyStateProvider, DependencyProvider loggerConfigProvider, DependencyProvider executorProvider, DependencyProvider contextProvider, DependencyProvider tickProvider, DependencyProvider configReaderProvider, DependencyProvider loggerStateProvider) {
        this.clientProvider = clientProvider;
        this.sharedProvider = sharedProvider;
        this.latencyStateProvider = latencyStateProvider;
        this.loggerConfigProvider = loggerConfigProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.tickProvider = tickProvider;
        this.configReaderProvider = configReaderProvider;
        this.loggerStateProvider = loggerStateProvider;
    }

    @Override
    public final Object get() {
        DependencyProvider flow = this.clientProvider;
        // The latency state provider must be a DelegatingProvider with its delegate set. Otherwise
        // get() throws IllegalStateException.
        DependencyProvider loggerProvider = ((DelegatingProvider) this.latencyStateProvider).delegate;
        if (loggerProvider != null) {
            ExperimentFlags clientMetrics = (ExperimentFlags) loggerProvider.get();
            LatencyFlagsProvider loggerConfig = (LatencyFlagsProvider) this.loggerConfigProvider;
            new LatencyFlags(loggerConfig.source);
            // The executor, context and config reader are resolved now. The client, shared
            // lifecycle and tick providers are passed on unresolved.
            Executor serialExecutor = (Executor) this.executorProvider.get();
            Context context = ((ModuleHolder) this.contextProvider).module.context;
            ConfigReader configReader = (ConfigReader) this.configReaderProvider.get();
            ContextModule contextModule = ((ModuleHolder) ((LoggerStateProvider) this.loggerStateProvider).moduleProvider).module;
            LoggerState loggerState = new LoggerState();
            // The logger reads the client provider as a DelegatingProvider on every send, and
            // throws if its delegate is missing.
            return new ThreadLatencyLogger(flow, this.sharedProvider, clientMetrics, serialExecutor, context, this.tickProvider, configReader, loggerState);
        }
        throw new IllegalStateException();
    }
}
