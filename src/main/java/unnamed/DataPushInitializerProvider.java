/*
 * Factory that creates a new DataPushInitializer on every get(). It resolves the latency logger
 * and the flag values at that moment. The JS module cache, executor registry and action logger
 * providers are passed through unresolved, so those three are only obtained when the initializer
 * uses them.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class DataPushInitializerProvider implements Provider2 {
    private final InjectProvider jsModuleCacheProvider;
    private final InjectProvider latencyLoggerProvider;
    private final InjectProvider flagValuesProvider;
    private final InjectProvider executorRegistryProvider;
    private final InjectProvider actionLoggerProvider;

    public DataPushInitializerProvider(
            InjectProvider jsModuleCacheProvider,
            InjectProvider latencyLoggerProvider,
            InjectProvider flagValuesProvider,
            InjectProvider executorRegistryProvider,
            InjectProvider actionLoggerProvider) {
        this.jsModuleCacheProvider = jsModuleCacheProvider;
        this.latencyLoggerProvider = latencyLoggerProvider;
        this.flagValuesProvider = flagValuesProvider;
        this.executorRegistryProvider = executorRegistryProvider;
        this.actionLoggerProvider = actionLoggerProvider;
    }

    @Override
    public final DataPushInitializer get() {
        // Resolved once per get(), so each initializer keeps whatever logger the provider returned
        // at that time.
        NetLatencyLogger latencyLogger = (NetLatencyLogger) this.latencyLoggerProvider.get();
        // flagValuesProvider must be a FlagValuesProvider, whose typed get() returns
        // DefaultFlagValues; any other InjectProvider throws ClassCastException here.
        FlagValuesProvider flagValuesProvider = (FlagValuesProvider) this.flagValuesProvider;
        DefaultFlagValues flagValues = flagValuesProvider.get();
        InjectProvider executorRegistryProvider = this.executorRegistryProvider;
        InjectProvider actionLoggerProvider = this.actionLoggerProvider;
        return new DataPushInitializer(
                this.jsModuleCacheProvider,
                latencyLogger,
                flagValues,
                executorRegistryProvider,
                actionLoggerProvider);
    }
}
