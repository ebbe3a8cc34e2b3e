/*
 * Builds an ActionLatencyLogger from injected providers. It resolves the clock and the executor,
 * assembles a TokenGenerator from a random source and a flag store, and resolves a second flag
 * store. The remaining providers are passed on unresolved.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ActionLatencyLoggerFactory implements Provider2 {
    private final InjectProvider statsConfigProvider;
    private final InjectProvider statsFlagsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider appContextProvider;
    private final InjectProvider nonceProvider;
    private final InjectProvider loggerComponentProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider eventFactoryProvider;
    private final InjectProvider samplingFlagsProvider;
    private final InjectProvider recordStoreProvider;

    public ActionLatencyLoggerFactory(InjectProvider statsConfigProvider, InjectProvider statsFlagsProvider, InjectProvider clockProvider, InjectProvider executorProvider, InjectProvider appContextProvider,
    InjectProvider nonceProvider, InjectProvider loggerComponentProvider, InjectProvider eventLoggerProvider, InjectProvider eventFactoryProvider, InjectProvider samplingFlagsProvider, InjectProvider recordStoreProvider) {
        this.statsConfigProvider = statsConfigProvider;
        this.statsFlagsProvider = statsFlagsProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.appContextProvider = appContextProvider;
        this.nonceProvider = nonceProvider;
        this.loggerComponentProvider = loggerComponentProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.eventFactoryProvider = eventFactoryProvider;
        this.samplingFlagsProvider = samplingFlagsProvider;
        this.recordStoreProvider = recordStoreProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        Executor executor = (Executor) this.executorProvider.get();

        bufw appContext = ((bufy) this.appContextProvider).a;
        // Throws ClassCastException if nonceProvider is not a TokenGeneratorFactory. Its random
        // source and its deferred flag store feed the TokenGenerator.
        TokenGeneratorFactory nonceProviders = ((TokenGeneratorFactory) this.nonceProvider);
        RandomHolder randomHolder = (RandomHolder) nonceProviders.randomSourceProvider.get();
        InjectProvider deferredProvider = ((DelegatingProvider) nonceProviders.flagsProvider).delegate;
        // A DelegatingProvider whose delegate has not been set throws IllegalStateException here,
        // before any logger is built. The same check is repeated below for recordStoreProvider.
        if (deferredProvider == null) {
            throw new IllegalStateException();
        }
        FlagBuffer recordStore = (FlagBuffer) deferredProvider.get();
        TokenGenerator tokenGenerator = new TokenGenerator(randomHolder, recordStore);

        // These are handed over as providers, so their values are fetched by the logger, not here.
        InjectProvider loggerComponentProvider = this.loggerComponentProvider;
        InjectProvider eventLoggerProvider = this.eventLoggerProvider;
        InjectProvider eventFactoryProvider = this.eventFactoryProvider;
        InjectProvider samplingFlagsProvider = this.samplingFlagsProvider;

        InjectProvider recordStoreDelegate = ((DelegatingProvider) this.recordStoreProvider).delegate;
        if (recordStoreDelegate == null) {
            throw new IllegalStateException();
        }

        InjectProvider statsFlagsProvider = this.statsFlagsProvider;
        InjectProvider statsConfigProvider = this.statsConfigProvider;
        // This second flag store goes to the logger, which builds its memoized span logging flag
        // from it.
        FlagBuffer recordStore2 = (FlagBuffer) recordStoreDelegate.get();
        ActionLatencyLogger actionLatencyLogger = new ActionLatencyLogger(
            statsConfigProvider, statsFlagsProvider, clock, executor, tokenGenerator, loggerComponentProvider, eventLoggerProvider, eventFactoryProvider, samplingFlagsProvider, recordStore2
        );
        return actionLatencyLogger;
    }
}
