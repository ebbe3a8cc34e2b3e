/*
 * Builds a new ThreadLatencyLogger on every get. The experiment flags come from a
 * DelegatingProvider's delegate, the executor and config reader from get calls, and the context
 * from fields of the context provider. The client, shared and tick providers are passed on
 * unresolved for the logger to query itself, and each logger gets its own fresh LoggerState.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ThreadLatencyLoggerProvider implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider sharedProvider;
    private final InjectProvider latencyStateProvider;
    private final InjectProvider loggerConfigProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider tickProvider;
    private final InjectProvider configReaderProvider;
    private final InjectProvider loggerStateProvider;

    public ThreadLatencyLoggerProvider(InjectProvider clientProvider, InjectProvider sharedProvider, InjectProvider latencyStateProvider, InjectProvider loggerConfigProvider, InjectProvider executorProvider, InjectProvider contextProvider, InjectProvider tickProvider, InjectProvider configReaderProvider, InjectProvider loggerStateProvider) {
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
        InjectProvider flow = this.clientProvider;
        // If the delegate is still null, get throws IllegalStateException before any other
        // provider is queried.
        InjectProvider loggerProvider = ((DelegatingProvider) this.latencyStateProvider).delegate;
        if (loggerProvider != null) {
            ExperimentFlags clientMetrics = (ExperimentFlags) loggerProvider.get();
            LatencyFlagsProvider loggerConfig = (LatencyFlagsProvider) this.loggerConfigProvider;
            new LatencyFlags(loggerConfig.source);
            Executor serialExecutor = (Executor) this.executorProvider.get();
            Context context = ((bufy) this.contextProvider).a.a;
            ConfigReader configReader = (ConfigReader) this.configReaderProvider.get();
            ContextModule contextModule = ((ModuleHolder) ((LoggerStateProvider) this.loggerStateProvider).moduleProvider).module;
            LoggerState loggerState = new LoggerState();
            // Each logger built here subscribes to config updates in its constructor and may
            // register lifecycle listeners, so every get adds another subscription rather than
            // reusing one.
            return new ThreadLatencyLogger(flow, this.sharedProvider, clientMetrics, serialExecutor, context, this.tickProvider, configReader, loggerState);
        }
        throw new IllegalStateException();
    }
}
