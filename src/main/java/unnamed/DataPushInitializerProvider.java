package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

/**
 * Creates a new DataPushInitializer on each get(). The latency logger and flag values are resolved
 * at once, and the other three are passed on unresolved.
 */
public final class DataPushInitializerProvider implements bugp {
    private final bugu jsModuleCacheProvider;
    private final bugu latencyLoggerProvider;
    private final bugu flagValuesProvider;
    private final bugu executorRegistryProvider;
    private final bugu actionLoggerProvider;

    public DataPushInitializerProvider(
            bugu jsModuleCacheProvider,
            bugu latencyLoggerProvider,
            bugu flagValuesProvider,
            bugu executorRegistryProvider,
            bugu actionLoggerProvider) {
        this.jsModuleCacheProvider = jsModuleCacheProvider;
        this.latencyLoggerProvider = latencyLoggerProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.executorRegistryProvider = executorRegistryProvider;
        this.actionLoggerProvider = actionLoggerProvider;
    }

    @Override
    public final DataPushInitializer get() {
        NetLatencyLogger latencyLogger = (NetLatencyLogger) this.latencyLoggerProvider.get();
        // flagValuesProvider must be a FlagValuesProvider; any other bugu throws
        // ClassCastException here.
        FlagValuesProvider flagValuesProvider = (FlagValuesProvider) this.flagValuesProvider;
        ExperimentFlagValues flagValues = flagValuesProvider.get();
        bugu executorRegistryProvider = this.executorRegistryProvider;
        bugu actionLoggerProvider = this.actionLoggerProvider;
        return new DataPushInitializer(
                this.jsModuleCacheProvider,
                latencyLogger,
                flagValues,
                executorRegistryProvider,
                actionLoggerProvider);
    }
}
